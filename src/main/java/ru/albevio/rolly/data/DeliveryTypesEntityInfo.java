package ru.albevio.rolly.data;

import unnamed.tj1;
import unnamed.w96;
import unnamed.xc2;

/** Metadata of the {@link DeliveryTypes} entity: its properties, class, name and cursor factory. */
public final class DeliveryTypesEntityInfo implements xc2<DeliveryTypes> {

    public static final DeliveryTypesCursor.Factory __CURSOR_FACTORY = new DeliveryTypesCursor.Factory();

    public static final DeliveryTypesIdGetter __ID_GETTER = new DeliveryTypesIdGetter();

    /**
     * Static fields initialize top to bottom, so this must stay above the static block that hands
     * it to each w96.
     */
    public static final DeliveryTypesEntityInfo __INSTANCE = new DeliveryTypesEntityInfo();

    public static final w96<DeliveryTypes> name;

    public static final w96<DeliveryTypes>[] __ALL_PROPERTIES;

    static {
        w96<DeliveryTypes> id = new w96<>(__INSTANCE, 1, "id", "id", 0);
        name = new w96<>(__INSTANCE, 2, "name", "name", 0);
        // description has no field of its own. The array holds id, name and description, numbered
        // 1 to 3 in array order.
        __ALL_PROPERTIES = new w96[] { id, name, new w96<>(__INSTANCE, 3, "description", "description", 0) };
    }

    @Override
    public final w96<DeliveryTypes>[] j() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<DeliveryTypes> k() {
        return DeliveryTypes.class;
    }

    @Override
    public final String l() {
        return "DeliveryTypes";
    }

    @Override
    public final tj1<DeliveryTypes> t() {
        return __CURSOR_FACTORY;
    }

    public static final class DeliveryTypesIdGetter {
    }

}
