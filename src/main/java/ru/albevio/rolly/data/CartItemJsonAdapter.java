package ru.albevio.rolly.data;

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
 * Maps five keys to CartItem. productId, count and synced reject null, while frontProductId and
 * product accept it.
 */
public final class CartItemJsonAdapter extends hs3<CartItem> {
    public volatile Constructor<CartItem> constructorRef;
    public final hs3<Integer> intAdapter;
    public final hs3<Long> longAdapter;
    public final hs3<Product> nullableProductAdapter;
    public final hs3<String> nullableStringAdapter;
    public final hs3<Boolean> booleanAdapter;
    public final rs3.a options;

    @Override
    public final String toString() {
        return o3.a(30, "GeneratedJsonAdapter(CartItem)");
    }

    public CartItemJsonAdapter(sw4 moshi) {
        this.options = rs3.a.a("productId", "count", "frontProductId", "product", "synced");
        this.longAdapter = moshi.b(Long.TYPE, ta2.a, "productId");
        this.intAdapter = moshi.b(Integer.TYPE, ta2.a, "count");
        this.nullableStringAdapter = moshi.b(String.class, ta2.a, "frontProductId");
        this.nullableProductAdapter = moshi.b(Product.class, ta2.a, "product");
        this.booleanAdapter = moshi.b(Boolean.TYPE, ta2.a, "synced");
    }

    @Override
    public final CartItem a(rs3 reader) throws IOException {
        try {
            // These are placeholders only. If a key is absent, its bit stays set and the defaults
            // constructor replaces the value.
            Long productId = 0L;
            Integer count = 0;
            Boolean synced = Boolean.FALSE;
            reader.n();
            int mask = -1;
            String frontProductId = null;
            Product product = null;
            while (reader.r()) {
                int index = reader.M(this.options);
                if (index == -1) {
                    reader.Q();
                    reader.S();
                } else if (index == 0) {
                    productId = this.longAdapter.a(reader);
                    if (productId == null) {
                        // An explicit JSON null for a non-null property fails here instead of
                        // falling back to a default.
                        throw dd8.j("productId", "productId", reader);
                    }
                    mask &= -2;
                } else if (index == 1) {
                    count = this.intAdapter.a(reader);
                    if (count == null) {
                        throw dd8.j("count", "count", reader);
                    }
                    mask &= -3;
                } else if (index == 2) {
                    frontProductId = this.nullableStringAdapter.a(reader);
                    // frontProductId and product clear their bits even when read as null, so the
                    // null is kept rather than defaulted.
                    mask &= -5;
                } else if (index == 3) {
                    product = this.nullableProductAdapter.a(reader);
                    mask &= -9;
                } else if (index == 4) {
                    synced = this.booleanAdapter.a(reader);
                    if (synced == null) {
                        throw dd8.j("synced", "synced", reader);
                    }
                    mask &= -17;
                }
            }
            reader.p();
            // All five keys read: -1 & -2 & -3 & -5 & -9 & -17 = -32.
            if (mask == -32) {
                // Unboxing cannot fail: each boxed value starts non-null, and the checks above
                // reject null reads.
                return new CartItem(productId.longValue(), count.intValue(), frontProductId, product, synced.booleanValue());
            }
            // Properties that were absent are filled in by the defaults constructor, selected by the mask.
            Constructor<CartItem> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = CartItem.class.getDeclaredConstructor(Long.TYPE, Integer.TYPE, String.class, Product.class, Boolean.TYPE, Integer.TYPE, dd8.c);
                this.constructorRef = constructor;
            }
            // The boxed placeholders are passed as they are; Integer.valueOf(mask) fills the int
            // mask parameter.
            return constructor.newInstance(productId, count, frontProductId, product, synced, Integer.valueOf(mask), null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void c(xs3 writer, CartItem cartItem) throws IOException {
        if (cartItem == null) {
            zh4.c("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.n();
        writer.r("productId");
        this.longAdapter.c(writer, Long.valueOf(cartItem.getProductId()));
        writer.r("count");
        this.intAdapter.c(writer, Integer.valueOf(cartItem.getCount()));
        writer.r("frontProductId");
        this.nullableStringAdapter.c(writer, cartItem.getFrontProductId());
        writer.r("product");
        this.nullableProductAdapter.c(writer, cartItem.getProduct());
        writer.r("synced");
        this.booleanAdapter.c(writer, Boolean.valueOf(cartItem.getSynced()));
        writer.p();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
