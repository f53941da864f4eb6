package ru.albevio.rolly.data;

import java.io.IOException;

import unnamed.hs3;
import unnamed.o3;
import unnamed.rs3;
import unnamed.sw4;
import unnamed.ta2;
import unnamed.xs3;
import unnamed.zh4;

public final class PutBasketItemJsonAdapter extends hs3 {
    public final rs3.a options = rs3.a.a("productId", "quantity");
    public final hs3<String> productIdAdapter;
    public final hs3<Integer> quantityAdapter;


    public PutBasketItemJsonAdapter(sw4 moshi) {
        this.productIdAdapter = moshi.b(String.class, ta2.a, "productId");
        this.quantityAdapter = moshi.b(Integer.class, ta2.a, "quantity");
    }

    @Override
    public final Object a(rs3 reader) throws IOException {
        reader.n();

        String productId = null;
        Integer quantity = null;

        // Neither field is checked. A missing key leaves null, and a repeated key keeps the last
        // value.
        while (reader.r()) {
            switch (reader.M(options)) {
                // -1 is outside the options list, so the entry is dropped.
                case -1:
                    reader.Q();
                    reader.S();
                    break;
                case 0:
                    productId = this.productIdAdapter.a(reader);
                    break;
                case 1:
                    quantity = this.quantityAdapter.a(reader);
                    break;
            }
        }

        reader.p();
        // No mask or defaults are needed, since both constructor parameters accept null.
        return new PutBasketItem(productId, quantity);
    }

    @Override
    public final void c(xs3 writer, Object obj) throws IOException {
        PutBasketItem item = (PutBasketItem) obj;
        // A null item writes nothing. The message asks callers to wrap the adapter with
        // nullSafe().
        if (item == null) {
            zh4.c("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.n();
            writer.r("productId");
            this.productIdAdapter.c(writer, item.productId);
            writer.r("quantity");
            this.quantityAdapter.c(writer, item.quantity);
            writer.p();
        }
    }

    @Override
    public final String toString() {
        // 35 equals the length of the label text.
        return o3.a(35, "GeneratedJsonAdapter(PutBasketItem)");
    }
}
