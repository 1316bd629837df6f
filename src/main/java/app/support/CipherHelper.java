package app.support;

/**
 * Turns the app's stored service addresses into the text used at run time. The addresses are kept
 * plain, so both directions hand the text back as it is.
 */
public class CipherHelper {

    private static CipherHelper instance;

    public static synchronized CipherHelper getInstance() {
        if (instance == null) {
            instance = new CipherHelper();
        }
        return instance;
    }

    public String encrypt(String text) {
        return text;
    }

    public String decrypt(String text) {
        return text;
    }
}
