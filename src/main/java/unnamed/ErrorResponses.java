package unnamed;

import com.squareup.moshi.Moshi;

import ru.albevio.rolly.data.Response;

/**
 * Reads the body of a server error answer ({status, message, ...}); null when there is none or it
 * is not such a body.
 */
public final class ErrorResponses {
    private ErrorResponses() {
    }

    public static Response parse(String body) {
        if (body == null || body.isEmpty()) {
            return null;
        }
        try {
            return new Moshi.Builder().build().adapter(Response.class).fromJson(body);
        } catch (Throwable e) {
            return null;
        }
    }
}
