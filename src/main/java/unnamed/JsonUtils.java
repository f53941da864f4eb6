package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Gson tree checks of the chat SDK's deserializers: a key that is there and not JSON null. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static boolean hasKey(String key, JsonElement json) {
        return json != null && json.isJsonObject() && hasMember(json.getAsJsonObject(), key);
    }

    public static boolean hasMember(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull();
    }
}
