/*
 * The stand-in server's answers for the profile screens: the user's profile, notifications, bonus
 * balance, lucky wheel and addresses, with the street and address suggestions. State is kept per
 * signed-in user in memory; the notifications, wheel prizes and streets a user starts with come from
 * seed.json.
 */
package standin;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Supplier;
import java.util.regex.Matcher;

/**
 * Holds each signed-in user's profile-side state in memory and registers the handlers that read
 * and change it. Every helper and UserState's constructor read the seed field, so routes must run
 * before any handler is called.
 */
final class ProfileState {
    /**
     * Keyed by the raw value of the user map's "id" entry and filled on a user's first request. No
     * entry is ever removed here.
     */
    private final Map<Object, UserState> states = new LinkedHashMap<>();
    /**
     * Picks the wheel prize for each play, with every prize equally likely.
     */
    private final Random random = new Random();
    /**
     * Set by routes. It stays null until then.
     */
    private Map<String, Object> seed;

    /**
     * The sink that handlers are registered with. Each handler gets the Matcher of its path
     * pattern (its groups carry the ids) and the parsed body.
     */
    interface Routes {
        void route(String method, String path, StandInServer.Handler handler);
    }

    /** What one user has on the server besides the sign-in. */
    private final class UserState {
        /**
         * Ids of the notifications this user has marked read, kept as long so that the lookup in
         * notifications matches the ids added by the read route.
         */
        final Set<Long> read = new HashSet<>();
        double bonuses;
        /**
         * Starts at the seed's available_plays and drops by one per play. Nothing shown here
         * raises it.
         */
        int plays;
        /**
         * Newest play first, because each play is inserted at index 0.
         */
        final List<Object> history = new ArrayList<>();
        /**
         * Kept in insertion order. The first address added becomes the default.
         */
        final List<Map<String, Object>> addresses = new ArrayList<>();

        UserState() {
            // number turns a missing seed key into "null", which makes Double.parseDouble throw,
            // so a seed without welcomeBonus or wheelStatus fails the user's first request.
            bonuses = number(seed.get("welcomeBonus"));
            plays = (int) number(((Map<?, ?>) seed.get("wheelStatus")).get("available_plays"));
        }
    }

    @SuppressWarnings("unchecked")
    void routes(Routes r, Supplier<Map<String, Object>> user, BiFunction<String, String, String> query, Map<String, Object> seed) {
        // Stored before any route is registered, because the handlers read it only later, when
        // they are called.
        this.seed = seed;
        // The profile: PUT /user/update/v2 changes what the body sends and answers the whole user.
        r.route("PUT", "/user/update/v2", (m, body) -> {
            Map<String, Object> u = user.get();
            Map<String, Object> request = (Map<String, Object>) body;
            String email = (String) request.get("email");
            if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new StandInServer.Status(400, "Некорректный e-mail");
            }
            // Each of these fields is overwritten with whatever the body holds, so a field the
            // body leaves out is not kept.
            u.put("fullName", request.get("name"));
            u.put("email", email);
            u.put("birthDate", request.get("birthDate"));
            u.put("sex", request.get("sex"));
            u.put("hasChildren", request.get("hasChildren"));
            u.put("updatedAt", Instant.now().toString());
            return u;
        });
        // Notifications: the seed's, newest first, each read or not for this user.
        r.route("GET", "/notifications", (m, body) -> {
            UserState state = state(user.get());
            // Both values are raised to at least 1. A non-numeric value makes Integer.parseInt
            // throw.
            int page = Math.max(1, Integer.parseInt(query.apply("page", "1")));
            int size = Math.max(1, Integer.parseInt(query.apply("pageSize", "20")));
            List<Object> all = notifications(state);
            // With 45 notifications and a size of 20, page 3 gives from 40 and 5 items. Page 4
            // gives from 45 and an empty list rather than an error.
            int from = Math.min(all.size(), (page - 1) * size);
            return answer(all.subList(from, Math.min(all.size(), from + size)));
        });
        r.route("GET", "/notifications/unread-count", (m, body) -> {
            UserState state = state(user.get());
            // A notification counts as unread unless its isRead is exactly TRUE.
            long unread = notifications(state).stream().filter(n -> !Boolean.TRUE.equals(((Map<?, ?>) n).get("isRead"))).count();
            return answer(Map.of("count", unread));
        });
        r.route("POST", "/notifications/(\\d+)/read", (m, body) -> {
            UserState state = state(user.get());
            long id = Long.parseLong(m.group(1));
            // Only ids found in the seed can be marked. Marking one twice changes nothing, because
            // read is a set.
            if (notifications(state).stream().noneMatch(n -> number(((Map<?, ?>) n).get("id")) == id)) {
                throw new StandInServer.NotFound();
            }
            state.read.add(id);
            return answer(true);
        });
        // Bonuses: the balance starts with the seed's welcome bonus and grows with bonus prizes.
        r.route("GET", "/bonuses/balance", (m, body) -> state(user.get()).bonuses);
        // The wheel: a play takes one of the user's plays, wins one of the prizes at random and is
        // kept in the history; without a play left it is refused.
        r.route("GET", "/wheel/prices", (m, body) -> seed.get("wheelPrices"));
        // A copy of the seed's status with this user's remaining plays in it.
        r.route("GET", "/wheel/status", (m, body) -> wheelStatus(state(user.get())));
        r.route("POST", "/wheel/play", (m, body) -> {
            Map<String, Object> u = user.get();
            UserState state = state(u);
            if (state.plays <= 0) {
                throw new StandInServer.Status(400, "Нет доступных попыток: сделайте заказ, чтобы крутить колесо");
            }
            List<Map<String, Object>> prizes = (List<Map<String, Object>>) seed.get("wheelPrices");
            // An empty prize list makes nextInt(0) throw. The play is only spent on the next line,
            // once a prize is chosen.
            Map<String, Object> prize = prizes.get(random.nextInt(prizes.size()));
            state.plays--;
            Map<String, Object> play = new LinkedHashMap<>();
            // Ids run 1, 2, 3 in the order of play, while the list itself is newest first.
            play.put("id", state.history.size() + 1);
            play.put("userId", u.get("id"));
            play.put("priceId", prize.get("id"));
            play.put("priceName", prize.get("name"));
            play.put("priceIcon", prize.get("icon"));
            play.put("priceType", prize.get("type"));
            play.put("menuItemId", prize.get("menuItemId"));
            // Only BonusAmount prizes add to the balance. A PromoCode prize gets a fresh code:
            // "WHEEL-" followed by the first six characters of a random UUID, upper-cased. Other
            // types get neither.
            if ("BonusAmount".equals(prize.get("type"))) {
                double amount = number(prize.get("bonusAmount"));
                play.put("bonusAmount", amount);
                state.bonuses += amount;
            } else if ("PromoCode".equals(prize.get("type"))) {
                play.put("promoCode", "WHEEL-" + UUID.randomUUID().toString().substring(0, 6).toUpperCase(Locale.ROOT));
            }
            play.put("info", "Выигрыш от " + Instant.now());
            state.history.add(0, play);
            return play;
        });
        // The history: the user's plays, newest first, then the promo codes the user holds.
        r.route("GET", "/wheel/history", (m, body) -> {
            // A copy, so that appending the held promo codes never changes the stored history.
            List<Object> all = new ArrayList<>(state(user.get()).history);
            all.addAll(heldPromoCodes.get());
            return all;
        });
        // Addresses: only the signed-in user's own, under /api/users/{their id}/addresses.
        r.route("GET", "/api/users/(\\d+)/addresses", (m, body) -> Map.of("data", own(user.get(), m).addresses));
        r.route("POST", "/api/users/(\\d+)/addresses", (m, body) -> {
            // own answers 403 when the id in the path is not the signed-in user's.
            UserState state = own(user.get(), m);
            Map<String, Object> request = (Map<String, Object>) body;
            if (request.get("latitude") == null || request.get("longitude") == null) {
                throw new StandInServer.Status(400, "Нужны координаты адреса");
            }
            if (request.get("building") == null || String.valueOf(request.get("building")).isBlank()) {
                throw new StandInServer.Status(400, "Укажите номер дома");
            }
            // The whole body is copied, so extra fields are stored too. The userId is taken from
            // the path as a string, and isDefault is true only for a user's first address.
            Map<String, Object> address = new LinkedHashMap<>(request);
            address.put("id", UUID.randomUUID().toString());
            address.put("userId", m.group(1));
            address.put("isDefault", state.addresses.isEmpty());
            address.put("createdAt", Instant.now().toString());
            // On creation, updatedAt is the same string as createdAt.
            address.put("updatedAt", address.get("createdAt"));
            state.addresses.add(address);
            return Map.of("data", address);
        });
        r.route("PATCH", "/api/users/(\\d+)/addresses/([^/]+)", (m, body) -> {
            Map<String, Object> address = address(own(user.get(), m), m.group(2));
            ((Map<String, Object>) body).forEach((k, v) -> {
                // Only non-null values are merged, so a PATCH cannot clear a field by sending
                // null.
                if (v != null) {
                    address.put(k, v);
                }
            });
            address.put("updatedAt", Instant.now().toString());
            return Map.of("data", address);
        });
        r.route("PATCH", "/api/users/(\\d+)/addresses/([^/]+)/set-default", (m, body) -> {
            UserState state = own(user.get(), m);
            Map<String, Object> chosen = address(state, m.group(2));
            // Compares by identity, so exactly the chosen address ends up true and every other one
            // false.
            state.addresses.forEach(a -> a.put("isDefault", a == chosen));
            return Map.of("data", chosen);
        });
        r.route("DELETE", "/api/users/(\\d+)/addresses/([^/]+)", (m, body) -> {
            UserState state = own(user.get(), m);
            Map<String, Object> removed = address(state, m.group(2));
            state.addresses.remove(removed);
            // Removing the default makes the oldest remaining address the default. Removing the
            // last address leaves no default.
            if (Boolean.TRUE.equals(removed.get("isDefault")) && !state.addresses.isEmpty()) {
                state.addresses.get(0).put("isDefault", true);
            }
            return Map.of("data", removed);
        });
        // Suggestions: the city's streets (seed "streets") whose name holds the typed text; an
        // address suggestion adds the house when the text ends with a number.
        r.route("POST", "/dictionaries/street/suggestions", (m, body) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> street : streets((Map<String, Object>) body)) {
                // Map.of throws on a null value, so a seed street without name, type, lat or lon
                // fails the whole request.
                out.add(Map.of("street", street.get("name"), "streetType", street.get("type"), "lat", street.get("lat"), "lon", street.get("lon")));
            }
            return out;
        });
        r.route("POST", "/dictionaries/address/suggestions", (m, body) -> {
            Map<String, Object> request = (Map<String, Object>) body;
            // Captures a trailing house number with at most one letter: "Lenina 12a" gives "12a".
            // An absent addressPart becomes "null", which has no digits.
            Matcher house = java.util.regex.Pattern.compile("(\\d+[А-Яа-яA-Za-z]?)\\s*$").matcher(String.valueOf(request.get("addressPart")));
            String number = house.find() ? house.group(1) : null;
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> street : streets(request)) {
                Map<String, Object> s = new LinkedHashMap<>();
                String city = cityName(number(request.get("cityId")));
                // For a city "X", type "st" and name "Y" with house 12, this gives "X, st Y, д
                // 12". Without a house it ends after the name.
                String text = city + ", " + street.get("type") + " " + street.get("name") + (number != null ? ", д " + number : "");
                s.put("addressValue", text);
                s.put("city", city);
                s.put("street", street.get("name"));
                s.put("streetType", street.get("type"));
                // May be null. A LinkedHashMap accepts that, unlike Map.of.
                s.put("house", number);
                s.put("lat", street.get("lat"));
                s.put("lon", street.get("lon"));
                out.add(s);
            }
            return out;
        });
        r.route("POST", "/dictionaries/address/geocode", (m, body) -> {
            String text = String.valueOf(((Map<String, Object>) body).get("address")).toLowerCase(Locale.ROOT);
            // Accepts "lat,lon" with optional signs, decimals and spaces, for example "55.75,
            // 37.62".
            Matcher point = java.util.regex.Pattern.compile("^\\s*(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)\\s*$").matcher(text);
            if (point.matches()) {
                // "lat,lon": the nearest street of the seed, with a house number from the distance.
                double lat = Double.parseDouble(point.group(1));
                double lon = Double.parseDouble(point.group(2));
                Map<String, Object> nearest = null;
                double best = Double.MAX_VALUE;
                for (Map<String, Object> street : (List<Map<String, Object>>) seed.get("streets")) {
                    // Straight-line distance in degrees, not in metres.
                    double d = Math.hypot(number(street.get("lat")) - lat, number(street.get("lon")) - lon);
                    if (d < best) {
                        best = d;
                        nearest = street;
                    }
                }
                // No streets, or a nearest street more than 0.05 degrees away, gives isOk false.
                if (nearest == null || best > 0.05) {
                    return Map.of("isOk", false, "message", "Здесь нет адреса");
                }
                // Gives a house from 1 to 60. For example, a distance of 0.0123 rounds to 123, and
                // 123 % 60 = 3 gives house 4.
                int house = 1 + (int) Math.round(best * 10_000) % 60;
                String value = cityName(number(nearest.get("cityId"))) + ", " + nearest.get("type") + " " + nearest.get("name") + ", " + house;
                return Map.of("addressValue", value, "isOk", true, "lat", lat, "lon", lon);
            }
            // Otherwise the first seed street whose name appears in the lower-cased text wins. The
            // answer gives back the address as it was sent, with that street's coordinates.
            for (Map<String, Object> street : (List<Map<String, Object>>) seed.get("streets")) {
                if (text.contains(String.valueOf(street.get("name")).toLowerCase(Locale.ROOT))) {
                    return Map.of("addressValue", ((Map<String, Object>) body).get("address"), "isOk", true, "lat", street.get("lat"), "lon", street.get("lon"));
                }
            }
            return Map.of("isOk", false, "message", "Адрес не найден");
        });
    }

    /** The promo codes the signed-in user holds besides the wheel's prizes (the server's seed). */
    Supplier<List<Object>> heldPromoCodes = List::of;

    private UserState state(Map<String, Object> user) {
        // Creates a user's state on first use, which reads the seed at that moment.
        return states.computeIfAbsent(user.get("id"), id -> new UserState());
    }

    private UserState own(Map<String, Object> user, Matcher m) {
        // The path id is all digits, but a value too big for a long makes parseLong throw.
        if (number(user.get("id")) != Long.parseLong(m.group(1))) {
            throw new StandInServer.Status(403, "Это адреса другого пользователя");
        }
        return state(user);
    }

    /**
     * A linear search by string id. An unknown id gives NotFound.
     */
    private static Map<String, Object> address(UserState state, String id) {
        for (Map<String, Object> address : state.addresses) {
            if (id.equals(address.get("id"))) {
                return address;
            }
        }
        throw new StandInServer.NotFound();
    }

    @SuppressWarnings("unchecked")
    private List<Object> notifications(UserState state) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> n : (List<Map<String, Object>>) seed.get("notifications")) {
            // Fresh copies on every call, so isRead is never written into the seed. The order is
            // the seed's.
            Map<String, Object> copy = new LinkedHashMap<>(n);
            copy.put("isRead", state.read.contains((long) number(n.get("id"))));
            out.add(copy);
        }
        return out;
    }

    private Map<String, Object> wheelStatus(UserState state) {
        // Copied so that the seed's status is never changed.
        Map<String, Object> status = new LinkedHashMap<>((Map<String, Object>) seed.get("wheelStatus"));
        status.put("available_plays", state.plays);
        return status;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> streets(Map<String, Object> request) {
        // Digits and commas become spaces and the ends are trimmed: "Lenina, 12" becomes "lenina".
        // A house letter stays behind, so "lenina 12a" becomes "lenina  a".
        String part = String.valueOf(request.get("addressPart")).toLowerCase(Locale.ROOT).replaceAll("[\\d,]+", " ").trim();
        long cityId = (long) number(request.get("cityId"));
        // Defaults to 10. A limit of 0 gives no streets.
        int limit = request.get("limit") != null ? (int) number(request.get("limit")) : 10;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> street : (List<Map<String, Object>>) seed.get("streets")) {
            String name = String.valueOf(street.get("name")).toLowerCase(Locale.ROOT);
            // Matches either way round: "len" finds "lenina", and "lenina street" also finds it.
            // Empty text matches nothing. The loop keeps running past the limit but adds nothing
            // more.
            if ((long) number(street.get("cityId")) == cityId && !part.isEmpty() && (name.contains(part) || part.contains(name)) && out.size() < limit) {
                out.add(street);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private String cityName(double cityId) {
        for (Map<String, Object> city : (List<Map<String, Object>>) seed.get("cities")) {
            if (number(city.get("id")) == cityId) {
                return String.valueOf(city.get("name"));
            }
        }
        return "";
    }

    private static Map<String, Object> answer(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        // The envelope the notification routes answer with: code 0 and the payload under data.
        answer.put("code", 0);
        answer.put("data", data);
        return answer;
    }

    private static double number(Object value) {
        // Accepts a Number or a numeric string. Null becomes "null", and parseDouble throws
        // NumberFormatException.
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(String.valueOf(value));
    }
}
