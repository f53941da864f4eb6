package ru.albevio.rolly.data;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import unnamed.dd8;
import unnamed.hs3;
import unnamed.o3;
import unnamed.rs3;
import unnamed.sw4;
import unnamed.ta2;
import unnamed.xs3;
import unnamed.y68;
import unnamed.zh4;

/**
 * Maps "available" and "notAvailable" to availableItems and notAvailableItems.
 */
public final class CheckOrderResponseJsonAdapter extends hs3<CheckOrderResponse> {
    /**
     * Looked up lazily on the first object built with defaults; a race between threads only
     * repeats the lookup.
     */
    public volatile Constructor<CheckOrderResponse> constructorRef;
    public final hs3<List<AvailableItem>> listOfAvailableItemAdapter;
    public final hs3<List<NotAvailableItem>> listOfNotAvailableItemAdapter;
    public final rs3.a options;

    @Override
    public final String toString() {
        return o3.a(40, "GeneratedJsonAdapter(CheckOrderResponse)");
    }

    public CheckOrderResponseJsonAdapter(sw4 moshi) {
        this.options = rs3.a.a("available", "notAvailable");
        this.listOfAvailableItemAdapter = moshi.b(y68.d(AvailableItem.class), ta2.a, "available");
        this.listOfNotAvailableItemAdapter = moshi.b(y68.d(NotAvailableItem.class), ta2.a, "notAvailable");
    }

    @Override
    public final CheckOrderResponse a(rs3 reader) throws IOException {
        try {
            reader.n();
            List notAvailable = null;
            List available = null;
            int mask = -1;
            while (reader.r()) {
                int index = reader.M(this.options);
                if (index != -1) {
                    if (index == 0) {
                        available = this.listOfAvailableItemAdapter.a(reader);
                        // Bit 0 tracks available and bit 1 tracks notAvailable. An explicit null
                        // still clears its bit and is passed through.
                        mask &= -2;
                    } else if (index == 1) {
                        notAvailable = this.listOfNotAvailableItemAdapter.a(reader);
                        mask &= -3;
                    }
                } else {
                    reader.Q();
                    reader.S();
                }
            }
            reader.p();
            // Both keys present: -1 & -2 & -3 = -4.
            if (mask == -4) {
                return new CheckOrderResponse(available, notAvailable);
            }
            // Properties that were absent are filled in by the defaults constructor, selected by the mask.
            Constructor<CheckOrderResponse> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = CheckOrderResponse.class.getDeclaredConstructor(List.class, List.class, Integer.TYPE, dd8.c);
                this.constructorRef = constructor;
            }
            // With a key absent its bit stays set. For example, reading only "available" gives a
            // mask of -2, so notAvailable takes the constructor default.
            return constructor.newInstance(available, notAvailable, Integer.valueOf(mask), null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void c(xs3 writer, CheckOrderResponse checkOrderResponse) throws IOException {
        if (checkOrderResponse == null) {
            zh4.c("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.n();
        writer.r("available");
        this.listOfAvailableItemAdapter.c(writer, checkOrderResponse.availableItems);
        writer.r("notAvailable");
        this.listOfNotAvailableItemAdapter.c(writer, checkOrderResponse.notAvailableItems);
        writer.p();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
