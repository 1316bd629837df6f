// Stand-in for the app's web service and SMS gateway: a small HTTP server on 127.0.0.1 (JDK
// HttpServer and Gson) answering each ApiInterface path a job calls, on data it keeps for the
// life of its process. Form fields arrive as ApiInterface sends them; answers carry the JSON keys
// the app's models read, with MessageCode "0" for success.
// Start it alone: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=standin.WebService
// (port from -Dstandin.port, else a free one; the base URL is printed).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class WebService {

    /** One request's fields, form and query together. */
    public static class Form {
        final Map<String, String> fields;

        Form(Map<String, String> fields) {
            this.fields = fields;
        }

        public String text(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }

        public int number(String name) {
            String value = text(name).trim();
            return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
        }

        public double decimal(String name) {
            String value = text(name).trim();
            // A sign with no digits, as the app sends an empty amount with its side, is zero.
            return value.isEmpty() || value.matches("[-+]") ? 0 : Double.parseDouble(value);
        }

        public boolean flag(String name) {
            String value = text(name).trim();
            return value.equalsIgnoreCase("true") || value.equals("1");
        }

        public boolean has(String name) {
            return fields.containsKey(name);
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    /** The key requests must carry, when set: the appKey setting the app reads too. */
    private final String appKey = System.getProperty("appKey", System.getenv("APP_KEY"));
    private final Map<String, Function<Form, Object>> routes = new LinkedHashMap<>();
    public final Store store = new Store();

    public WebService(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        Routes.register(this);
    }

    void route(String path, Function<Form, Object> handler) {
        routes.put(path, handler);
    }

    /** Answers one path as if the app had sent these fields. */
    public Object call(String path, Map<String, String> fields) {
        synchronized (store) {
            return routes.get(path).apply(new Form(fields));
        }
    }

    public WebService start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app's clients take, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        Map<String, String> fields = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), fields);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), fields);
        Function<Form, Object> handler = routes.get(path);
        int status = 200;
        Object answer;
        if (handler == null) {
            status = 404;
            answer = Map.of("MessageCode", "1", "Message", "No such path: " + path);
        } else if (appKey != null && fields.containsKey("AppKey") && !appKey.equals(fields.get("AppKey"))) {
            answer = Map.of("MessageCode", "1", "Message", "Invalid AppKey");
        } else {
            try {
                synchronized (store) {
                    answer = handler.apply(new Form(fields));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                answer = Map.of("MessageCode", "1", "Message", String.valueOf(e));
            }
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(name, value);
        }
    }

    public static void main(String[] args) throws Exception {
        WebService service = new WebService(Integer.getInteger("standin.port", 0)).start();
        System.out.println("Web service stand-in at " + service.baseUrl());
    }
}
