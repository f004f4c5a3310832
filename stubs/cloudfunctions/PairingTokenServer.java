// Stand-in for the pairing-token Cloud Functions (networks/CloudFunctionsApi), a server that can't be had here:
// a small HTTP server on 127.0.0.1 that issues an invite code for a user and tells which user a code belongs to.
package cloudfunctions;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PairingTokenServer {
    private static HttpServer server;
    private static final Map<String, String> usersByToken = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    private PairingTokenServer() {
    }

    /** Starts the server once and returns its base URL, e.g. http://127.0.0.1:41234/ */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/getParingToken", exchange -> {
                String user = query(exchange, "user");
                if (user == null || user.isEmpty()) {
                    reply(exchange, 400, "");
                    return;
                }
                String token;
                do {
                    token = String.format("%06d", random.nextInt(1_000_000));
                } while (usersByToken.putIfAbsent(token, user) != null);
                reply(exchange, 200, token);
            });
            server.createContext("/checkParingToken", exchange -> {
                String user = usersByToken.get(String.valueOf(query(exchange, "token")));
                reply(exchange, user == null ? 404 : 200, user == null ? "" : user);
            });
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
