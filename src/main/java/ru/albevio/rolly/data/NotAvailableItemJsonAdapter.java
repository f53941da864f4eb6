/*
 * Converts NotAvailableItem to and from a JSON object with properties menuItemId, name and reason.
 * fromJson records in a bit mask which properties appeared. When all three appeared, it calls the
 * three-argument constructor directly. Otherwise it reflectively calls a constructor that also
 * takes the mask and a marker, and caches that constructor in a volatile field. Any failure inside
 * fromJson is rethrown unchanged, and toJson writes the three values taken from the item's
 * getters.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.NullCheckReporter;
import unnamed.Strings;
import com.squareup.moshi.internal.Util;

public final class NotAvailableItemJsonAdapter extends JsonAdapter {
    /**
     * Filled on the first partial read. It is volatile so other threads see the stored reference;
     * a race only makes two threads look up the same constructor.
     */
    public volatile Constructor<NotAvailableItem> constructorCache;
    public final JsonAdapter<Long> menuItemIdAdapter;
    public final JsonReader.Options options;
    /**
     * Shared by the name and reason properties.
     */
    public final JsonAdapter<String> stringAdapter;
    
    public NotAvailableItemJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("menuItemId", "name", "reason");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.menuItemIdAdapter = moshi.adapter(Long.class, emptySet, "menuItemId");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
    }
    
    @Override // com.squareup.moshi.JsonAdapter
    public NotAvailableItem fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            Long menuItemId = null;
            String name = null;
            String reason = null;
            // Each property read clears its bit; -8 means all three were present.
            int mask = -1;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                if (index == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (index == 0) {
                    menuItemId = this.menuItemIdAdapter.fromJson(jsonReader);
                    // Clears bit 0: -1 & -2 = -2.
                    mask &= -2;
                } else if (index == 1) {
                    name = this.stringAdapter.fromJson(jsonReader);
                    mask &= -3;
                } else if (index == 2) {
                    reason = this.stringAdapter.fromJson(jsonReader);
                    mask &= -5;
                }
            }
            jsonReader.endObject();
            // Example: JSON with only menuItemId and reason gives -1 & -2 & -5 = -6. Bit 1 (name)
            // is still set, so the reflective path runs.
            if (mask == -8) {
                return new NotAvailableItem(menuItemId, name, reason);
            }
            // Missing properties: the synthetic constructor applies the defaults for the unset bits.
            Constructor<NotAvailableItem> constructor = this.constructorCache;
            if (constructor == null) {
                // The parameter list must match that constructor exactly: the three properties,
                // the int mask, then the marker type. Otherwise getDeclaredConstructor throws
                // NoSuchMethodException.
                constructor = NotAvailableItem.class.getDeclaredConstructor(Long.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructor;
            }
            // The mask is boxed to Integer for the int parameter, and the marker argument is null.
            return constructor.newInstance(menuItemId, name, reason, Integer.valueOf(mask), null);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets the compiler see that this branch
            // ends.
            throw rethrow(thrown);
        }
    }
    
    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        NotAvailableItem notAvailableItem = (NotAvailableItem) obj;
        if (notAvailableItem == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("menuItemId");
        // getLongValue, getName and getDescription supply the menuItemId, name and reason values.
        this.menuItemIdAdapter.toJson(jsonWriter, notAvailableItem.getLongValue());
        jsonWriter.name("name");
        this.stringAdapter.toJson(jsonWriter, notAvailableItem.getName());
        jsonWriter.name("reason");
        this.stringAdapter.toJson(jsonWriter, notAvailableItem.getDescription());
        jsonWriter.endObject();
    }
    
    public final String toString() {
        return Strings.build(38, "GeneratedJsonAdapter(NotAvailableItem)");
    }

    // Rethrows any throwable unchecked, including the reflection exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is, with no
        // ClassCastException.
        throw (T) thrown;
    }
}
