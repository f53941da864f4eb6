/*
 * Converts CitiesItem objects to and from JSON objects with the keys cityId and isActive. It uses
 * Long and Boolean adapters obtained once from Moshi. Reading records which keys appeared in a
 * bitmask. It then picks either the two-argument constructor or a reflective constructor that
 * takes that mask, and caches the reflective one in a field shared across calls. Writing always
 * emits both keys in a fixed order.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.StringUtil;

/**
 * {@link JsonAdapter} for {@link CitiesItem}.
 */
public final class CitiesItemJsonAdapter extends JsonAdapter<CitiesItem> {
    /**
     * Positions here are what selectName returns: 0 for cityId, 1 for isActive, -1 for any other
     * name, matching the switch cases below.
     */
    public final JsonReader.Options options = JsonReader.Options.of("cityId", "isActive");

    public final JsonAdapter<Long> cityIdAdapter;
    public final JsonAdapter<Boolean> isActiveAdapter;

    /**
     * Filled on the first read that misses a key and reused after; if two threads race, each may
     * look it up and either result is stored.
     */
    public volatile Constructor<CitiesItem> constructorCache;

    public CitiesItemJsonAdapter(Moshi moshi) {
        this.cityIdAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "cityId");
        this.isActiveAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isActive");
    }

    @Override
    public final CitiesItem fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            Long cityId = null;
            Boolean isActive = null;
            // Each cleared bit marks a property that was present in the input.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        cityId = this.cityIdAdapter.fromJson(reader);
                        mask &= ~(1<<0);
                        continue;
                    case 1:
                        isActive = this.isActiveAdapter.fromJson(reader);
                        mask &= ~(1<<1);
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            // Starting from -1 (all bits set), clearing bits 0 and 1 leaves binary ...11111100,
            // which is -4; any other value means a key was absent.
            if (mask == -4) {
                // Both properties were present, so the primary constructor is used
                return new CitiesItem(cityId, isActive);
            }
            Constructor<CitiesItem> constructor = constructorCache;
            if (constructor == null) {
                // The trailing int and marker parameters follow Kotlin's default-argument
                // constructor form, where parameters whose mask bit is still set take their
                // defaults; input with only cityId leaves mask -2, so isActive is defaulted.
                constructor = CitiesItem.class.getDeclaredConstructor(Long.class, Boolean.class, int.class,
                        Util.DEFAULT_CONSTRUCTOR_MARKER);
                constructorCache = constructor;
            }
            return constructor.newInstance(cityId, isActive, mask, null);
        } catch (Throwable $ex) {
            // Reflection errors and IOException from the reader both leave through rethrow
            // unwrapped.
            throw rethrow($ex);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CitiesItem value_) throws IOException {
        // A null value is reported through NullCheckReporter and nothing is written.
        if (value_ == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("cityId");
        this.cityIdAdapter.toJson(writer, value_.getLongValue());
        writer.name("isActive");
        this.isActiveAdapter.toJson(writer, value_.getFlag());
        writer.endObject();
    }

    public final String toString() {
        return StringUtil.withCapacity(32, "GeneratedJsonAdapter(CitiesItem)");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so any Throwable is thrown without being
        // declared; callers write throw rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
