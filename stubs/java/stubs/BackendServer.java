package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that answers GET requests
 * under the base URL from one JSON object of stored settings, keyed by path relative to the
 * base URL. Entries whose path ends in ".apk" are served as the APK's bytes; all others as
 * JSON. The token "{base}" in any answer is replaced by the base URL.
 */
public class BackendServer {

    /**
     * The default data file, relative to the working directory (the project root under Maven).
     */
    private static final String DEFAULT_DATA = "stubs/backend.json";

    private final HttpServer server;

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts a server with the default data file.
     */
    public static BackendServer start(String baseUrl) throws IOException {
        byte[] data = Files.readAllBytes(Paths.get(DEFAULT_DATA));
        return start(baseUrl, new String(data, StandardCharsets.UTF_8));
    }

    /**
     * Binds to the port of baseUrl (e.g. "http://127.0.0.1:18090/beikezhuan/") and serves the
     * entries of dataJson under its path.
     */
    public static BackendServer start(final String baseUrl, String dataJson) throws IOException {
        final JsonObject data = new JsonParser().parse(dataJson).getAsJsonObject();
        URI uri = URI.create(baseUrl);
        String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        final String basePath = path.endsWith("/") ? path : path + "/";

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
        server.createContext(basePath, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // getPath() leaves out the query string, so ?platform=2 plays no part in the lookup.
                String key = exchange.getRequestURI().getPath().substring(basePath.length());
                JsonElement value = data.get(key);
                if (!"GET".equals(exchange.getRequestMethod()) || value == null) {
                    send(exchange, 404, "text/plain", "Not Found");
                } else if (key.endsWith(".apk")) {
                    send(exchange, 200, "application/vnd.android.package-archive",
                            value.getAsString().replace("{base}", baseUrl));
                } else {
                    send(exchange, 200, "application/json; charset=utf-8",
                            value.toString().replace("{base}", baseUrl));
                }
            }
        });
        server.start();
        return new BackendServer(server);
    }

    private static void send(HttpExchange exchange, int code, String type, String body)
            throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
