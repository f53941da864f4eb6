package ru.albevio.rolly.data;

import unnamed.tj1;
import unnamed.w96;
import unnamed.xc2;

/** Metadata of the {@link WheelPlayData} entity: its properties, class, name and cursor factory. */
public final class WheelPlayDataEntityInfo implements xc2<WheelPlayData> {

    public static final WheelPlayDataCursor.Factory __CURSOR_FACTORY = new WheelPlayDataCursor.Factory();

    public static final WheelPlayDataIdGetter __ID_GETTER = new WheelPlayDataIdGetter();

    /**
     * Must precede __ALL_PROPERTIES, whose initializer passes this instance to each w96; with the
     * order swapped they would get null.
     */
    public static final WheelPlayDataEntityInfo __INSTANCE = new WheelPlayDataEntityInfo();

    /**
     * Eleven entries, numbered 1 to 11 in array order, and none is exposed as a separate field.
     * The raw new w96[] is an unchecked conversion, and the annotation silences only that warning.
     */
    @SuppressWarnings("unchecked")
    public static final w96<WheelPlayData>[] __ALL_PROPERTIES = new w96[] { new w96<>(__INSTANCE, 1, "id", "id", 0),
            new w96<>(__INSTANCE, 2, "date", "date", 0),
            new w96<>(__INSTANCE, 3, "userId", "userId", 0),
            new w96<>(__INSTANCE, 4, "priceId", "priceId", 0),
            new w96<>(__INSTANCE, 5, "promoCode", "promoCode", 0),
            new w96<>(__INSTANCE, 6, "priceName", "priceName", 0),
            new w96<>(__INSTANCE, 7, "priceIcon", "priceIcon", 0),
            new w96<>(__INSTANCE, 8, "priceType", "priceType", 0),
            new w96<>(__INSTANCE, 9, "bonusAmount", "bonusAmount", 0),
            new w96<>(__INSTANCE, 10, "menuItemId", "menuItemId", 0),
            new w96<>(__INSTANCE, 11, "info", "info", 0) };

    @Override
    public final w96<WheelPlayData>[] j() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<WheelPlayData> k() {
        return WheelPlayData.class;
    }

    @Override
    public final String l() {
        return "WheelPlayData";
    }

    @Override
    public final tj1<WheelPlayData> t() {
        return __CURSOR_FACTORY;
    }

    public static final class WheelPlayDataIdGetter {
    }

}
