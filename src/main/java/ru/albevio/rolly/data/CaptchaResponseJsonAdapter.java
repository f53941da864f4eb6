package ru.albevio.rolly.data;

import android.graphics.Bitmap;

import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.dd8;
import unnamed.hs3;
import unnamed.o3;
import unnamed.rs3;
import unnamed.sw4;
import unnamed.ta2;
import unnamed.xs3;
import unnamed.zh4;

/**
 * Reads id and image only. The Bitmap argument is always passed as null with its mask bit left
 * set, so it takes its constructor default.
 */
public final class CaptchaResponseJsonAdapter extends hs3<CaptchaResponse> {
    public volatile Constructor<CaptchaResponse> constructorRef;
    public final hs3<String> nullableStringAdapter;
    public final rs3.a options;

    @Override
    public final String toString() {
        return o3.a(37, "GeneratedJsonAdapter(CaptchaResponse)");
    }

    public CaptchaResponseJsonAdapter(sw4 moshi) {
        this.options = rs3.a.a("id", "image");
        // Used for both id and image.
        this.nullableStringAdapter = moshi.b(String.class, ta2.a, "id");
    }

    @Override
    public final CaptchaResponse a(rs3 reader) throws IOException {
        try {
            reader.n();
            String id = null;
            String image = null;
            // Bit 0 tracks id and bit 1 tracks image; bit 2, the Bitmap, is never cleared.
            int mask = -1;
            while (reader.r()) {
                int index = reader.M(this.options);
                if (index != -1) {
                    if (index == 0) {
                        id = this.nullableStringAdapter.a(reader);
                        // Cleared even when image or id is an explicit null, so the null is kept
                        // rather than defaulted.
                        mask &= -2;
                    } else if (index == 1) {
                        image = this.nullableStringAdapter.a(reader);
                        mask &= -3;
                    }
                } else {
                    reader.Q();
                    reader.S();
                }
            }
            reader.p();
            // Both keys read gives -1 & -2 & -3 = -4, which leaves only bit 2 set.
            if (mask == -4) {
                // Mask 4 sets only bit 2, so only the Bitmap is defaulted. This matches the -4
                // case with the sign bits dropped.
                return new CaptchaResponse(id, image, null, 4, null);
            }
            // Properties that were absent are filled in by the defaults constructor, selected by the mask.
            Constructor<CaptchaResponse> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = CaptchaResponse.class.getDeclaredConstructor(String.class, String.class, Bitmap.class, Integer.TYPE, dd8.c);
                this.constructorRef = constructor;
            }
            // With a key absent, for example only id read, the mask is -2. That leaves image and
            // the Bitmap to their defaults.
            return constructor.newInstance(id, image, null, Integer.valueOf(mask), null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void c(xs3 writer, CaptchaResponse captchaResponse) throws IOException {
        if (captchaResponse == null) {
            zh4.c("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.n();
        writer.r("id");
        this.nullableStringAdapter.c(writer, captchaResponse.id);
        writer.r("image");
        this.nullableStringAdapter.c(writer, captchaResponse.image);
        writer.p();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
