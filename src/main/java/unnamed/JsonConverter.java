package unnamed;

import com.squareup.moshi.Moshi;

import java.io.IOException;

/**
 * Converts stored values to and from JSON with the app's Moshi instance.
 */
public final class JsonConverter {
    public final Moshi moshi;

    public JsonConverter(Moshi moshi) {
        this.moshi = moshi;
    }

    public Object fromJson(Class<?> type, String json) throws IOException {
        return moshi.adapter(type).fromJson(json);
    }

    @SuppressWarnings("unchecked")
    public String toJson(Class<?> type, Object value) {
        return ((com.squareup.moshi.JsonAdapter<Object>) moshi.adapter(type)).toJson(value);
    }
}
