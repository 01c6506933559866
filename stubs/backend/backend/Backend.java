// Backend stand-in: the app's one HTTP backend, rebuilt small for the tests and the start.
// An in-process com.sun.net.httpserver server on 127.0.0.1 with in-memory state computed from the
// requests, seeded from seed.json beside it. Each route answers under the path that
// t8.ApiService names; replies have the shape {"Code":"200","message":...,"data":...}.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Backend {
    /** One request as a route sees it. */
    public static class Request {
        public final String method;
        public final String path;
        public final String remoteAddress;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final byte[] body;

        Request(String method, String path, String remoteAddress, byte[] body) {
            this.method = method;
            this.path = path;
            this.remoteAddress = remoteAddress;
            this.body = body;
        }

        public String param(String name) {
            return params.get(name);
        }

        /** A value the app sent through CryptoHelper: URL-encoded Base64 text, decoded. */
        public String decoded(String name) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                return value;
            }
            String base64 = URLDecoder.decode(value, StandardCharsets.UTF_8);
            return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
        }
    }

    public interface Route {
        /** Answers a request with a JSON text, or raw bytes for a file. */
        Object handle(Request request) throws Exception;
    }

    public final JsonObject seed;
    public AppRoutes app;
    public AccountRoutes account;
    public CasinoRoutes casino;
    public GameRoutes games;
    public StarLineRoutes starLine;
    public DepositRoutes deposits;
    public DashboardRoutes dashboard;
    public WalletRoutes wallet;
    public final String baseUrl;
    /** Every request, in order: the path and its parameters. */
    public final List<Request> requests = new ArrayList<>();
    private final HttpServer server;
    private final Map<String, Route> routes = new LinkedHashMap<>();

    public Backend() throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        new AppRoutes(this);
        // account
        new AccountRoutes(this);

        // dashboard
        new DashboardRoutes(this);

        // games (issues 5 to 9)
        new GameRoutes(this);
        new StarLineRoutes(this);
        new PannaRoutes(this);
        new ChartRoutes(this);
        // jodi and sangam games
        new JodiRoutes(this);

        // payments (issues 10, 11)
        new DepositRoutes(this);
        new WalletRoutes(this);

        // history
        new HistoryRoutes(this);

        // casino
        new CasinoRoutes(this);

        // notifications
        new NotificationRoutes(this);
    }

    /** Starts a backend and points the app's base-URL setting at it. */
    public static Backend start() throws IOException {
        Backend backend = new Backend();
        System.setProperty("backend.url", backend.baseUrl);
        return backend;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("backend.url");
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Answers with the route of another path, given these parameters. */
    public Object answer(String path, Map<String, String> params) throws Exception {
        Request request = new Request("POST", path, "127.0.0.1", new byte[0]);
        request.params.putAll(params);
        return routes.get(path).handle(request);
    }

    /** The requests made to one path. */
    public synchronized List<Request> requestsTo(String path) {
        List<Request> out = new ArrayList<>();
        for (Request request : requests) {
            if (request.path.equals(path)) {
                out.add(request);
            }
        }
        return out;
    }

    public static String reply(String code, String message, Object data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("Code", code);
        out.put("message", message);
        if (data != null) {
            out.put("data", data);
        }
        return new Gson().toJson(out);
    }

    public static String ok(String message, Object data) {
        return reply("200", message, data);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = readAll(exchange.getRequestBody());
        Request request = new Request(exchange.getRequestMethod(), path,
                exchange.getRemoteAddress().getAddress().getHostAddress(), body);
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), request.params);
        }
        Object answer;
        int status = 200;
        synchronized (this) {
            requests.add(request);
            Route route = routes.get(path);
            try {
                answer = route == null ? null : route.handle(request);
            } catch (Exception e) {
                answer = reply("500", String.valueOf(e.getMessage()), null);
            }
        }
        if (answer == null) {
            status = 404;
            answer = reply("404", "no route " + path, null);
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer : answer.toString().getBytes(StandardCharsets.UTF_8);
        String text = answer instanceof byte[] ? "" : answer.toString().toLowerCase();
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream"
                : text.startsWith("<html") || text.startsWith("<!doctype") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
