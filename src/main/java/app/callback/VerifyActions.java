package app.callback;

/**
 * Told by the number verifier once the share it was opened for has gone out.
 */
public interface VerifyActions {
    void onVerified();
}
