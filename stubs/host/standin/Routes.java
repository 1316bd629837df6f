// Part of the web-service stand-in: the paths it answers, each doing its work on the Store.
package standin;

class Routes {

    static void register(WebService service) {
    }
}
