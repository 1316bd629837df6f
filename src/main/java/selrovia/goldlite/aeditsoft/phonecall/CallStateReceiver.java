/*
 * Turns telephony broadcasts into call-event callbacks for subclasses. onReceive records the
 * number from an outgoing-call broadcast, maps each phone-state broadcast to a state code, and
 * passes it to onCallStateChanged. That method compares the new state with the one seen last,
 * fires the matching abstract hook, then stores the new state. Four static fields carry the state
 * from one broadcast to the next: the last state, the call start time, whether the call is
 * incoming, and the number.
 */
package selrovia.goldlite.aeditsoft.phonecall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.Date;

/**
 * Turns the phone's call broadcasts into call events: an incoming call rings, is answered or
 * missed, and ends; an outgoing call starts and ends. The state is static because the system makes
 * a new receiver for every broadcast.
 */
public abstract class CallStateReceiver extends BroadcastReceiver {

    /**
     * Starts at idle, so an idle broadcast before any call is dropped as a repeat.
     */
    private static int lastState = TelephonyManager.CALL_STATE_IDLE;
    /**
     * Set when ringing starts or an outgoing call goes off-hook, and passed as the start time to
     * every later callback of that call.
     */
    private static Date callStart;
    /**
     * True from ringing, false from an outgoing off-hook; it picks which "ended" callback fires
     * when the phone goes idle after off-hook.
     */
    private static boolean incoming;
    /**
     * Holds the number from the outgoing-call broadcast or the ringing broadcast, because later
     * state broadcasts may carry no number.
     */
    private static String savedNumber;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The outgoing-call broadcast only stores the number and changes no state; the off-hook
        // broadcast that follows reports the outgoing call with it.
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            savedNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            return;
        }
        String stateText = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        // Any state text that is neither ringing nor off-hook, null included, counts as idle.
        int state = TelephonyManager.CALL_STATE_IDLE;
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(stateText)) {
            state = TelephonyManager.CALL_STATE_RINGING;
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(stateText)) {
            state = TelephonyManager.CALL_STATE_OFFHOOK;
        }
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        // Falls back to the saved number when the broadcast carries no incoming number.
        onCallStateChanged(context, state, number != null ? number : savedNumber);
    }

    private void onCallStateChanged(Context context, int state, String number) {
        // Repeated broadcasts of the same state fire nothing.
        if (state == lastState) {
            return;
        }
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                incoming = true;
                callStart = new Date();
                savedNumber = number;
                onIncomingCallReceived(context, number, callStart);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                // Ringing then off-hook means the call was answered; idle then off-hook means an
                // outgoing call started.
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    onIncomingCallAnswered(context, savedNumber, callStart);
                } else {
                    incoming = false;
                    callStart = new Date();
                    onOutgoingCallStarted(context, savedNumber, callStart);
                }
                break;
            default:
                // Ringing then idle fires two events: a missed call, then an incoming call that
                // ended.
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    onMissedCall(context, savedNumber, callStart);
                    onIncomingCallEnded(context, savedNumber, callStart, new Date());
                } else if (incoming) {
                    onIncomingCallEnded(context, savedNumber, callStart, new Date());
                } else {
                    onOutgoingCallEnded(context, savedNumber, callStart, new Date());
                }
                break;
        }
        // Updated only after dispatch, because each branch above reads the previous state.
        lastState = state;
    }

    protected abstract void onIncomingCallReceived(Context context, String number, Date start);

    protected abstract void onIncomingCallAnswered(Context context, String number, Date start);

    protected abstract void onIncomingCallEnded(Context context, String number, Date start, Date end);

    protected abstract void onOutgoingCallStarted(Context context, String number, Date start);

    protected abstract void onOutgoingCallEnded(Context context, String number, Date start, Date end);

    protected abstract void onMissedCall(Context context, String number, Date start);
}
