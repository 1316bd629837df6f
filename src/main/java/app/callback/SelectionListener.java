/*
 * Callback that reports a chosen selection as an integer.
 */
package app.callback;

public interface SelectionListener {
    void onSelected(int selection);
}
