package ru.albevio.rolly.data;

import java.io.IOException;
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

public final class CheckOrderRequestJsonAdapter extends hs3<CheckOrderRequest> {
    public final hs3<List<Long>> nullableListOfLongAdapter;
    public final rs3.a options;

    @Override
    public final String toString() {
        return o3.a(39, "GeneratedJsonAdapter(CheckOrderRequest)");
    }

    public CheckOrderRequestJsonAdapter(sw4 moshi) {
        // The key is the singular "menuItemId" while the field is menuItemIds; reading and writing
        // both use the singular key.
        this.options = rs3.a.a("menuItemId");
        this.nullableListOfLongAdapter = moshi.b(y68.d(Long.class), ta2.a, "menuItemId");
    }

    @Override
    public final CheckOrderRequest a(rs3 reader) throws IOException {
        reader.n();
        List<Long> menuItemIds = null;
        while (reader.r()) {
            int index = reader.M(this.options);
            if (index != -1) {
                if (index == 0) {
                    menuItemIds = this.nullableListOfLongAdapter.a(reader);
                    // A null list fails here; an empty list is accepted.
                    if (menuItemIds == null) {
                        throw dd8.j("menuItemId", "menuItemId", reader);
                    }
                }
            } else {
                reader.Q();
                reader.S();
            }
        }
        reader.p();
        // A missing key fails below, so the constructor always receives a list.
        if (menuItemIds != null) {
            return new CheckOrderRequest(menuItemIds);
        }
        throw dd8.e("menuItemId", "menuItemId", reader);
    }

    @Override
    public final void c(xs3 writer, CheckOrderRequest checkOrderRequest) throws IOException {
        if (checkOrderRequest == null) {
            zh4.c("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.n();
        writer.r("menuItemId");
        this.nullableListOfLongAdapter.c(writer, checkOrderRequest.menuItemIds);
        writer.p();
    }
}
