/*
 * Stand-in for the servers the app talks to (every host the code names), for the tests and the start
 * command. It runs on this machine's loopback, once per JVM, and sets the setting `backend.url` that points
 * the app's base URLs at it. It keeps what it is sent in memory and computes each answer from that: each
 * area of the app registers its endpoints in a class of its own, listed in AREAS.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class Backend {
    /** The setting that points every base URL of the app at this machine. */
    public static final String URL_SETTING = "backend.url";

    /** Each area of the app registers its endpoints; a new instance is made on start and on reset. */
    @SuppressWarnings("unchecked")
    private static final Consumer<Backend>[] AREAS = new Consumer[]{
            (Consumer<Backend>) PrintingArea::new,
            (Consumer<Backend>) NotificationArea::new,
            (Consumer<Backend>) AccountArea::new,
            (Consumer<Backend>) FeedbackArea::new,
            (Consumer<Backend>) PartnerArea::new,
            (Consumer<Backend>) OrderArea::new,
            (Consumer<Backend>) DataArea::new,
            (Consumer<Backend>) BiometricArea::new,
    };

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;
        public final Map<String, String> params = new LinkedHashMap<>();

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public JsonObject json() {
            JsonElement element = JsonParser.parseString(body == null || body.isEmpty() ? "{}" : body);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        /** A form-encoded body, as Retrofit's @FormUrlEncoded sends it. */
        public Map<String, String> form() {
            return parseQuery(body);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    public static final class Reply {
        public final int status;
        public final String body;
        public final String contentType;

        public Reply(int status, String body) {
            this(status, body, "application/json; charset=utf-8");
        }

        public Reply(int status, String body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        /** A web page, for the links the app opens in a WebView. */
        public static Reply html(int status, String page) {
            return new Reply(status, page, "text/html; charset=utf-8");
        }

        public static Reply json(Object value) {
            return new Reply(200, value instanceof String ? (String) value : GSON.toJson(value));
        }

        public static Reply status(int status, Object value) {
            return new Reply(status, value instanceof String ? (String) value : GSON.toJson(value));
        }
    }

    public static final Gson GSON = new Gson();
    private static Backend instance;

    private final HttpServer server;
    private final List<String[]> patterns = new ArrayList<>();
    private final List<Handler> handlers = new ArrayList<>();
    /** Every request that reached the server, oldest first. */
    public final List<Request> received = Collections.synchronizedList(new ArrayList<>());

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts the stand-in once for this JVM and points the app at it. */
    public static synchronized Backend start() {
        if (instance == null) {
            try {
                instance = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // each Robolectric sandbox loads its own copy of this class: the setting names this copy's server
        System.setProperty(URL_SETTING, instance.url());
        instance.reset();
        return instance;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Forgets everything it was sent and sets each area up anew. */
    public synchronized void reset() {
        patterns.clear();
        handlers.clear();
        received.clear();
        for (Consumer<Backend> area : AREAS) area.accept(this);
    }

    /** Registers an endpoint; `{name}` in the path matches one segment, read as request.params. */
    public synchronized void route(String method, String path, Handler handler) {
        patterns.add(new String[]{method, trim(path)});
        handlers.add(handler);
    }

    private synchronized Handler find(Request request) {
        String[] parts = request.path.split("/");
        for (int i = 0; i < patterns.size(); i++) {
            String[] pattern = patterns.get(i);
            if (!pattern[0].equals(request.method)) continue;
            String[] want = pattern[1].split("/");
            if (want.length != parts.length) continue;
            Map<String, String> params = new LinkedHashMap<>();
            boolean match = true;
            for (int k = 0; k < want.length && match; k++) {
                if (want[k].startsWith("{") && want[k].endsWith("}")) {
                    params.put(want[k].substring(1, want[k].length() - 1), decode(parts[k]));
                } else {
                    match = want[k].equalsIgnoreCase(parts[k]);
                }
            }
            if (match) {
                request.params.putAll(params);
                return handlers.get(i);
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Request request = new Request(exchange.getRequestMethod(), trim(exchange.getRequestURI().getRawPath()),
                parseQuery(exchange.getRequestURI().getRawQuery()), headers, body);
        received.add(request);
        Reply reply;
        Handler handler = find(request);
        try {
            reply = handler == null
                    ? Reply.status(404, error("No endpoint " + request.method + " /" + request.path))
                    : handler.handle(request);
        } catch (Exception e) {
            reply = Reply.status(500, error(String.valueOf(e)));
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The envelope the app parses: error, message, data. */
    public static JsonObject envelope(boolean error, String message, Object data) {
        JsonObject object = new JsonObject();
        object.addProperty("error", error);
        object.addProperty("message", message);
        object.add("data", GSON.toJsonTree(data));
        return object;
    }

    public static JsonObject error(String message) {
        return envelope(true, message, null);
    }

    private static String trim(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            // A repeated key (type=1&type=3) keeps every value, joined by commas.
            map.merge(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)),
                    (a, b) -> a + "," + b);
        }
        return map;
    }
}
