package ru.albevio.rolly.data;

import unnamed.tj1;
import unnamed.w96;
import unnamed.xc2;

/** Metadata of the {@link PaymentType} entity: its properties, class, name and cursor factory. */
public final class PaymentTypeEntityInfo implements xc2<PaymentType> {

    public static final PaymentTypeCursor.PaymentTypeCursorFactory __CURSOR_FACTORY = new PaymentTypeCursor.PaymentTypeCursorFactory();

    public static final PaymentTypeIdGetter __ID_GETTER = new PaymentTypeIdGetter();

    /**
     * Placed before __ALL_PROPERTIES because static fields initialize in text order and the
     * array's w96 objects read it.
     */
    public static final PaymentTypeEntityInfo __INSTANCE = new PaymentTypeEntityInfo();

    /**
     * No property is exposed as a field, so code needing one, such as visible or isEnabled, takes
     * it from this array, numbered 1 to 5.
     */
    @SuppressWarnings("unchecked")
    public static final w96<PaymentType>[] __ALL_PROPERTIES = new w96[] { new w96<>(__INSTANCE, 1, "id", "id", 0),
            new w96<>(__INSTANCE, 2, "name", "name", 0),
            new w96<>(__INSTANCE, 3, "description", "description", 0),
            new w96<>(__INSTANCE, 4, "visible", "visible", 0),
            new w96<>(__INSTANCE, 5, "isEnabled", "isEnabled", 0) };

    @Override
    public final w96<PaymentType>[] j() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<PaymentType> k() {
        return PaymentType.class;
    }

    @Override
    public final String l() {
        return "PaymentType";
    }

    @Override
    public final tj1<PaymentType> t() {
        return __CURSOR_FACTORY;
    }

    public static final class PaymentTypeIdGetter {
    }

}
