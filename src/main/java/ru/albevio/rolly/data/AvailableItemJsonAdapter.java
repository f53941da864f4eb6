/*
 * Builds AvailableItem from the JSON keys price, name and frontProductId, the last stored as the
 * unit, and writes them back under the same keys. fromJson tracks which keys appeared in a bit
 * mask. When all three appeared, it calls the three-argument constructor directly. Otherwise it
 * uses reflection to call a constructor that also takes the mask and a marker argument, so that
 * absent properties get their defaults. That reflected constructor is looked up once and cached in
 * constructorCache. Any failure, checked or not, leaves fromJson unchanged through
 * rethrowUnchecked.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.Strings;

public final class AvailableItemJsonAdapter extends JsonAdapter {
    /**
     * Volatile so that a constructor stored here by one thread is visible to other threads.
     */
    public volatile Constructor<AvailableItem> constructorCache;
    public final JsonReader.Options fieldNames = JsonReader.Options.of("price", "name", "frontProductId");

    public final JsonAdapter<Float> priceAdapter;
    public final JsonAdapter<String> nameAdapter;

    @Override
    public final Object fromJson(JsonReader jsonReaderVal) throws IOException {
        try {
            jsonReaderVal.beginObject();
            // Each bit still set marks a property absent from the JSON, left to the constructor's default.
            int retVa = -1;
            Float price = null;
            String name = null;
            String unit = null;

            JsonAdapter<String> nameAdapterVal;
            while(jsonReaderVal.hasNext()) {
                int va = jsonReaderVal.selectName(fieldNames);
                nameAdapterVal = nameAdapter;
                switch (va) {
                    case -1:
                        jsonReaderVal.skipName();
                        jsonReaderVal.skipValue();
                        break;
                    case 0:
                        price = (Float) priceAdapter.fromJson(jsonReaderVal);
                        // Clears bit 0 for price; -3 clears bit 1 for name and -5 clears bit 2 for
                        // frontProductId. A key that is present clears its bit even when its value
                        // is null.
                        retVa = retVa & -2;
                        break;
                    case 1:
                        name = (String) nameAdapterVal.fromJson(jsonReaderVal);
                        retVa = retVa & -3;
                        break;
                    case 2:
                        unit = (String) nameAdapterVal.fromJson(jsonReaderVal);
                        retVa = retVa & -5;
                }
            }
            jsonReaderVal.endObject();
            // -8 is -1 with its three low bits cleared, meaning all keys were present. With only
            // price sent, the mask is -2: bits 1 and 2 stay set, so name and unit fall to the
            // constructor's defaults.
            if (retVa == -8) {
                return new AvailableItem(price, name, unit);
            } else {
                Constructor<AvailableItem> retCon = this.constructorCache;

                if (retCon == null) {
                    // The lookup needs this exact parameter list; if AvailableItem declares no
                    // such constructor, the NoSuchMethodException reaches the catch and is
                    // rethrown.
                    retCon = AvailableItem.class.getDeclaredConstructor(Float.class, String.class, String.class,
                            int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = retCon;
                }
                // The final null fills the marker parameter, and the mask tells the constructor
                // which arguments to replace with defaults.
                return (AvailableItem) retCon.newInstance(price, name, unit, retVa, null);
            }
        } catch (Throwable throwable) {
            // Reflection failures, such as InvocationTargetException wrapping an exception thrown
            // inside the constructor, leave here unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriterVal, Object value) throws IOException {
        AvailableItem val_ = (AvailableItem) value;
        if (val_ != null) {
            jsonWriterVal.beginObject();
            jsonWriterVal.name("price");
            priceAdapter.toJson(jsonWriterVal, val_.getAmount());
            jsonWriterVal.name("name");
            JsonAdapter<String> callback_ = this.nameAdapter;
            callback_.toJson( jsonWriterVal, val_.getName());
            jsonWriterVal.name("frontProductId");
            // The unit value goes out under frontProductId, the same key fromJson reads it from.
            callback_.toJson(jsonWriterVal, val_.getUnit());
            jsonWriterVal.endObject();
        } else {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        // 35 is the length of the literal text.
        return Strings.build(35, "GeneratedJsonAdapter(AvailableItem)");
    }

    public AvailableItemJsonAdapter(Moshi storeFactoryVal) {
        EmptySet annotations = EmptySet.INSTANCE;
        priceAdapter = storeFactoryVal.adapter(Float.class, annotations, "price");
        nameAdapter = storeFactoryVal.adapter(String.class, annotations, "name");
    }

    // Rethrows any throwable as is, checked ones included.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
