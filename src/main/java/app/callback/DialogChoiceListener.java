/*
 * Callback for a two-button choice that carries a caller-chosen purpose code.
 */
package app.callback;

public interface DialogChoiceListener {
    void onPositive(int purpose);

    void onNegative(int purpose);
}
