/*
 * Callback reporting a new position together with an associated id.
 */
package app.callback;

public interface IndexListener {
    void onIndexChanged(int position, int id);
}
