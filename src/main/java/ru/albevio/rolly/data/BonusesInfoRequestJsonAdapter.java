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
 * Maps the six keys in options to the BonusesInfoRequest constructor arguments, using the mask
 * convention of Moshi's generated adapters.
 */
public final class BonusesInfoRequestJsonAdapter extends hs3<BonusesInfoRequest> {
    public final hs3<Integer> bonusAdapter;
    /**
     * Looked up lazily on the first object built with defaults and then cached; a race between
     * threads only repeats the lookup.
     */
    public volatile Constructor<BonusesInfoRequest> constructorRef;
    public final hs3<List<BasketInItem>> listOfBasketItemAdapter;
    public final hs3<String> nullableStringAdapter;
    public final rs3.a options;

    @Override
    public final String toString() {
        return o3.a(40, "GeneratedJsonAdapter(BonusesInfoRequest)");
    }

    public BonusesInfoRequestJsonAdapter(sw4 moshi) {
        // The order of options fixes the switch indexes below: basketItems is 0 and paymentType is
        // 5.
        this.options = rs3.a.a("basketItems", "bonus", "promoCode", "partnerId", "deliveryType", "paymentType");
        this.listOfBasketItemAdapter = moshi.b(y68.d(BasketInItem.class), ta2.a, "basketItems");
        // This single Integer adapter is reused for bonus, partnerId, deliveryType and
        // paymentType.
        this.bonusAdapter = moshi.b(Integer.class, ta2.a, "bonus");
        this.nullableStringAdapter = moshi.b(String.class, ta2.a, "promoCode");
    }

    @Override
    public final BonusesInfoRequest a(rs3 reader) throws IOException {
        try {
            reader.n();
            Integer bonus = null;
            List basketItems = null;
            String promoCode = null;
            Integer partnerId = null;
            Integer deliveryType = null;
            Integer paymentType = null;
            // With every bit set, every constructor parameter is marked as defaulted; a bit is
            // cleared only when its property is taken from JSON.
            int mask = -1;
            while (reader.r()) {
                switch (reader.M(this.options)) {
                    case -1:
                        reader.Q();
                        reader.S();
                        break;
                    case 0:
                        basketItems = this.listOfBasketItemAdapter.a(reader);
                        break;
                    case 1:
                        bonus = this.bonusAdapter.a(reader);
                        break;
                    case 2:
                        promoCode = this.nullableStringAdapter.a(reader);
                        break;
                    case 3:
                        partnerId = this.bonusAdapter.a(reader);
                        break;
                    case 4:
                        deliveryType = this.bonusAdapter.a(reader);
                        // Clears bit 4, so deliveryType is passed through, even when null, instead
                        // of being defaulted.
                        mask &= -17;
                        break;
                    case 5:
                        paymentType = this.bonusAdapter.a(reader);
                        // Clears bit 5, so the paymentType that was read is kept.
                        mask &= -33;
                        break;
                    default:
                        break;
                }
            }
            reader.p();
            // Only deliveryType and paymentType clear bits: -1 & -17 & -33 = -49. The direct
            // constructor is used only when both keys appeared, whatever the other four were.
            if (mask == -49) {
                return new BonusesInfoRequest(basketItems, bonus, promoCode, partnerId, deliveryType, paymentType);
            }
            // Properties that were absent are filled in by the defaults constructor, selected by the mask.
            Constructor<BonusesInfoRequest> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = BonusesInfoRequest.class.getDeclaredConstructor(List.class, Integer.class, String.class, Integer.class, Integer.class, Integer.class, Integer.TYPE, dd8.c);
                this.constructorRef = constructor;
            }
            // The mask selects which arguments the constructor replaces with defaults; the
            // trailing null fills its last parameter.
            return constructor.newInstance(basketItems, bonus, promoCode, partnerId, deliveryType, paymentType, Integer.valueOf(mask), null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void c(xs3 writer, BonusesInfoRequest value) throws IOException {
        if (value == null) {
            // If this call returns, nothing is written for a null value.
            zh4.c("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.n();
        writer.r("basketItems");
        this.listOfBasketItemAdapter.c(writer, value.basketItems);
        writer.r("bonus");
        this.bonusAdapter.c(writer, value.bonus);
        writer.r("promoCode");
        this.nullableStringAdapter.c(writer, value.promoCode);
        writer.r("partnerId");
        this.bonusAdapter.c(writer, value.partnerId);
        writer.r("deliveryType");
        this.bonusAdapter.c(writer, value.deliveryType);
        writer.r("paymentType");
        this.bonusAdapter.c(writer, value.paymentType);
        writer.p();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
