/*
 * Converts CartItem to and from JSON with five keys, each through its own Moshi adapter built in
 * the constructor. fromJson starts productId, count and synced at 0, 0 and false, and rejects
 * explicit nulls for those three. It clears one mask bit per key it sees. When all five keys
 * appear, it calls the constructor directly; otherwise a reflective defaults constructor cached in
 * constructorRef fills the absent ones. toJson boxes the primitive getters and writes all five
 * keys in a fixed order.
 */
package ru.albevio.rolly.data;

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

public final class CartItemJsonAdapter extends JsonAdapter<CartItem> {
    public volatile Constructor<CartItem> constructorRef;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<Product> nullableProductAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Indexes 0 to 4 follow this key order and line up with mask bits 0 to 4 in fromJson.
     */
    public final JsonReader.Options options;

    @Override
    public final String toString() {
        return Strings.build(30, "GeneratedJsonAdapter(CartItem)");
    }

    public CartItemJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("productId", "count", "frontProductId", "product", "synced");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "productId");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "count");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "frontProductId");
        this.nullableProductAdapter = moshi.adapter(Product.class, EmptySet.INSTANCE, "product");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "synced");
    }

    @Override
    public final CartItem fromJson(JsonReader reader) throws IOException {
        try {
            // These are placeholders for the primitive constructor parameters. When a key is
            // absent, its value is still passed, but its mask bit stays set, so the defaults
            // constructor applies the class default instead.
            Long productId = 0L;
            Integer count = 0;
            Boolean synced = Boolean.FALSE;
            reader.beginObject();
            int mask = -1;
            String frontProductId = null;
            Product product = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    productId = this.longAdapter.fromJson(reader);
                    // A primitive property cannot hold null, so an explicit JSON null is an error
                    // here. An absent key is not.
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "productId", reader);
                    }
                    mask &= -2;
                } else if (index == 1) {
                    count = this.intAdapter.fromJson(reader);
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader);
                    }
                    mask &= -3;
                } else if (index == 2) {
                    frontProductId = this.nullableStringAdapter.fromJson(reader);
                    // frontProductId and product accept null. The bit is cleared either way, so a
                    // JSON null overrides the default.
                    mask &= -5;
                } else if (index == 3) {
                    product = this.nullableProductAdapter.fromJson(reader);
                    mask &= -9;
                } else if (index == 4) {
                    synced = this.booleanAdapter.fromJson(reader);
                    if (synced == null) {
                        throw Util.unexpectedNull("synced", "synced", reader);
                    }
                    mask &= -17;
                }
            }
            reader.endObject();
            // -1 with bits 0 through 4 cleared is -32, which means all five keys were present.
            if (mask == -32) {
                return new CartItem(productId.longValue(), count.intValue(), frontProductId, product, synced.booleanValue());
            }
            // Properties that were absent are filled in by the defaults constructor, selected by the mask.
            Constructor<CartItem> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameters are long, int, String, Product and boolean, then the mask and the
                // marker type. They must match CartItem's declared constructor.
                constructor = CartItem.class.getDeclaredConstructor(Long.TYPE, Integer.TYPE, String.class, Product.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Example: {"productId":7,"count":2} leaves mask -4, with bits 2, 3 and 4 set. So 7
            // and 2 are used, and frontProductId, product and synced take CartItem's defaults.
            // Reflection unboxes the Long, Integer and Boolean into the primitive parameters.
            return constructor.newInstance(productId, count, frontProductId, product, synced, Integer.valueOf(mask), null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CartItem cartItem) throws IOException {
        // A null item is reported with a hint to use nullSafe(). If report returns, nothing is
        // written.
        if (cartItem == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("productId");
        this.longAdapter.toJson(writer, Long.valueOf(cartItem.getProductId()));
        writer.name("count");
        this.intAdapter.toJson(writer, Integer.valueOf(cartItem.getCount()));
        writer.name("frontProductId");
        this.nullableStringAdapter.toJson(writer, cartItem.getFrontProductId());
        writer.name("product");
        this.nullableProductAdapter.toJson(writer, cartItem.getProduct());
        writer.name("synced");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(cartItem.getSynced()));
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
