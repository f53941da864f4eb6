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
    /** Favourites: a signed-in user's phone digits to the productIds of their favourites, in order. */
    private final Map<Long, List<Long>> favorites = new HashMap<>();
    /** Views and clicks of each story, by story id. */
    private final Map<Long, Integer> storyViews = new HashMap<>();
    private final Map<Long, Integer> storyClicks = new HashMap<>();

    @SuppressWarnings("unchecked")
    public StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            seed = (Map<String, Object>) JSON.fromJson(text);
        }
        // The server listens on the loopback address only, so only programs on this machine can
        // reach it, whereas the app's real host is reached over the network.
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
        // Sign-in through the MAX messenger: a session for the phone, then its code.
        route("POST", "/auth/max/init/mobile", (m, body) -> maxInit((Map<String, Object>) body));
        route("POST", "/auth/max/verify", (m, body) -> maxVerify((Map<String, Object>) body));
        // Search, favourites and stories: the city's products whose name or description has the
        // query; the signed-in user's favourites; the views and clicks of a story.
        route("POST", "/menu/search", (m, body) -> search((Map<String, Object>) body));
        route("GET", "/v2/favorites", (m, body) -> favoritesOf(user()));
        route("POST", "/v2/favorites/add/(\\d+)/(\\d+)", (m, body) -> addFavorite(user(), Long.parseLong(m.group(1)), Long.parseLong(m.group(2))));
        route("DELETE", "/v2/favorites/delete/(\\d+)", (m, body) -> removeFavorite(user(), Long.parseLong(m.group(1))));
        route("DELETE", "/v2/favorites/clear", (m, body) -> {
            favorites.remove(user());
            return Map.of("status", 0, "message", "Избранное очищено");
        });
        route("POST", "/api/stories/(\\d+)/view", (m, body) -> countStory(Long.parseLong(m.group(1)), storyViews));
        route("POST", "/api/stories/(\\d+)/click", (m, body) -> countStory(Long.parseLong(m.group(1)), storyClicks));
        // Profile, notifications, bonuses, the wheel, addresses and their suggestions: each answer
        // is the signed-in user's (the token in User-Authorization), kept in ProfileState.
        profile.heldPromoCodes = this::promoCodes;
        profile.routes(this::route, this::signedInUser, this::query, seed);
        chatSdkRoutes();
        cartAndOrderRoutes();
        orderingRoutes();
    }

    // ---- The chat SDK's server (under /chat-sdk/): its users, their properties, consents and
    // conversations. The app's chat account: its id and the key its user hashes are made with.
    public static final String CHAT_APP_ID = "YOUR_CHAT_APP_ID";
    public static final String CHAT_USER_AUTH_KEY = "YOUR_CHAT_USER_AUTH_KEY";
    /** Chat users by the app's user id: id, token, props, consents, push tokens, conversations. */
    private final Map<String, Map<String, Object>> chatUsers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    private void chatSdkRoutes() {
        chatConversationRoutes();
        chatMessageRoutes();
        chatBotRoutes();
        chatTriggerRoutes();
        route("POST", "/chat-sdk/users/auth/hashed", (m, body) -> {
            Map<String, Object> request = (Map<String, Object>) body;
            String appUserId = String.valueOf(require(request, "user_id"));
            if (!chatHash(appUserId).equals(require(request, "hash"))) {
                throw new Status(401, "Wrong user hash");
            }
            return chatSignIn(appUserId);
        });
        route("POST", "/chat-sdk/users/auth/key", (m, body) -> {
            Map<String, Object> request = (Map<String, Object>) body;
            if (!CHAT_USER_AUTH_KEY.equals(require(request, "user_auth_key"))) {
                throw new Status(401, "Wrong user auth key");
            }
            return chatSignIn(String.valueOf(require(request, "user_id")));
        });
        route("GET", "/chat-sdk/users/([^/]+)/conversations", (m, body) ->
                Map.of("meta", Map.of("status", 200), "data", chatUser(m.group(1)).get("conversations")));
        route("POST", "/chat-sdk/users/([^/]+)/props", (m, body) -> {
            Map<String, Object> props = (Map<String, Object>) chatUser(m.group(1)).get("props");
            for (Object item : (List<Object>) body) {
                Map<String, Object> prop = (Map<String, Object>) item;
                props.put(String.valueOf(require(prop, "key")), prop.get("value"));
            }
            return Map.of("meta", Map.of("status", 200));
        });
        route("POST", "/chat-sdk/users/([^/]+)/consents/([a-z_]+)", (m, body) -> {
            ((Map<String, Object>) chatUser(m.group(1)).get("consents"))
                    .put(m.group(2), require((Map<String, Object>) body, "given"));
            return Map.of("meta", Map.of("status", 200));
        });
        route("POST", "/chat-sdk/users/([^/]+)/push-tokens", (m, body) -> {
            Map<String, Object> request = (Map<String, Object>) body;
            ((Map<String, Object>) chatUser(m.group(1)).get("pushTokens"))
                    .put(String.valueOf(require(request, "device_id")), require(request, "token"));
            return Map.of("meta", Map.of("status", 200));
        });
        route("POST", "/chat-sdk/users/([^/]+)/push-tokens/delete", (m, body) -> {
            ((Map<String, Object>) chatUser(m.group(1)).get("pushTokens"))
                    .remove(String.valueOf(require((Map<String, Object>) body, "device_id")));
            return Map.of("meta", Map.of("status", 200));
        });
    }

    /** The chat routes of conversations: a new one with its first message, one by its id. */
    @SuppressWarnings("unchecked")
    private void chatConversationRoutes() {
        route("POST", "/chat-sdk/conversations", (m, body) -> {
            Map<String, Object> request = (Map<String, Object>) body;
            Map<String, Object> user = chatUser(String.valueOf(require(request, "user_id")));
            return Map.of("meta", Map.of("status", 200), "data", Map.of("conversation_id", chatStartConversation(user, require(request, "body"))));
        });
        route("GET", "/chat-sdk/conversations/([^/]+)", (m, body) -> {
            for (Map<String, Object> user : chatUsers.values()) {
                for (Object item : (List<Object>) user.get("conversations")) {
                    if (m.group(1).equals(((Map<String, Object>) item).get("id"))) {
                        chatUser((String) user.get("id"));
                        return Map.of("meta", Map.of("status", 200), "data", List.of(item));
                    }
                }
            }
            throw new NotFound();
        });
        route("POST", "/chat-sdk/conversations/([^/]+)/reply", (m, body) -> {
            Map<String, Object> request = (Map<String, Object>) body;
            Map<String, Object> conversation = chatConversation(m.group(1));
            if (Boolean.TRUE.equals(conversation.get("closed"))) {
                return Map.of("meta", Map.of("status", 400, "error", "Conversation is closed"));
            }
            boolean fromUser = Boolean.TRUE.equals(request.get("from_user"));
            Map<String, Object> message = chatPart(conversation, require(request, "body"), fromUser ? "u2a" : "a2u",
                    Map.of("id", conversation.get("user"), "type", fromUser ? "user" : "admin"));
            message.put("random_id", request.get("random_id"));
            return Map.of("meta", Map.of("status", 200), "data", Map.of("id", message.get("id")));
        });
        route("GET", "/chat-sdk/users/([^/]+)", (m, body) -> {
            Map<String, Object> user = chatUser(m.group(1));
            return Map.of("id", user.get("id"), "token", user.get("token"),
                    "has_conversations", !((List<Object>) user.get("conversations")).isEmpty());
        });
    }

    /** Files users sent to conversations, by id: filename and bytes. */
    private final Map<String, Map<String, Object>> chatFiles = new LinkedHashMap<>();

    /**
     * The chat routes of messages: a conversation started with a file, a file sent to one, the
     * messages of one, its read mark and its opening by the user; the files themselves.
     */
    @SuppressWarnings("unchecked")
    private void chatMessageRoutes() {
        route("POST", "/chat-sdk/conversations/file", (m, body) -> {
            Map<String, Object> request = (Map<String, Object>) body;
            Map<String, Object> user = chatUser(String.valueOf(require(request, "user_id")));
            String id = chatStartConversation(user, "");
            Map<String, Object> first = (Map<String, Object>) chatConversation(id).get("part_last");
            first.put("attachments", List.of(chatFile((Map<String, Object>) require(request, "file"))));
            return Map.of("meta", Map.of("status", 200), "data", Map.of("conversation_id", id));
        });
        route("POST", "/chat-sdk/conversations/([^/]+)/reply_file", (m, body) -> {
            Map<String, Object> request = (Map<String, Object>) body;
            Map<String, Object> conversation = chatConversation(m.group(1));
            if (Boolean.TRUE.equals(conversation.get("closed"))) {
                return Map.of("meta", Map.of("status", 400, "error", "Conversation is closed"));
            }
            Map<String, Object> attachment = chatFile((Map<String, Object>) require(request, "file"));
            Map<String, Object> message = chatPart(conversation, "", "u2a", Map.of("id", conversation.get("user"), "type", "user"));
            message.put("attachments", List.of(attachment));
            return Map.of("meta", Map.of("status", 200), "data", Map.of("id", message.get("id"), "attachment", attachment));
        });
        route("GET", "/chat-sdk/conversations/([^/]+)/parts", (m, body) -> {
            chatConversation(m.group(1));
            return Map.of("meta", Map.of("status", 200), "data", chatPartsOf(m.group(1)));
        });
        route("POST", "/chat-sdk/conversations/([^/]+)/read", (m, body) -> {
            Map<String, Object> conversation = chatConversation(m.group(1));
            for (Object part : chatPartsOf(m.group(1))) {
                ((Map<String, Object>) part).put("read", true);
            }
            conversation.put("read", true);
            conversation.put("unread_parts_count", 0);
            return Map.of("meta", Map.of("status", 200));
        });
        route("POST", "/chat-sdk/conversations/([^/]+)/open", (m, body) -> {
            chatConversation(m.group(1)).put("opened", true);
            return Map.of("meta", Map.of("status", 200));
        });
        route("GET", "/chat-sdk/files/([^/]+)", (m, body) -> {
            Map<String, Object> file = chatFiles.get(m.group(1));
            if (file == null) throw new NotFound();
            return new Raw("application/octet-stream", (byte[]) file.get("bytes"));
        });
    }

    /** The app's routing bot, as an operator sets it up (id, allow, tag), or null. */
    private Map<String, Object> chatRoutingBot;

    /**
     * The chat routes of bots and answers: the routing bot of a new dialog and its start; the
     * user's answer to a bot message, to a contact-details question, and a vote on an operator's
     * answer (each kept on the message).
     */
    @SuppressWarnings("unchecked")
    private void chatBotRoutes() {
        route("GET", "/chat-sdk/bots/routing", (m, body) -> {
            if (!CHAT_APP_ID.equals(current.getRequestHeaders().getFirst("X-App-Id"))) {
                throw new Status(403, "Unknown app");
            }
            String tag = query("tag", "");
            boolean found = chatRoutingBot != null && (tag.isEmpty() || tag.equals(chatRoutingBot.get("tag")));
            return Map.of("meta", Map.of("status", 200), "data", found
                    ? Map.of("found", true, "bot", Map.of("id", chatRoutingBot.get("id"), "allow", chatRoutingBot.get("allow")))
                    : Map.of("found", false));
        });
        route("POST", "/chat-sdk/bots/([^/]+)/start", (m, body) -> {
            if (chatRoutingBot == null || !m.group(1).equals(chatRoutingBot.get("id"))) throw new NotFound();
            Map<String, Object> user = chatUserByToken();
            ((List<Object>) user.computeIfAbsent("botStarts", key -> new ArrayList<Object>())).add(body);
            return Map.of("meta", Map.of("status", 200));
        });
        route("POST", "/chat-sdk/messages/([^/]+)/bot_action", (m, body) -> {
            Map<String, Object> request = (Map<String, Object>) body;
            Map<String, Object> conversation = chatConversationOfMessage(m.group(1));
            chatMessageIn(conversation, m.group(1)).put("answer_action_id", require(request, "action_id"));
            chatPart(conversation, require(request, "body"), "u2a", Map.of("id", conversation.get("user"), "type", "user"));
            return Map.of("meta", Map.of("status", 200));
        });
        route("POST", "/chat-sdk/messages/([^/]+)/vote", (m, body) -> {
            Map<String, Object> request = (Map<String, Object>) body;
            Map<String, Object> message = chatMessageIn(chatConversationOfMessage(m.group(1)), m.group(1));
            if (!"a2u".equals(message.get("direction"))) throw new Status(400, "Only an operator's answer is voted on");
            message.put("vote", ((Number) require(request, "vote")).intValue());
            message.put("vote_comment", request.getOrDefault("comment", ""));
            return Map.of("meta", Map.of("status", 200));
        });
        route("POST", "/chat-sdk/messages/([^/]+)/auto_reply", (m, body) -> {
            chatMessageIn(chatConversationOfMessage(m.group(1)), m.group(1))
                    .put("replied", require((Map<String, Object>) body, "replied"));
            return Map.of("meta", Map.of("status", 200));
        });
    }

    /** An operator sets up the app's routing bot (from outside, as the chat's admin panel would). */
    public synchronized void chatSetRoutingBot(String id, boolean allowInput, String tag) {
        chatRoutingBot = Map.of("id", id, "allow", allowInput, "tag", tag);
    }

    /** The chat user whose token the request carries. */
    private Map<String, Object> chatUserByToken() {
        String token = current.getRequestHeaders().getFirst("Authorization");
        for (Map<String, Object> user : chatUsers.values()) {
            if (user.get("token").equals(token)) return user;
        }
        throw new Status(401, "Wrong chat token");
    }

    /** The conversation holding message [messageId], when the request carries its user's token. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> chatConversationOfMessage(String messageId) {
        for (Map<String, Object> user : chatUsers.values()) {
            for (Object item : (List<Object>) user.get("conversations")) {
                String id = (String) ((Map<String, Object>) item).get("id");
                for (Object part : chatPartsOf(id)) {
                    if (messageId.equals(((Map<String, Object>) part).get("id"))) return chatConversation(id);
                }
            }
        }
        throw new NotFound();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> chatMessageIn(Map<String, Object> conversation, String messageId) {
        for (Object part : chatPartsOf((String) conversation.get("id"))) {
            if (messageId.equals(((Map<String, Object>) part).get("id"))) return (Map<String, Object>) part;
        }
        throw new NotFound();
    }

    /** Keeps an uploaded file and answers it as an attachment (id, filename, size, url). */
    private Map<String, Object> chatFile(Map<String, Object> upload) {
        String id = "file-" + (chatFiles.size() + 1);
        chatFiles.put(id, upload);
        byte[] bytes = (byte[]) upload.get("bytes");
        return new LinkedHashMap<>(Map.of("id", id, "filename", upload.get("filename"), "size", bytes.length,
                "url", baseUrl() + "/chat-sdk/files/" + id));
    }

    /** An operator answers in a conversation (from outside, as the chat's admin panel would): unread by the user. */
    @SuppressWarnings("unchecked")
    public synchronized void chatOperatorReply(String conversationId, String body) {
        for (Map<String, Object> user : chatUsers.values()) {
            for (Object item : (List<Object>) user.get("conversations")) {
                Map<String, Object> conversation = (Map<String, Object>) item;
                if (conversationId.equals(conversation.get("id"))) {
                    chatPart(conversation, body, "a2u", Map.of("id", "admin-1", "type", "admin", "name", "Оператор"))
                            .put("read", false);
                    conversation.put("read", false);
                    conversation.put("unread_parts_count", ((Number) conversation.getOrDefault("unread_parts_count", 0)).intValue() + 1);
                }
            }
        }
    }

    /** The bytes of a file a user sent (for checks from outside). */
    public synchronized byte[] chatFileBytes(String id) {
        return (byte[]) chatFiles.get(id).get("bytes");
    }

    /** A new conversation of the user with its first message [body]; its id. */
    @SuppressWarnings("unchecked")
    private String chatStartConversation(Map<String, Object> user, Object body) {
        List<Object> conversations = (List<Object>) user.get("conversations");
        String now = String.valueOf(Instant.now().getEpochSecond());
        String id = "conv-" + user.get("id") + "-" + (conversations.size() + 1);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", id + "-1");
        message.put("conversation", id);
        message.put("body", body);
        message.put("created", now);
        message.put("direction", "u2a");
        message.put("from", Map.of("id", user.get("id"), "type", "user"));
        Map<String, Object> conversation = new LinkedHashMap<>();
        conversation.put("id", id);
        conversation.put("created", now);
        conversation.put("last_update", now);
        conversation.put("parts_count", 1);
        conversation.put("read", true);
        conversation.put("closed", false);
        conversation.put("part_last", message);
        conversations.add(conversation);
        return id;
    }

    /** The app's screen triggers, as an operator sets them up: id, kind, sdk_page, comparison. */
    private final List<Map<String, Object>> chatTriggers = new ArrayList<>();

    /** The chat routes of triggers: the app's list, the user's current screen, the triggers that fired. */
    @SuppressWarnings("unchecked")
    private void chatTriggerRoutes() {
        route("GET", "/chat-sdk/triggers", (m, body) -> {
            if (!CHAT_APP_ID.equals(current.getRequestHeaders().getFirst("X-App-Id"))) {
                throw new Status(403, "Unknown app");
            }
            List<Object> data = new ArrayList<>();
            for (Map<String, Object> trigger : chatTriggers) {
                data.add(Map.of("id", trigger.get("id"), "kind", trigger.get("kind"),
                        "value", Map.of("sdk_page", trigger.get("sdk_page"), "comparison", trigger.get("comparison"))));
            }
            return Map.of("meta", Map.of("status", 200), "data", data);
        });
        route("POST", "/chat-sdk/users/([^/]+)/presence", (m, body) -> {
            Map<String, Object> request = (Map<String, Object>) body;
            Map<String, Object> user = chatUser(m.group(1));
            user.put("presence", require(request, "status"));
            user.put("screen", require(request, "screen"));
            return Map.of("meta", Map.of("status", 200));
        });
        route("POST", "/chat-sdk/users/([^/]+)/triggers", (m, body) -> {
            Map<String, Object> user = chatUser(m.group(1));
            List<Object> fired = (List<Object>) user.computeIfAbsent("firedTriggers", key -> new ArrayList<Object>());
            for (Object id : (List<Object>) require((Map<String, Object>) body, "trigger_ids")) {
                boolean known = chatTriggers.stream().anyMatch(trigger -> trigger.get("id").equals(id));
                if (!known) throw new Status(404, "Unknown trigger " + id);
                fired.add(id);
            }
            return Map.of("meta", Map.of("status", 200));
        });
    }

    /** An operator adds a screen trigger to the app (from outside, as the chat's admin panel would). */
    public synchronized void chatAddTrigger(String id, int kind, String sdkPage, String comparison) {
        chatTriggers.add(new LinkedHashMap<>(Map.of("id", id, "kind", kind, "sdk_page", sdkPage, "comparison", comparison)));
    }

    /** The conversation with this id, when the request carries its user's token. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> chatConversation(String id) {
        for (Map<String, Object> user : chatUsers.values()) {
            for (Object item : (List<Object>) user.get("conversations")) {
                if (id.equals(((Map<String, Object>) item).get("id"))) {
                    chatUser((String) user.get("id"));
                    ((Map<String, Object>) item).put("user", user.get("id"));
                    return (Map<String, Object>) item;
                }
            }
        }
        throw new NotFound();
    }

    /** Adds a message to the conversation: it becomes its last part, counted and dated now. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> chatPart(Map<String, Object> conversation, Object body, String direction, Object from) {
        List<Object> parts = (List<Object>) conversation.computeIfAbsent("parts", key -> new ArrayList<Object>(List.of(conversation.get("part_last"))));
        String now = String.valueOf(Instant.now().getEpochSecond());
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", conversation.get("id") + "-" + (parts.size() + 1));
        message.put("conversation", conversation.get("id"));
        message.put("body", body);
        message.put("created", now);
        message.put("direction", direction);
        message.put("from", from);
        parts.add(message);
        conversation.put("part_last", message);
        conversation.put("parts_count", parts.size());
        conversation.put("last_update", now);
        return message;
    }

    /** The messages of a conversation, first to last (for checks from outside). */
    @SuppressWarnings("unchecked")
    public synchronized List<Object> chatPartsOf(String conversationId) {
        for (Map<String, Object> user : chatUsers.values()) {
            for (Object item : (List<Object>) user.get("conversations")) {
                Map<String, Object> conversation = (Map<String, Object>) item;
                if (conversationId.equals(conversation.get("id"))) {
                    return (List<Object>) conversation.getOrDefault("parts", List.of(conversation.get("part_last")));
                }
            }
        }
        return null;
    }

    /** The hash the app makes for its user: HMAC-SHA256 of the user id with the user auth key, in hex. */
    public static String chatHash(String appUserId) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(CHAT_USER_AUTH_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(appUserId.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs the app's user in to the chat (creating its chat user once) with a new token. */
    private Object chatSignIn(String appUserId) {
        if (!CHAT_APP_ID.equals(current.getRequestHeaders().getFirst("X-App-Id"))) {
            throw new Status(403, "Unknown app");
        }
        Map<String, Object> user = chatUsers.computeIfAbsent(appUserId, key -> {
            Map<String, Object> created = new LinkedHashMap<>();
            created.put("id", "chat-" + (chatUsers.size() + 1));
            created.put("props", new LinkedHashMap<String, Object>());
            created.put("consents", new LinkedHashMap<String, Object>());
            created.put("pushTokens", new LinkedHashMap<String, Object>());
            created.put("conversations", new ArrayList<Object>());
            return created;
        });
        String token = "chat-token-" + UUID.randomUUID();
        user.put("token", token);
        return Map.of("meta", Map.of("status", 200),
                "data", Map.of("user", Map.of("id", user.get("id"), "token", token), "auth_token", token));
    }

    /** The chat user with this chat id, when the request carries its token. */
    private Map<String, Object> chatUser(String chatId) {
        for (Map<String, Object> user : chatUsers.values()) {
            if (user.get("id").equals(chatId)) {
                if (!user.get("token").equals(current.getRequestHeaders().getFirst("Authorization"))) {
                    throw new Status(401, "Wrong chat token");
                }
                return user;
            }
        }
        throw new NotFound();
    }

    /** What the chat server holds for the app's user (for checks from outside). */
    public synchronized Map<String, Object> chatUserOf(String appUserId) {
        return chatUsers.get(appUserId);
    }

    // ---- Cart, ordering and orders (helper cart) ----

    /** The basket of each user (by the User-Authorization header, else one for guests): product id to count. */
    private final Map<String, LinkedHashMap<Long, Integer>> baskets = new HashMap<>();
    /** The orders of each user, oldest first. */
    private final Map<String, List<Map<String, Object>>> orders = new HashMap<>();
    private long nextOrderId = 1001;

    @SuppressWarnings("unchecked")
    private void cartAndOrderRoutes() {
        route("POST", "/basket-extended/all", (m, body) -> {
            LinkedHashMap<Long, Integer> basket = basket();
            basket.clear();
            for (Object item : (List<Object>) require((Map<String, Object>) body, "items")) {
                Map<String, Object> put = (Map<String, Object>) item;
                long id = Long.parseLong(String.valueOf(require(put, "productId")));
                int quantity = put.get("quantity") == null ? 1 : ((Number) put.get("quantity")).intValue();
                if (quantity > 0) {
                    basket.merge(id, quantity, Integer::sum);
                }
            }
            return basketAnswer();
        });
        route("GET", "/get-basket-extended", (m, body) -> basketAnswer());
        route("PUT", "/basket-extended/(\\d+)", (m, body) -> {
            int quantity = Integer.parseInt(query("quantity", "1"));
            long id = Long.parseLong(m.group(1));
            if (quantity > 0) {
                basket().put(id, quantity);
            } else {
                basket().remove(id);
            }
            return basketAnswer();
        });
        route("DELETE", "/basket/clear", (m, body) -> {
            basket().clear();
            return Map.of("isOk", true);
        });
        route("DELETE", "/basket/(\\d+)", (m, body) -> {
            basket().remove(Long.parseLong(m.group(1)));
            return basketAnswer().get("items");
        });
        route("POST", "/v2/order/create-with-sale", (m, body) -> createOrder((Map<String, Object>) body));
        route("GET", "/order/history", (m, body) -> {
            List<Map<String, Object>> mine = new ArrayList<>(orders.getOrDefault(userKey(), List.of()));
            java.util.Collections.reverse(mine);
            int offset = header("X-Paging-Offset", 0);
            int limit = header("X-Paging-Limit", mine.size());
            return mine.subList(Math.min(offset, mine.size()), Math.min(offset + limit, mine.size()));
        });
        route("GET", "/order/(\\d+)", (m, body) -> {
            long id = Long.parseLong(m.group(1));
            for (Map<String, Object> order : orders.getOrDefault(userKey(), List.of())) {
                if (((Number) order.get("id")).longValue() == id) {
                    return order;
                }
            }
            throw new Status(404, "Заказ не найден");
        });
        route("POST", "/order/check-repeat", (m, body) -> checkRepeat((Map<String, Object>) body,
                Long.parseLong(query("cityId", String.valueOf(cityHeader())))));
        route("GET", "/docs/([\\w-]+)\\.pdf", (m, body) -> new Raw("application/pdf", pdf(m.group(1))));
        // The bank's payment page of an online order; paying leads to /payment/success, which the
        // app's payment browser takes as the end of the payment.
        route("GET", "/pay/(\\d+)", (m, body) -> html("<h1>Оплата заказа №" + m.group(1) + "</h1>"
                + "<a href=\"/payment/success?order=" + m.group(1) + "\">Оплатить</a> "
                + "<a href=\"/payment/fail?order=" + m.group(1) + "\">Отказаться</a>"));
        // Any GET of this page marks every order with the given id as Paid. No card is asked for
        // and nothing is charged, whereas a bank's payment page takes the payment before it leads
        // to success.
        route("GET", "/payment/success", (m, body) -> {
            long id = Long.parseLong(query("order", "0"));
            for (List<Map<String, Object>> mine : orders.values()) {
                for (Map<String, Object> order : mine) {
                    if (((Number) order.get("id")).longValue() == id) {
                        order.put("onlinePaymentStatus", "Paid");
                    }
                }
            }
            return html("<h1>Заказ №" + id + " оплачен</h1>");
        });
        route("GET", "/payment/fail", (m, body) -> html("<h1>Оплата не прошла</h1>"));
    }

    /**
     * Ordering: what a point asks to deliver to an address, and what bonuses and a promo code take
     * off the user's basket. Guests and users alike hold no bonuses here (balance 0).
     */
    @SuppressWarnings("unchecked")
    private void orderingRoutes() {
        route("GET", "/api/users/(\\d+)/restaurants/(\\d+)/delivery-info", (m, body) -> {
            long pointId = Long.parseLong(m.group(2));
            for (Object raw : (List<Object>) seed.get("points")) {
                Map<String, Object> point = (Map<String, Object>) raw;
                if (((Number) point.get("addressId")).longValue() == pointId) {
                    double total = basketTotal();
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("restaurantId", String.valueOf(pointId));
                    info.put("deliveryTime", 60);
                    info.put("price", total >= 1500 ? 0.0 : 199.0);
                    info.put("minOrderPrice", 500.0);
                    info.put("freeFromAmount", 1500.0);
                    info.put("deliveryFeeBelowThreshold", 199.0);
                    info.put("address", point.get("address"));
                    Map<String, Object> answer = new LinkedHashMap<>();
                    answer.put("data", info);
                    return answer;
                }
            }
            throw new Status(404, "Ресторан не найден");
        });
        route("POST", "/bonuses/info", (m, body) -> {
            Map<String, Object> request = (Map<String, Object>) body;
            double total = basketTotal();
            double sale = 0;
            Map<String, Object> answer = new LinkedHashMap<>();
            Object code = request.get("promoCode");
            if (code != null) {
                Map<String, Object> promo = promoCode(String.valueOf(code));
                if (promo == null) {
                    answer.put("isOk", false);
                    answer.put("error", "Промокод не найден");
                    return answer;
                }
                sale = Math.floor(total * ((Number) promo.get("percent")).doubleValue()) / 100.0;
                answer.put("promoCode", promo.get("code"));
                answer.put("byPromoCode", true);
            }
            double balance = 0;
            Object bonus = request.get("bonus");
            double writeOffMax = Math.min(balance, total - sale);
            double writeOff = bonus == null ? 0 : Math.min(((Number) bonus).doubleValue(), writeOffMax);
            answer.put("isOk", true);
            answer.put("basketItemsCount", basketProducts().size());
            answer.put("orderAmount", total);
            answer.put("orderSaleAmount", sale + writeOff);
            answer.put("orderAmountWithSale", total - sale - writeOff);
            answer.put("userBonusBalance", balance);
            answer.put("byBonus", bonus != null);
            answer.put("amountWriteOff", writeOff);
            answer.put("amountWriteOffMax", writeOffMax);
            return answer;
        });
    }

    @SuppressWarnings("unchecked")
    private double basketTotal() {
        double total = 0;
        for (Object product : basketProducts()) {
            total += ((Number) ((Map<String, Object>) product).get("cost")).doubleValue();
        }
        return total;
    }

    private static Raw html(String body) {
        return new Raw("text/html; charset=utf-8", ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** An answer sent as it is, not as JSON. */
    private static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** A one-page PDF document whose page shows its name, as a receipt or a tips page would be served. */
    private static byte[] pdf(String name) {
        String text = "BT /F1 24 Tf 72 720 Td (" + name.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private String userKey() {
        String token = current.getRequestHeaders().getFirst("User-Authorization");
        return token == null ? "guest" : token;
    }

    private int header(String name, int fallback) {
        String value = current.getRequestHeaders().getFirst(name);
        return value == null ? fallback : Integer.parseInt(value);
    }

    private LinkedHashMap<Long, Integer> basket() {
        return baskets.computeIfAbsent(userKey(), k -> new LinkedHashMap<>());
    }

    /** The menu product of the city by product id, or null. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> productOfCity(long id, long cityId) {
        for (Object product : (List<Object>) cityMenu(cityId).get("items")) {
            if (idOf(product) == id) {
                return (Map<String, Object>) product;
            }
        }
        return null;
    }

    /** The basket's products of the city with their counts and costs; products the city lacks are left out. */
    private List<Object> basketProducts() {
        List<Object> products = new ArrayList<>();
        for (Map.Entry<Long, Integer> entry : basket().entrySet()) {
            Map<String, Object> product = productOfCity(entry.getKey(), cityHeader());
            if (product == null) {
                continue;
            }
            Map<String, Object> copy = new LinkedHashMap<>(product);
            copy.put("quantity", entry.getValue());
            copy.put("count", entry.getValue());
            copy.put("cost", ((Number) product.get("price")).doubleValue() * entry.getValue());
            products.add(copy);
        }
        return products;
    }

    private Map<String, Object> basketAnswer() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("serviceFeeInfo", null);
        answer.put("items", basketProducts());
        return answer;
    }

    /**
     * Creates the order from the user's basket and what the request chose: delivery needs an
     * address, an empty basket is refused, a promo code of the seed takes its percent off. The
     * basket is emptied.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> createOrder(Map<String, Object> request) {
        List<Object> products = basketProducts();
        if (products.isEmpty()) {
            throw new Status(400, "Корзина пуста");
        }
        int deliveryType = ((Number) require(request, "deliveryType")).intValue();
        Object address = request.get("deliveryAddress");
        if (deliveryType == 1 && (address == null || String.valueOf(address).isBlank())) {
            throw new Status(400, "Не указан адрес доставки");
        }
        if (deliveryType != 1 && request.get("pointId") == null) {
            throw new Status(400, "Не выбран пункт самовывоза");
        }
        double total = 0;
        for (Object product : products) {
            total += ((Number) ((Map<String, Object>) product).get("cost")).doubleValue();
        }
        double discount = 0;
        String discountText = null;
        Object code = request.get("promoCode");
        if (code != null) {
            Map<String, Object> promo = promoCode(String.valueOf(code));
            if (promo == null) {
                throw new Status(400, "Промокод не найден");
            }
            discount = Math.floor(total * ((Number) promo.get("percent")).doubleValue()) / 100.0;
            discountText = "Промокод " + promo.get("code");
        }
        Object bonus = request.get("bonus");
        if (bonus != null) {
            discount += Math.min(((Number) bonus).doubleValue(), total - discount);
        }
        double delivery = deliveryType == 1 && request.get("deliveryPrice") != null
                ? ((Number) request.get("deliveryPrice")).doubleValue() : 0;
        long id = nextOrderId++;
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", id);
        order.put("frontOrderNumber", id);
        order.put("basketItems", products);
        order.put("createdAt", Instant.now().toString());
        order.put("status", 1);
        order.put("hasError", false);
        order.put("deliveryType", deliveryType);
        order.put("paymentType", request.get("paymentType"));
        order.put("amount", total);
        order.put("amountSale", total - discount + delivery);
        order.put("sale", discount > 0 ? discount : null);
        order.put("statusDescription", discountText);
        order.put("contactPhone", phoneOf(userKey()));
        order.put("notes", request.get("comments"));
        order.put("pointId", request.get("pointId"));
        order.put("cityId", request.get("cityId"));
        if (((Number) request.get("paymentType")).intValue() == 1) {
            order.put("mobilePaymentUrl", baseUrl() + "/pay/" + id);
        }
        orders.computeIfAbsent(userKey(), k -> new ArrayList<>()).add(order);
        basket().clear();
        return order;
    }

    private String phoneOf(String token) {
        Long phone = tokens.get(token);
        return phone == null ? null : "+" + phone;
    }

    /** Which of the order's products (by menu item id) the city sells now. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> checkRepeat(Map<String, Object> request, long cityId) {
        List<Object> available = new ArrayList<>();
        List<Object> notAvailable = new ArrayList<>();
        for (Object raw : (List<Object>) require(request, "menuItemId")) {
            long id = ((Number) raw).longValue();
            Map<String, Object> product = productOfCity(id, cityId);
            if (product != null) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("price", product.get("price"));
                item.put("name", product.get("name"));
                item.put("frontProductId", product.get("frontProductId"));
                available.add(item);
            } else {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("menuItemId", id);
                item.put("reason", "Нет в меню этого города");
                notAvailable.add(item);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("available", available);
        answer.put("notAvailable", notAvailable);
        return answer;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> promoCode(String code) {
        for (Object promo : (List<Object>) seed.get("promoCodes")) {
            if (((Map<String, Object>) promo).get("code").toString().equalsIgnoreCase(code.trim())) {
                return (Map<String, Object>) promo;
            }
        }
        return null;
    }

    /** The promo codes a signed-in user has, as wheel prizes; none for guests. */
    @SuppressWarnings("unchecked")
    private List<Object> promoCodes() {
        List<Object> items = new ArrayList<>();
        if (userKey().equals("guest")) {
            return items;
        }
        for (Object raw : (List<Object>) seed.get("promoCodes")) {
            Map<String, Object> promo = (Map<String, Object>) raw;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", items.size() + 1);
            item.put("priceType", "PROMO");
            item.put("promoCode", promo.get("code"));
            item.put("priceName", promo.get("title"));
            item.put("menuItemId", promo.get("menuItemId"));
            item.put("info", promo.get("percent") + "%");
            items.add(item);
        }
        return items;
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
        // The captcha's answer is printed to stdout as well, so it can be solved without reading
        // the image. A captcha on a real server keeps its answer to itself.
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

    /** The user whose token the request carries in User-Authorization ("Bearer " optional); 401 without one. */
    private Map<String, Object> signedInUser() {
        String header = current.getRequestHeaders().getFirst("User-Authorization");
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

    /** MAX sessions: session id to the phone digits and the code the MAX bot sent for it. */
    private final Map<String, Object[]> maxSessions = new HashMap<>();

    /** Opens a MAX session for the phone; the MAX bot "sends" its 4-digit code (to stdout). */
    private Object maxInit(Map<String, Object> body) {
        long phone = ((Number) require(body, "phone")).longValue();
        String sessionId = UUID.randomUUID().toString();
        String code = digits(4);
        maxSessions.put(sessionId, new Object[]{phone, code});
        System.out.println("MAX to +" + phone + ": code " + code);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("isOk", true);
        answer.put("sessionId", sessionId);
        answer.put("message", "Код отправлен в MAX");
        return answer;
    }

    /** The session's right code signs its phone in; the session is used up then. */
    private Object maxVerify(Map<String, Object> body) {
        String sessionId = String.valueOf(require(body, "sessionId"));
        Object[] session = maxSessions.get(sessionId);
        if (session == null) {
            throw new Status(404, "Сессия MAX не найдена");
        }
        if (!session[1].equals(String.valueOf(require(body, "code")).trim())) {
            throw new Status(400, "Неверный код");
        }
        maxSessions.remove(sessionId);
        return signIn((Long) session[0]);
    }

    /** The phone digits of the user the request's User-Authorization token was given to. */
    private long user() {
        String token = current.getRequestHeaders().getFirst("User-Authorization");
        Long phone = token == null ? null : tokens.get(token);
        if (phone == null) {
            throw new Status(401, "User is not authorized");
        }
        return phone;
    }

    /** The city's products whose name or description has the query, in menu order. */
    @SuppressWarnings("unchecked")
    private List<Object> search(Map<String, Object> request) {
        String query = String.valueOf(require(request, "query")).trim().toLowerCase();
        if (query.isEmpty()) {
            throw new Status(400, "query is empty");
        }
        List<Object> found = new ArrayList<>();
        for (Object item : (List<Object>) cityMenu(cityHeader()).get("items")) {
            Map<String, Object> product = (Map<String, Object>) item;
            for (String field : List.of("name", "description")) {
                Object text = product.get(field);
                if (text != null && text.toString().toLowerCase().contains(query)) {
                    found.add(product);
                    break;
                }
            }
        }
        return found;
    }

    /** The menu product with this productId, as the menu lists it. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> product(long productId) {
        for (Object item : (List<Object>) seed.get("products")) {
            Map<String, Object> product = (Map<String, Object>) item;
            Object id = product.get("productId");
            if (id != null && ((Number) id).longValue() == productId) {
                Map<String, Object> copy = new LinkedHashMap<>(product);
                copy.remove("cities");
                return copy;
            }
        }
        throw new NotFound();
    }

    private List<Object> favoritesOf(long user) {
        List<Object> found = new ArrayList<>();
        for (long productId : favorites.getOrDefault(user, List.of())) {
            found.add(product(productId));
        }
        return found;
    }

    /** Adds the product to the user's favourites (once) and answers it; a product not offered in the city is refused. */
    @SuppressWarnings("unchecked")
    private Object addFavorite(long user, long productId, long cityId) {
        Map<String, Object> product = product(productId);
        boolean offered = inCity((List<Object>) seed.get("products"), cityId).stream()
                .anyMatch(p -> ((Number) ((Map<?, ?>) p).get("productId")).longValue() == productId);
        if (!offered) {
            throw new Status(400, "Товар недоступен в этом городе");
        }
        List<Long> list = favorites.computeIfAbsent(user, u -> new ArrayList<>());
        if (!list.contains(productId)) {
            list.add(productId);
        }
        return product;
    }

    private Object removeFavorite(long user, long productId) {
        List<Long> list = favorites.get(user);
        if (list == null || !list.remove(productId)) {
            throw new NotFound();
        }
        return "removed " + productId;
    }

    /** Counts a view or click of the story and answers its category's stories with their counts. */
    @SuppressWarnings("unchecked")
    private List<Object> countStory(long storyId, Map<Long, Integer> counts) {
        for (Object category : (List<Object>) seed.get("storyCategories")) {
            List<Object> stories = (List<Object>) ((Map<String, Object>) category).get("stories");
            if (stories == null || stories.stream().noneMatch(s -> idOf(s) == storyId)) {
                continue;
            }
            counts.merge(storyId, 1, Integer::sum);
            List<Object> answer = new ArrayList<>();
            for (Object story : stories) {
                Map<String, Object> copy = new LinkedHashMap<>((Map<String, Object>) story);
                copy.put("viewCount", storyViews.getOrDefault(idOf(story), 0));
                copy.put("clickCount", storyClicks.getOrDefault(idOf(story), 0));
                answer.add(copy);
            }
            return answer;
        }
        throw new NotFound();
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
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (raw.length > 0 && contentType != null && contentType.startsWith("multipart/form-data")) {
                body = multipart(raw, contentType.substring(contentType.indexOf("boundary=") + 9));
            } else if (raw.length > 0) {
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
            if (result instanceof Raw) {
                exchange.getResponseHeaders().set("Content-Type", ((Raw) result).type);
                exchange.sendResponseHeaders(200, ((Raw) result).bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(((Raw) result).bytes);
                }
                return;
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

    /**
     * The parts of a multipart/form-data body: a field's text, or for a file a map of its
     * filename and bytes.
     */
    private static Map<String, Object> multipart(byte[] raw, String boundary) {
        // ISO-8859-1 keeps each byte as one char, so the file parts come back byte for byte.
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        Map<String, Object> parts = new LinkedHashMap<>();
        for (String part : text.split("--" + Pattern.quote(boundary.replace("\"", "")))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) continue;
            String headers = part.substring(0, headersEnd);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            String content = part.substring(headersEnd + 4, part.length() - 2);
            Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (filename.find()) {
                parts.put(name.group(1), Map.of("filename", filename.group(1), "bytes", content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                parts.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return parts;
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
