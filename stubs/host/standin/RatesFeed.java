// Stand-in for the live-rates feed: a WebSocket server (Java-WebSocket's) on 127.0.0.1 that sends
// every client the rates of a small text file, in the GeneralPremium message the app parses, when
// it connects and again whenever the file changes.
package standin;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RatesFeed extends WebSocketServer {

    private volatile Path file;
    private long sentVersion;
    private final java.util.concurrent.CountDownLatch listening = new java.util.concurrent.CountDownLatch(1);

    /** Port 0 takes a free one. */
    public RatesFeed(int port, Path file) throws IOException {
        super(new InetSocketAddress("127.0.0.1", port != 0 ? port : freePort()));
        this.file = file;
        setReuseAddr(true);
        Thread watcher = new Thread(this::watch, "rates-file-watcher");
        watcher.setDaemon(true);
        watcher.start();
    }

    static int freePort() throws IOException {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** The file in the shipped stubs, or the one -Dstandin.rates names. */
    static Path defaultFile() {
        return Paths.get(System.getProperty("standin.rates", "stubs/host/standin/rates.txt"));
    }

    /** Starts the server and returns once it takes connections. */
    public RatesFeed startListening() throws InterruptedException {
        start();
        listening.await(10, java.util.concurrent.TimeUnit.SECONDS);
        return this;
    }

    /** Feeds another rates file from now on. */
    public void watch(Path other) {
        file = other;
    }

    /** The address the app's ratesFeed setting takes. */
    public String address() {
        return "ws://127.0.0.1:" + getPort();
    }

    /** The message for the file as it stands. */
    String message() throws IOException {
        List<String> lines = new ArrayList<>();
        for (String line : Files.readAllLines(file)) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                lines.add(line.trim());
            }
        }
        Map<String, String> header = new LinkedHashMap<>();
        header.put("ProductHeaderDetails", lines.isEmpty() ? "" : lines.get(0));
        List<Map<String, String>> symbols = new ArrayList<>();
        String[] names = {"Symbol", "Ask", "Bid", "High", "Low", "Change", "Status"};
        for (String line : lines.subList(Math.min(1, lines.size()), lines.size())) {
            String[] part = line.split("\\s+");
            Map<String, String> symbol = new LinkedHashMap<>();
            for (int i = 0; i < names.length && i < part.length; i++) {
                symbol.put(names[i], part[i]);
            }
            symbols.add(symbol);
        }
        return WebService.GSON.toJson(Map.of("GeneralPremium", List.of(List.of(header), symbols)));
    }

    private void watch() {
        while (true) {
            try {
                Thread.sleep(200);
                long version = Files.getLastModifiedTime(file).toMillis() ^ file.hashCode();
                if (version != sentVersion) {
                    sentVersion = version;
                    broadcast(message());
                }
            } catch (Exception e) {
                // The file may be mid-write or gone for a moment: try again on the next turn.
            }
        }
    }

    @Override
    public void onOpen(WebSocket connection, ClientHandshake handshake) {
        try {
            connection.send(message());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClose(WebSocket connection, int code, String reason, boolean remote) {
    }

    @Override
    public void onMessage(WebSocket connection, String message) {
    }

    @Override
    public void onError(WebSocket connection, Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onStart() {
        listening.countDown();
    }

    public static void main(String[] args) throws Exception {
        RatesFeed feed = new RatesFeed(Integer.getInteger("standin.ratesPort", 0), defaultFile()).startListening();
        System.out.println("Rates feed stand-in at " + feed.address());
    }
}
