// Stand-in for the app's native library (native-lib): Robolectric shadows of the classes that
// declare getNativeKey1/3/4. Each key is a setting holding the plain address of this machine's
// stand-in: the system property nativeKeyN, else the environment variable NATIVE_KEYN.
package standin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBroadcastReceiver;

import selrovia.goldlite.aeditsoft.phonecall.CallReceiver;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiClientSendOtp;

public class ShadowNativeLib {

    static String key(int n) {
        String value = System.getProperty("nativeKey" + n);
        return value != null ? value : System.getenv("NATIVE_KEY" + n);
    }

    /** Key 1: the web service's base URL. */
    @Implements(ApiClient.class)
    public static class Key1 {
        @Implementation
        protected String getNativeKey1() {
            return key(1);
        }
    }

    /**
     * Key 3: the caller-lookup base URL (the same web service). A broadcast receiver's shadow
     * extends Robolectric's, which delivers the system's broadcasts to it.
     */
    @Implements(CallReceiver.class)
    public static class Key3 extends ShadowBroadcastReceiver {
        @Implementation
        protected String getNativeKey3() {
            return key(3);
        }
    }

    /** Key 4: the SMS gateway's base URL. */
    @Implements(ApiClientSendOtp.class)
    public static class Key4 {
        @Implementation
        protected String getNativeKey4() {
            return key(4);
        }
    }
}
