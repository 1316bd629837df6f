/*
 * Callback that OtpSender calls once the SMS request comes back with a readable success body.
 */
package selrovia.goldlite.aeditsoft.activity.lock;

public interface OtpSentListener {
    void onOtpSent();
}
