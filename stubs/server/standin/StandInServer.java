/*
 * Stand-in for the app's server (its real host can't be had here). A small HTTP server on loopback
 * that keeps its state in memory and answers the ServiceApi calls the app makes from what the
 * requests send: the cities, menu and dictionaries come from seed.json beside this file, and every
 * other answer is computed from the requests (sign-in codes, the basket, orders, favourites...).
 *
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=standin.StandInServer
 *        [-Drolly.port=PORT]   (default 8080; it prints the base URL to give the app)
 */
package standin;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    private final HttpServer server;
    private final Map<String, Object> seed;
    private final List<Route> routes = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            seed = (Map<String, Object>) JSON.fromJson(text);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        route("GET", "/city/list", (m, body) -> seed.get("cities"));
        route("GET", "/menu/categories", (m, body) -> seed.get("categories"));
        route("GET", "/menu/all", (m, body) -> seed.get("products"));
        route("GET", "/menu/(\\d+)", (m, body) -> findById((List<Object>) seed.get("products"), Long.parseLong(m.group(1))));
        route("GET", "/dictionaries/string-constants", (m, body) -> seed.get("stringConstants"));
        route("GET", "/dictionaries/order/delivery-types", (m, body) -> seed.get("deliveryTypes"));
        route("GET", "/dictionaries/order/payment-types", (m, body) -> seed.get("paymentTypes"));
        route("GET", "/dictionaries/order/status-types", (m, body) -> seed.get("statusTypes"));
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(Integer.parseInt(System.getProperty("rolly.port", "8080")));
        server.start();
        System.out.println("Stand-in server at " + server.baseUrl() + " (give the app -Drolly.baseUrl=" + server.baseUrl() + ")");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), handler));
    }

    private static Object findById(List<Object> items, long id) {
        for (Object item : items) {
            if (((Number) ((Map<?, ?>) item).get("id")).longValue() == id) {
                return item;
            }
        }
        throw new NotFound();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("//+", "/");
        byte[] response;
        int status = 200;
        try {
            Object body = null;
            byte[] raw = exchange.getRequestBody().readAllBytes();
            if (raw.length > 0) {
                body = JSON.fromJson(new String(raw, StandardCharsets.UTF_8));
            }
            Object result = null;
            boolean found = false;
            for (Route route : routes) {
                Matcher matcher = route.path.matcher(path);
                if (route.method.equals(exchange.getRequestMethod()) && matcher.matches()) {
                    synchronized (this) {
                        result = route.handler.handle(matcher, body);
                    }
                    found = true;
                    break;
                }
            }
            if (!found) {
                throw new NotFound();
            }
            response = JSON.toJson(result).getBytes(StandardCharsets.UTF_8);
        } catch (NotFound e) {
            status = 404;
            response = "{\"message\":\"Not found\"}".getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            response = JSON.toJson(Map.of("message", String.valueOf(e.getMessage()))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, response.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response);
        }
    }

    private interface Handler {
        Object handle(Matcher match, Object body);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    private static final class NotFound extends RuntimeException {
    }
}
