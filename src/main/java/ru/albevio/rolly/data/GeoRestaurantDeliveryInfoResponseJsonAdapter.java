/*
 * Parses and writes GeoRestaurantDeliveryInfoResponse. fromJson records in a bit mask which of the
 * seven keys were seen. If all seven appeared, it calls the seven-argument constructor directly.
 * Otherwise it looks up, caches and reflectively invokes the constructor that also takes the mask
 * and a marker. toJson reads values through getters whose names differ from the JSON keys.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.NullCheckReporter;
import unnamed.Strings;
import com.squareup.moshi.internal.Util;

public final class GeoRestaurantDeliveryInfoResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Integer> integerAdapter;

    public final JsonAdapter<Double> doubleAdapter;

    /**
     * Caches the reflective constructor after the first incomplete object; volatile publishes it
     * to other threads, and a race at most repeats the lookup.
     */
    public volatile Constructor<GeoRestaurantDeliveryInfoResponse> constructorRef;

    public GeoRestaurantDeliveryInfoResponseJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("restaurantId", "deliveryTime", "price", "minOrderPrice", "freeFromAmount", "deliveryFeeBelowThreshold", "address");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "restaurantId");
        this.integerAdapter = moshi.adapter(Integer.class, emptySet, "deliveryTime");
        this.doubleAdapter = moshi.adapter(Double.class, emptySet, "price");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();

            // Each property read from the JSON clears its bit in the mask.
            int mask = -1;
            String restaurantId = null;
            Integer deliveryTime = null;
            Double price = null;
            Double minOrderPrice = null;
            Double freeFromAmount = null;
            Double deliveryFeeBelowThreshold = null;
            String address = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        restaurantId = this.stringAdapter.fromJson(reader);
                        // Bit 0 belongs to restaurantId: -2 is ~1, so this clears only the lowest
                        // bit. Cases 1 to 6 clear bits 1 to 6 with ~2, ~4, ~8, ~16, ~32 and ~64.
                        mask &= -2;
                        break;
                    case 1:
                        // A key present with JSON null still clears its bit, so the constructor
                        // receives null rather than the default for that property.
                        deliveryTime = this.integerAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        price = this.doubleAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        minOrderPrice = this.doubleAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        freeFromAmount = this.doubleAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        deliveryFeeBelowThreshold = this.doubleAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        address = this.stringAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                }
            }

            reader.endObject();
            // Seven cleared bits leave ~127, which is -128. With only restaurantId and price
            // present, the mask is -1 & -2 & -5 = -6, with bits 1, 3, 4, 5 and 6 still set, so the
            // reflective path runs.
            if (mask == -128)
                return new GeoRestaurantDeliveryInfoResponse(restaurantId, deliveryTime, price, minOrderPrice, freeFromAmount, deliveryFeeBelowThreshold, address);
            // Some properties were absent: the synthetic constructor applies their defaults.
            Constructor<GeoRestaurantDeliveryInfoResponse> constructor = this.constructorRef;
            if (constructor == null) {
                Class<GeoRestaurantDeliveryInfoResponse> responseClass = GeoRestaurantDeliveryInfoResponse.class;
                // Seven property types, then Integer.TYPE for the int mask, then Moshi's
                // DEFAULT_CONSTRUCTOR_MARKER class. This list must match that constructor's
                // signature, or getDeclaredConstructor throws NoSuchMethodException.
                Class[] parameterTypes = {String.class, Integer.class, Double.class, Double.class, Double.class, Double.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                this.constructorRef = constructor = responseClass.getDeclaredConstructor(parameterTypes);
            }
            // The final null fills the marker parameter.
            return constructor.newInstance(restaurantId, deliveryTime, price, minOrderPrice, freeFromAmount, deliveryFeeBelowThreshold, address, mask, null);
        } catch (Throwable thrown) {
            // Any failure, whether an IO or data exception or a reflection exception such as
            // NoSuchMethodException or InvocationTargetException, is rethrown as is, with no extra
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GeoRestaurantDeliveryInfoResponse response = (GeoRestaurantDeliveryInfoResponse) value;
        if (response == null) {
            // Nothing is written for a null response; the message goes to NullCheckReporter.
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("restaurantId");
            // Getter names differ from the keys: deliveryTime comes from getEstimatedTime, price
            // from getDeliveryPrice, minOrderPrice from getMinOrderSum, freeFromAmount from
            // getPriceThreshold, and deliveryFeeBelowThreshold from getDeliveryFee.
            this.stringAdapter.toJson(writer, response.getRestaurantId());
            writer.name("deliveryTime");
            this.integerAdapter.toJson(writer, response.getEstimatedTime());
            writer.name("price");
            this.doubleAdapter.toJson(writer, response.getDeliveryPrice());
            writer.name("minOrderPrice");
            this.doubleAdapter.toJson(writer, response.getMinOrderSum());
            writer.name("freeFromAmount");
            this.doubleAdapter.toJson(writer, response.getPriceThreshold());
            writer.name("deliveryFeeBelowThreshold");
            this.doubleAdapter.toJson(writer, response.getDeliveryFee());
            writer.name("address");
            this.stringAdapter.toJson(writer, response.getAddress());
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // The 55 equals the character count of the literal.
        return Strings.build(55, "GeneratedJsonAdapter(GeoRestaurantDeliveryInfoResponse)");
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets call sites write throw sneakyThrow(...) so flow
        // analysis sees the catch block end in a throw.
        throw (T) thrown;
    }
}
