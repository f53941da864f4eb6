/*
 * Reads and writes a SuggestionsRequest as a JSON object with addressPart, cityId and limit, all
 * three required. fromJson rejects an explicit null as soon as it is read. After the object ends,
 * it rejects any of the three that never appeared, and unknown names are skipped. toJson boxes the
 * two primitive fields and writes the names in option order.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.util.Set;
import java.lang.annotation.Annotation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.StringSupport;

public final class SuggestionsRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;

    public final JsonReader.Options options;

    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<Integer> intAdapter;

    public SuggestionsRequestJsonAdapter(Moshi store) {
        this.options = JsonReader.Options.of("addressPart", "cityId", "limit");
        Class<String> stringClass = String.class;
        Set<Annotation> empSet = Util.NO_ANNOTATIONS;
        this.stringAdapter = store.adapter(stringClass, empSet, "addressPart");
        // The primitive long and int adapters match the non-null fields. The null checks in
        // fromJson make the required rule explicit either way.
        Class<Long> longClass = long.class;
        this.longAdapter = store.adapter(longClass, empSet, "cityId");
        Class<Integer> intClass = int.class;
        this.intAdapter = store.adapter(intClass, empSet, "limit");
    }

    @Override
    public final String toString() {
        String json = "GeneratedJsonAdapter(SuggestionsRequest)";
        return StringSupport.describe(40, json);
    }

    @Override
    public final Object fromJson(JsonReader readerIn) throws IOException {
        JsonReader reader = readerIn;
        String addressPart = null;
        Long cityId = null;
        Integer limit = null;
        reader.beginObject();
        while (true) {
            if (!reader.hasNext()) break;
            switch (reader.selectName(this.options)) {
                case 0:
                    addressPart = this.stringAdapter.fromJson(reader);
                     if (addressPart == null)
                        throw Util.unexpectedNull("addressPart", "addressPart", reader);
                    break;
                case 1:
                    cityId = this.longAdapter.fromJson(reader);
                     if (cityId == null)
                        throw Util.unexpectedNull("cityId", "cityId", reader);
                    break;
                case 2:
                    limit = this.intAdapter.fromJson(reader);
                     if (limit == null)
                        throw Util.unexpectedNull("limit", "limit", reader);
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
         // The order of these checks decides the error. For an empty object {} the error reports a
         // missing addressPart, since it is checked first.
         if(addressPart == null) {
             throw Util.missingProperty("addressPart", "addressPart", reader);
         }

         if(cityId == null) {
             throw Util.missingProperty("cityId", "cityId", reader);
         }

         if(limit == null) {
             throw Util.missingProperty("limit", "limit", reader);
         }

        // Arguments are reordered to match the constructor, which takes limit first. The checks
        // above ensure the unboxing here never meets null.
        return new SuggestionsRequest(limit.intValue(), addressPart, cityId.longValue());
    }

    @Override
    public final void toJson(JsonWriter writerIn, Object o) throws IOException {
        JsonWriter writer = writerIn;
        SuggestionsRequest valParent = (SuggestionsRequest) o;
        if (valParent != null) {
            writer.beginObject();
            writer.name("addressPart");
            this.stringAdapter.toJson(writer, valParent.addressPart);
            writer.name("cityId");
            this.longAdapter.toJson(writer, Long.valueOf(valParent.cityId));
            writer.name("limit");
            this.intAdapter.toJson(writer, Integer.valueOf(valParent.limit));
            writer.endObject();
        } else {
            // A null value writes nothing and is handed to NullCheckReporter.report instead.
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }
}
