package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

/**
 * Splits an install referrer ("utm_source=x&utm_medium=y", possibly URL-encoded as a whole) into
 * its parameters, names and values URL-decoded. A parameter without '=' has an empty value.
 */
public final class UtmParser {
    private UtmParser() {
    }

    public static HashMap<String, String> parse(String referrer) {
        HashMap<String, String> tags = new HashMap<>();
        String query = referrer.indexOf('=') < 0 ? decode(referrer) : referrer;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!name.isEmpty()) tags.put(name, value);
        }
        return tags;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
