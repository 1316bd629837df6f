/*
 * Declares an empty listener interface and a registration method that ignores its argument.
 */
package selrovia.goldlite.aeditsoft.phonecall;

public class CallListenerHolder {

    public void registerListener(Listener listener) {
    }

    public interface Listener {

    }
}
