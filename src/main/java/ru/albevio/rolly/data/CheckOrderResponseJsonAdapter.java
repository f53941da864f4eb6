/*
 * Converts CheckOrderResponse to and from JSON with two list keys, available and notAvailable,
 * each parsed by a List adapter for its item type. fromJson clears one mask bit for each key it
 * sees. When both keys appear, it calls the constructor directly; otherwise a reflective defaults
 * constructor cached in constructorRef lets absent lists take the class defaults. toJson writes
 * the lists from getAvailableItems and getNotAvailableItems under the same two keys.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import unnamed.Strings;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import unnamed.NullCheckReporter;

public final class CheckOrderResponseJsonAdapter extends JsonAdapter<CheckOrderResponse> {
    /**
     * Resolved on first need and then kept. The field is volatile, so the stored reference is
     * visible to other threads.
     */
    public volatile Constructor<CheckOrderResponse> constructorRef;
    public final JsonAdapter<List<AvailableItem>> listOfAvailableItemAdapter;
    public final JsonAdapter<List<NotAvailableItem>> listOfNotAvailableItemAdapter;
    /**
     * Index 0 is available and index 1 is notAvailable, and mask bits 0 and 1 follow the same
     * order.
     */
    public final JsonReader.Options options;

    @Override
    public final String toString() {
        return Strings.build(40, "GeneratedJsonAdapter(CheckOrderResponse)");
    }

    public CheckOrderResponseJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("available", "notAvailable");
        this.listOfAvailableItemAdapter = moshi.adapter(Types.newParameterizedType(List.class, AvailableItem.class), EmptySet.INSTANCE, "available");
        this.listOfNotAvailableItemAdapter = moshi.adapter(Types.newParameterizedType(List.class, NotAvailableItem.class), EmptySet.INSTANCE, "notAvailable");
    }

    @Override
    public final CheckOrderResponse fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            List notAvailable = null;
            List available = null;
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        available = this.listOfAvailableItemAdapter.fromJson(reader);
                        // A JSON null is accepted here and still clears the bit, so the
                        // constructor receives null rather than the default.
                        mask &= -2;
                    } else if (index == 1) {
                        notAvailable = this.listOfNotAvailableItemAdapter.fromJson(reader);
                        mask &= -3;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -1 & -2 & -3 = -4, which means both keys were present.
            if (mask == -4) {
                return new CheckOrderResponse(available, notAvailable);
            }
            // Properties that were absent are filled in by the defaults constructor, selected by the mask.
            Constructor<CheckOrderResponse> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameters are two lists, then the int mask and the marker type. They must
                // match CheckOrderResponse's declared constructor.
                constructor = CheckOrderResponse.class.getDeclaredConstructor(List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Example: {"available":[]} leaves mask -3. Bit 1 stays set, so notAvailable takes the
            // default and available is the empty list.
            return constructor.newInstance(available, notAvailable, Integer.valueOf(mask), null);
        } catch (Throwable throwable) {
            // Reflection and reader failures are rethrown as they are. An exception thrown inside
            // the constructor arrives wrapped in InvocationTargetException by newInstance.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CheckOrderResponse checkOrderResponse) throws IOException {
        // A null response is reported with a hint to use nullSafe(). If report returns, nothing is
        // written.
        if (checkOrderResponse == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("available");
        this.listOfAvailableItemAdapter.toJson(writer, checkOrderResponse.getAvailableItems());
        writer.name("notAvailable");
        this.listOfNotAvailableItemAdapter.toJson(writer, checkOrderResponse.getNotAvailableItems());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
