/*
 * Maps CaptchaResponse to and from a JSON object with the keys id and image, both handled by one
 * nullable String adapter. fromJson clears a mask bit for each key it sees. It then builds the
 * object either directly or through a cached reflective defaults constructor. The Bitmap argument
 * is never read from JSON and is passed as null on both paths. toJson writes only id and image.
 */
package ru.albevio.rolly.data;

import android.graphics.Bitmap;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import unnamed.Strings;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonWriter;
import unnamed.NullCheckReporter;

public final class CaptchaResponseJsonAdapter extends JsonAdapter<CaptchaResponse> {
    /**
     * Filled on the first lookup in fromJson. The field is volatile, so the stored reference is
     * visible across threads.
     */
    public volatile Constructor<CaptchaResponse> constructorRef;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Index 0 is id and index 1 is image, matching the branches in fromJson.
     */
    public final JsonReader.Options options;

    @Override
    public final String toString() {
        return Strings.build(37, "GeneratedJsonAdapter(CaptchaResponse)");
    }

    public CaptchaResponseJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "image");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public final CaptchaResponse fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String id = null;
            String image = null;
            // Bit 0 tracks id and bit 1 tracks image. A bit that stays set means that key was
            // absent.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        id = this.nullableStringAdapter.fromJson(reader);
                        // An explicit JSON null still counts as present. id becomes null and bit 0
                        // is cleared, so the class default is not applied.
                        mask &= -2;
                    } else if (index == 1) {
                        image = this.nullableStringAdapter.fromJson(reader);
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
                // Mask 4 sets only bit 2, so only the Bitmap is defaulted. This matches the -4
                // case with the sign bits dropped. The Bitmap's default is null, so the null is
                // passed directly.
                return new CaptchaResponse(id, image, null);
            }
            // Properties that were absent are filled in by the defaults constructor, selected by the mask.
            Constructor<CaptchaResponse> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameters are String, String and Bitmap, then the int mask and the marker
                // type. They must match CaptchaResponse's declared constructor.
                constructor = CaptchaResponse.class.getDeclaredConstructor(String.class, String.class, Bitmap.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Example: JSON with only id gives mask -2. Bit 1 stays set, so image is left to its
            // default.
            return constructor.newInstance(id, image, null, Integer.valueOf(mask), null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CaptchaResponse captchaResponse) throws IOException {
        // A null value is reported with a hint to use nullSafe(). If report returns, nothing is
        // written.
        if (captchaResponse == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("id");
        this.nullableStringAdapter.toJson(writer, captchaResponse.getId());
        writer.name("image");
        this.nullableStringAdapter.toJson(writer, captchaResponse.getImage());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
