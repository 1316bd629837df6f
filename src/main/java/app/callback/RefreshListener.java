/*
 * Callback that asks the listener to reload its data.
 */
package app.callback;

public interface RefreshListener {
    void onRefresh();
}
