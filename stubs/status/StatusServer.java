// Stands in for the app-status server that the splash screen asks (GET /app-status), which can't be
// had: a local HTTP server on this machine that serves the status JSON it is given.
package status;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class StatusServer {
    private StatusServer() {
    }

    /** Serves json at http://127.0.0.1:port/app-status (port 0 picks a free one). */
    public static HttpServer start(int port, String json) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        server.createContext("/app-status", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** Arguments: a JSON file (or the JSON text itself) and the port, 8089 by default. */
    public static void main(String[] args) throws IOException {
        String json = Files.isRegularFile(Path.of(args[0])) ? Files.readString(Path.of(args[0])) : args[0];
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        start(port, json);
        System.out.println("app status served at http://127.0.0.1:" + port + "/app-status");
    }
}
