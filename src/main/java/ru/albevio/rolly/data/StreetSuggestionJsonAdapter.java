/*
 * Reads and writes a street suggestion as a JSON object with four string fields and two Double
 * coordinates, using one string adapter and one Double adapter from the given Moshi instance.
 * fromJson fills locals from whichever names appear and skips unknown names. It then picks a
 * constructor: the plain one when both lat and lon were seen, otherwise a reflective one that
 * takes a bitmask of the parameters not supplied. That reflective constructor is looked up on
 * first need and cached in a volatile field shared by all calls. toJson writes all six names in a
 * fixed order.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;
import java.lang.annotation.Annotation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.StringSupport;

public final class StreetSuggestionJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;

    public final JsonReader.Options options;

    public final JsonAdapter<Double> doubleAdapter;

    /**
     * Filled lazily by fromJson the first time a coordinate is absent. Threads that race may each
     * run the lookup, but each stores the same constructor.
     */
    public volatile Constructor<StreetSuggestion> cachedConstructor;

    public StreetSuggestionJsonAdapter(Moshi store) {
        // The position of each name is its case label in fromJson, from street at 0 to lon at 5,
        // so a reordering here needs the switch changed to match.
        this.options = JsonReader.Options.of("street", "streetFiasCode", "streetKladrCode", "streetType", "lat", "lon");
        Class<String> streetClss = String.class;
        Set<Annotation> empSet = Util.NO_ANNOTATIONS;
        this.stringAdapter = store.adapter(streetClss, empSet, "street");
        this.doubleAdapter = store.adapter(Double.class, empSet, "lat");
    }

    @Override
    public final String toString() {
        String json = "GeneratedJsonAdapter(StreetSuggestion)";
        return StringSupport.describe(38, json);
    }

    @Override
    public final Object fromJson(JsonReader readerIn) throws IOException {
        JsonReader reader = readerIn;
        String street = null, streetFiasCode = null, streetKladrCode = null, streetType = null;
        Double lat = null;
        Double lon = null;
        reader.beginObject();
        // Starts with every bit set. Reading lat clears bit 4 and reading lon clears bit 5, while
        // the string fields never touch the mask. A bit is cleared as soon as its name appears,
        // even if the value read is null.
        int mask = 0xffffffff;
        while (true) {
            if (!reader.hasNext()) break;
            int index = reader.selectName(this.options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    street = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    streetFiasCode = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    streetKladrCode = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    streetType = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    lat = this.doubleAdapter.fromJson(reader);
                    mask &= ~(1 << 4);
                    break;
                case 5:
                    lon = this.doubleAdapter.fromJson(reader);
                    mask &= ~(1 << 5);
                    break;
            }
        }
        reader.endObject();
        // 0xffffffcf is 0xffffffff with bits 4 and 5 cleared, so both coordinates were present.
        // Example: a body with only street and lat leaves mask 0xffffffef, and the reflective path
        // runs with bit 5 still set for lon.
        if (mask == 0xffffffcf) {
            return new StreetSuggestion(street, streetFiasCode, streetKladrCode, streetType, lat, lon);
        } else {
            // Some values are missing: use the defaults constructor with the mask of absent parameters
            try {
                Constructor<StreetSuggestion> ctor = this.cachedConstructor;
                if (ctor == null) {
                    Class<String> cs = String.class;
                    Class<Double> dbl = Double.class;
                    // The parameter list is the six values, then the int mask, then Moshi's
                    // default-constructor marker type; newInstance passes null in that last slot.
                    ctor = StreetSuggestion.class.getDeclaredConstructor(
                            cs, cs, cs, cs, dbl, dbl, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = ctor;
                }
                return ctor.newInstance(street, streetFiasCode, streetKladrCode, streetType, lat, lon, mask, null);
            } catch (Throwable thrown) {
                // Routing every failure through rethrow lets checked reflection exceptions such as
                // NoSuchMethodException leave fromJson unwrapped, although fromJson declares only
                // IOException.
                throw rethrow(thrown);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writerIn, Object o) throws IOException {
        JsonWriter writer = writerIn;
        StreetSuggestion valParent = (StreetSuggestion) o;
        if (valParent != null) {
            writer.beginObject();
            writer.name("street");
            this.stringAdapter.toJson(writer, valParent.getStreet());
            writer.name("streetFiasCode");
            this.stringAdapter.toJson(writer, valParent.getStreetFiasCode());
            writer.name("streetKladrCode");
            this.stringAdapter.toJson(writer, valParent.getStreetKladrCode());
            writer.name("streetType");
            this.stringAdapter.toJson(writer, valParent.getStreetType());
            writer.name("lat");
            this.doubleAdapter.toJson(writer, valParent.getLat());
            writer.name("lon");
            this.doubleAdapter.toJson(writer, valParent.getLon());
            writer.endObject();
        } else {
            // A null value writes nothing and is handed to NullCheckReporter.report instead.
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    // Rethrows any throwable unchanged, including checked reflection exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no cast check runs and the throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
