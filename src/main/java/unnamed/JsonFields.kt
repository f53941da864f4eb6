package unnamed

import com.google.gson.JsonObject

/** Field checks of the chat server's JSON answers. */
object JsonFields {
    /** True when [obj] has [name] with a value other than null. */
    @JvmStatic
    fun hasField(obj: JsonObject, name: String): Boolean = obj.has(name) && !obj.get(name).isJsonNull
}
