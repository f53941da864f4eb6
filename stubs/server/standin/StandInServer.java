/*
 * Stand-in for the app's server (its real host can't be had here). A small HTTP server on loopback
 * that keeps its state in memory and answers the ServiceApi calls the app makes from what the
 * requests send: the cities, menu and dictionaries come from seed.json beside this file, and every
 * other answer is computed from the requests (sign-in codes, the basket, orders, favourites...).
 *
 * Sign-in: GET /captcha makes a captcha of 5 digits and answers its id with a PNG of the digits
 * (base64). POST /user/auth/2/send (or /send-call) takes the phone with a solved captcha, makes a
 * 4-digit code for the phone and prints it to stdout as an SMS gateway would send it:
 *   SMS to +79991234567: code 1234
 * POST /user/auth/check with that code answers the user with a token and a refresh token; POST
 * /user/token/extend-by-refresh-token trades a refresh token for new ones; POST /session/create
 * opens an anonymous session.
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
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    private final HttpServer server;
    private final Map<String, Object> seed;
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    /** Captcha id to its digits, until a code request uses it. */
    private final Map<String, String> captchas = new HashMap<>();
    /** Phone digits to the sign-in code sent to it, until it is checked right. */
    private final Map<Long, String> codes = new HashMap<>();
    /** Phone digits to the user signed in with it. */
    private final Map<Long, Map<String, Object>> users = new HashMap<>();
    /** Token and refresh token to the phone digits they were given for. */
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    /** The request being answered; handlers run one at a time, under the server's lock. */
    private HttpExchange current;
    /** The signed-in users' profiles, notifications, bonuses, wheel plays and addresses. */
    private final ProfileState profile = new ProfileState();
    /** Push tokens registered with PUT /push/register, by token. */
    private final Map<String, Object> pushTokens = new LinkedHashMap<>();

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
        route("GET", "/captcha", (m, body) -> newCaptcha());
        route("POST", "/user/auth/2/send", (m, body) -> sendCode((Map<String, Object>) body, "SMS to"));
        route("POST", "/user/auth/2/send-call", (m, body) -> sendCode((Map<String, Object>) body, "Call to"));
        route("POST", "/user/auth/check", (m, body) -> checkCode((Map<String, Object>) body));
        route("POST", "/user/token/extend-by-refresh-token", (m, body) -> refresh((Map<String, Object>) body));
        route("POST", "/session/create", (m, body) -> {
            String token = "session-" + UUID.randomUUID();
            sessions.put(token, System.currentTimeMillis());
            return Map.of("token", token);
        });
        // The menu screen: its products, categories, ads and stories are those of the city the app
        // sends in X-City-Id (or in the path); an entry with a "cities" list is offered only there.
        route("GET", "/v2/menu/all", (m, body) -> cityMenu(cityHeader()));
        route("GET", "/menu/suggest", (m, body) -> suggests(cityHeader()));
        route("GET", "/ads-actions/(\\d+)/all", (m, body) -> inCity((List<Object>) seed.get("adsActions"), Long.parseLong(m.group(1))));
        route("GET", "/api/stories/categories", (m, body) -> storyCategories(Long.parseLong(query("cityId", "0")),
                Boolean.parseBoolean(query("includeStories", "false"))));
        route("GET", "/partners/city/(\\d+)/all", (m, body) -> inCity((List<Object>) seed.get("partners"), Long.parseLong(m.group(1))));
        route("GET", "/points/city/(\\d+)/all", (m, body) -> pointsOf(Long.parseLong(m.group(1))));
        route("GET", "/external-urls", (m, body) -> Map.of("urls", seed.get("externalUrls")));
        route("PUT", "/push/register", (m, body) -> registerPush((Map<String, Object>) body));
        // Profile, notifications, bonuses, the wheel, addresses and their suggestions: each answer
        // is the signed-in user's (the token in Authorization), kept in ProfileState.
        profile.routes(this::route, this::signedInUser, this::query, seed);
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

    /** A captcha of 5 digits: its id and a PNG of the digits, base64-encoded. */
    private Object newCaptcha() {
        String digits = digits(5);
        String id = UUID.randomUUID().toString();
        captchas.put(id, digits);
        System.out.println("Captcha " + id + ": " + digits);
        return Map.of("id", id, "image", Base64.getEncoder().encodeToString(CaptchaPng.of(digits)));
    }

    /**
     * Checks the captcha the request names (it is used up either way), then makes a 4-digit code for
     * the phone and "sends" it: the line goes to stdout.
     */
    private Object sendCode(Map<String, Object> body, String channel) {
        long phone = ((Number) require(body, "phone")).longValue();
        String captchaId = String.valueOf(require(body, "captchaId"));
        String expected = captchas.remove(captchaId);
        if (expected == null || !expected.equalsIgnoreCase(String.valueOf(body.get("captchaCode")).trim())) {
            throw new Status(400, "Неверный код с картинки");
        }
        String code = digits(4);
        codes.put(phone, code);
        System.out.println(channel + " +" + phone + ": code " + code);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("isOk", true);
        answer.put("smsCanReSentAfterSec", 60);
        answer.put("smsCanReSentAt", Instant.now().plus(60, ChronoUnit.SECONDS).toString());
        answer.put("message", "Код отправлен");
        return answer;
    }

    /** A right code signs the phone's user in (made on first sign-in) with new tokens. */
    private Object checkCode(Map<String, Object> body) {
        long phone = ((Number) require(body, "phone")).longValue();
        int code = ((Number) require(body, "code")).intValue();
        String expected = codes.get(phone);
        if (expected == null || Integer.parseInt(expected) != code) {
            throw new Status(400, "Неверный код");
        }
        codes.remove(phone);
        return signIn(phone);
    }

    private Object refresh(Map<String, Object> body) {
        Long phone = refreshTokens.remove(String.valueOf(require(body, "refreshToken")));
        if (phone == null) {
            throw new Status(401, "Refresh token is not valid");
        }
        return signIn(phone);
    }

    private Map<String, Object> signIn(long phone) {
        Map<String, Object> user = users.computeIfAbsent(phone, p -> {
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("id", users.size() + 1);
            u.put("phone", "+" + p);
            u.put("isEnabled", true);
            u.put("createdAt", Instant.now().toString());
            return u;
        });
        String token = UUID.randomUUID().toString().replace("-", "");
        String refreshToken = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        refreshTokens.put(refreshToken, phone);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("user", user);
        answer.put("token", token);
        answer.put("refreshToken", refreshToken);
        answer.put("tokenExpiredAt", Instant.now().plus(30, ChronoUnit.DAYS).toString());
        answer.put("isOk", true);
        return answer;
    }

    private String digits(int count) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++) {
            digits.append(random.nextInt(10));
        }
        return digits.toString();
    }

    private static Object require(Map<String, Object> body, String name) {
        Object value = body == null ? null : body.get(name);
        if (value == null) {
            throw new Status(400, "Missing " + name);
        }
        return value;
    }

    private long cityHeader() {
        String city = current.getRequestHeaders().getFirst("X-City-Id");
        return city == null ? 0L : Long.parseLong(city);
    }

    /** The user whose token the request carries in Authorization ("Bearer " optional); 401 without one. */
    private Map<String, Object> signedInUser() {
        String header = current.getRequestHeaders().getFirst("Authorization");
        String token = header == null ? null : header.startsWith("Bearer ") ? header.substring(7) : header;
        Long phone = token == null ? null : tokens.get(token);
        if (phone == null || !users.containsKey(phone)) {
            throw new Status(401, "Нужно войти");
        }
        return users.get(phone);
    }

    private String query(String name, String fallback) {
        String raw = current.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return fallback;
    }

    /** The entries offered in the city: those without a "cities" list, and those that name it. */
    @SuppressWarnings("unchecked")
    private static List<Object> inCity(List<Object> items, long cityId) {
        List<Object> found = new ArrayList<>();
        for (Object item : items) {
            Object cities = ((Map<String, Object>) item).get("cities");
            if (cities == null || ((List<Object>) cities).stream().anyMatch(c -> ((Number) c).longValue() == cityId)) {
                Map<String, Object> copy = new LinkedHashMap<>((Map<String, Object>) item);
                copy.remove("cities");
                found.add(copy);
            }
        }
        return found;
    }

    private static int order(Object item) {
        Object number = ((Map<?, ?>) item).get("orderNumber");
        return number == null ? Integer.MAX_VALUE : ((Number) number).intValue();
    }

    private static long idOf(Object item) {
        return ((Number) ((Map<?, ?>) item).get("id")).longValue();
    }

    /**
     * The menu of the city: its products, grouped by category in the categories' order, and the
     * categories that have products there.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> cityMenu(long cityId) {
        List<Object> categories = inCity((List<Object>) seed.get("categories"), cityId);
        categories.sort(Comparator.comparingInt(StandInServer::order));
        List<Object> products = inCity((List<Object>) seed.get("products"), cityId);
        List<Object> items = new ArrayList<>();
        List<Object> shown = new ArrayList<>();
        for (Object category : categories) {
            List<Object> ofCategory = new ArrayList<>();
            for (Object product : products) {
                Object categoryId = ((Map<?, ?>) product).get("categoryId");
                if (categoryId != null && ((Number) categoryId).longValue() == idOf(category)) {
                    ofCategory.add(product);
                }
            }
            if (!ofCategory.isEmpty()) {
                ofCategory.sort(Comparator.comparingInt(StandInServer::order));
                items.addAll(ofCategory);
                shown.add(category);
            }
        }
        Map<String, Object> menu = new LinkedHashMap<>();
        menu.put("categories", shown);
        menu.put("items", items);
        menu.put("giftItems", new ArrayList<>());
        menu.put("status", 0);
        return menu;
    }

    /** The suggestions of the city: its top products, with their category. */
    @SuppressWarnings("unchecked")
    private List<Object> suggests(long cityId) {
        Map<String, Object> menu = cityMenu(cityId);
        Map<Long, Map<String, Object>> categories = new HashMap<>();
        for (Object category : (List<Object>) menu.get("categories")) {
            categories.put(idOf(category), (Map<String, Object>) category);
        }
        List<Object> found = new ArrayList<>();
        for (Object item : (List<Object>) menu.get("items")) {
            Map<String, Object> product = (Map<String, Object>) item;
            if (Boolean.TRUE.equals(product.get("isTop"))) {
                Map<String, Object> category = categories.get(((Number) product.get("categoryId")).longValue());
                Map<String, Object> suggest = new LinkedHashMap<>();
                for (String key : List.of("id", "frontProductId", "productId", "name", "image", "price", "categoryId",
                        "isTop", "weight", "itemsCount", "description", "url", "orderNumber", "canUsePromo", "canUseBonus")) {
                    if (product.containsKey(key)) {
                        suggest.put(key, product.get(key));
                    }
                }
                suggest.put("categoryName", category.get("name"));
                suggest.put("categoryOrderNumber", order(category));
                found.add(suggest);
            }
        }
        return found;
    }

    /** The story categories of the city in their order, with their stories only when asked for. */
    @SuppressWarnings("unchecked")
    private List<Object> storyCategories(long cityId, boolean includeStories) {
        List<Object> categories = inCity((List<Object>) seed.get("storyCategories"), cityId);
        categories.sort(Comparator.comparingInt(StandInServer::order));
        if (!includeStories) {
            for (Object category : categories) {
                ((Map<String, Object>) category).remove("stories");
            }
        }
        return categories;
    }

    /** The pick-up points of the city. */
    @SuppressWarnings("unchecked")
    private List<Object> pointsOf(long cityId) {
        List<Object> found = new ArrayList<>();
        for (Object point : (List<Object>) seed.get("points")) {
            if (((Number) ((Map<String, Object>) point).get("cityId")).longValue() == cityId) {
                found.add(point);
            }
        }
        return found;
    }

    /** Keeps the token with the device and user it was sent for; a token is sent again as a whole. */
    private Map<String, Object> registerPush(Map<String, Object> request) {
        Object token = request == null ? null : request.get("token");
        if (!(token instanceof String) || ((String) token).isEmpty()) {
            throw new IllegalArgumentException("token is required");
        }
        pushTokens.put((String) token, request);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("isOk", true);
        answer.put("pushResultId", pushTokens.size());
        return answer;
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
                        current = exchange;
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
        } catch (Status e) {
            status = e.status;
            response = JSON.toJson(Map.of("message", e.getMessage())).getBytes(StandardCharsets.UTF_8);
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

    interface Handler {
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

    static final class NotFound extends RuntimeException {
    }

    /** An answer with an error status and a message. */
    static final class Status extends RuntimeException {
        final int status;

        Status(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /**
     * Draws digits on a small white PNG in black 5x7 glyphs, 4 pixels to a glyph dot, each digit
     * a little up or down.
     */
    static final class CaptchaPng {
        private static final String[] GLYPHS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11111000100010000010000011000101110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100",
        };
        private static final int SCALE = 4;

        static byte[] of(String digits) {
            int width = (digits.length() * 6 + 2) * SCALE;
            int height = 11 * SCALE;
            boolean[][] ink = new boolean[height][width];
            for (int d = 0; d < digits.length(); d++) {
                String glyph = GLYPHS[digits.charAt(d) - '0'];
                int left = (1 + d * 6) * SCALE;
                int top = (d % 2 == 0 ? 1 : 3) * SCALE;
                for (int row = 0; row < 7; row++) {
                    for (int col = 0; col < 5; col++) {
                        if (glyph.charAt(row * 5 + col) == '1') {
                            for (int y = 0; y < SCALE; y++) {
                                for (int x = 0; x < SCALE; x++) {
                                    ink[top + row * SCALE + y][left + col * SCALE + x] = true;
                                }
                            }
                        }
                    }
                }
            }
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (boolean[] line : ink) {
                raw.write(0);
                for (boolean on : line) {
                    raw.write(on ? 0 : 255);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            ByteArrayOutputStream compressed = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (!deflater.finished()) {
                compressed.write(buffer, 0, deflater.deflate(buffer));
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 0)
                    .put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(png, "IDAT", compressed.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        }

        private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
            byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
            CRC32 crc = new CRC32();
            crc.update(typeBytes);
            crc.update(data);
            out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
            out.writeBytes(typeBytes);
            out.writeBytes(data);
            out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
        }
    }
}
