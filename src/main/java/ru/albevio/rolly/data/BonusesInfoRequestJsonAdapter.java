/*
 * Converts BonusesInfoRequest objects to and from a JSON object with six keys. Each value goes
 * through an adapter that the constructor obtains from Moshi. fromJson reads keys in any order,
 * skips unknown ones, and records in an int mask whether deliveryType and paymentType appeared. If
 * both appeared, it calls the ordinary constructor; otherwise it calls a reflective defaults
 * constructor that is cached in constructorRef. toJson writes the six keys in a fixed order.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import unnamed.Strings;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import unnamed.NullCheckReporter;

public final class BonusesInfoRequestJsonAdapter extends JsonAdapter<BonusesInfoRequest> {
    /**
     * One Integer adapter serves four properties. Besides bonus, it also reads and writes
     * partnerId, deliveryType and paymentType, so replacing it affects all four.
     */
    public final JsonAdapter<Integer> bonusAdapter;
    /**
     * The defaults constructor is looked up on first need and then reused. The field is volatile,
     * so other threads see the stored reference. If two threads race on the first lookup, both
     * resolve it and the last write wins.
     */
    public volatile Constructor<BonusesInfoRequest> constructorRef;
    public final JsonAdapter<List<BasketInItem>> listOfBasketItemAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * The key order here sets the indexes that selectName returns, from 0 for basketItems to 5 for
     * paymentType. Any reordering must be matched in the switch in fromJson.
     */
    public final JsonReader.Options options;

    @Override
    public final String toString() {
        return Strings.build(40, "GeneratedJsonAdapter(BonusesInfoRequest)");
    }

    public BonusesInfoRequestJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("basketItems", "bonus", "promoCode", "partnerId", "deliveryType", "paymentType");
        this.listOfBasketItemAdapter = moshi.adapter(Types.newParameterizedType(List.class, BasketInItem.class), EmptySet.INSTANCE, "basketItems");
        this.bonusAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "bonus");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "promoCode");
    }

    @Override
    public final BonusesInfoRequest fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            Integer bonus = null;
            List basketItems = null;
            String promoCode = null;
            Integer partnerId = null;
            Integer deliveryType = null;
            Integer paymentType = null;
            // Every bit starts set, and a cleared bit marks a property that was read. Only bit 4
            // (deliveryType) and bit 5 (paymentType) are ever cleared.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // For a key that is not in options, both the name and its value are skipped,
                    // so extra fields are ignored.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        basketItems = this.listOfBasketItemAdapter.fromJson(reader);
                        break;
                    case 1:
                        bonus = this.bonusAdapter.fromJson(reader);
                        break;
                    case 2:
                        promoCode = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 3:
                        partnerId = this.bonusAdapter.fromJson(reader);
                        break;
                    case 4:
                        deliveryType = this.bonusAdapter.fromJson(reader);
                        // -17 is ~16, so this clears bit 4.
                        mask &= -17;
                        break;
                    case 5:
                        paymentType = this.bonusAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // -1 & -17 & -33 = -49, which means both deliveryType and paymentType were present.
            // Whether the other four keys appeared does not change the mask.
            if (mask == -49) {
                return new BonusesInfoRequest(basketItems, bonus, promoCode, partnerId, deliveryType, paymentType);
            }
            // Properties that were absent are filled in by the defaults constructor, selected by the mask.
            Constructor<BonusesInfoRequest> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameters are the six properties, then an int mask and the marker type.
                // They must match BonusesInfoRequest's declared constructor, or
                // getDeclaredConstructor throws NoSuchMethodException, which is then rethrown
                // below.
                constructor = BonusesInfoRequest.class.getDeclaredConstructor(List.class, Integer.class, String.class, Integer.class, Integer.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Example: JSON with paymentType but no deliveryType leaves mask = -1 & -33 = -33. Bit
            // 4 stays set, so deliveryType takes the class default. The trailing null fills the
            // marker parameter.
            return constructor.newInstance(basketItems, bonus, promoCode, partnerId, deliveryType, paymentType, Integer.valueOf(mask), null);
        } catch (Throwable throwable) {
            // Any failure is rethrown as it is, not wrapped. This includes reflection errors and
            // IOException from the reader.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, BonusesInfoRequest value) throws IOException {
        // A null value goes to NullCheckReporter with a hint to use nullSafe(). If report returns,
        // nothing is written.
        if (value == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.beginObject();
        writer.name("basketItems");
        this.listOfBasketItemAdapter.toJson(writer, value.getBasketItems());
        writer.name("bonus");
        this.bonusAdapter.toJson(writer, value.getBonus());
        writer.name("promoCode");
        this.nullableStringAdapter.toJson(writer, value.getPromoCode());
        writer.name("partnerId");
        this.bonusAdapter.toJson(writer, value.getPartnerId());
        writer.name("deliveryType");
        this.bonusAdapter.toJson(writer, value.getDeliveryType());
        writer.name("paymentType");
        this.bonusAdapter.toJson(writer, value.getPaymentType());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type exists only so that callers can write throw
        // rethrow(...) and the compiler sees the branch end.
        throw (T) thrown;
    }
}
