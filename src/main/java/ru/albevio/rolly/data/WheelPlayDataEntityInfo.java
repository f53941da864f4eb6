package ru.albevio.rolly.data;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

/** Metadata of the {@link WheelPlayData} entity: its properties, class, name and cursor factory. */
public final class WheelPlayDataEntityInfo implements EntityInfo<WheelPlayData> {

    public static final WheelPlayDataCursor.Factory __CURSOR_FACTORY = new WheelPlayDataCursor.Factory();

    public static final WheelPlayDataIdGetter __ID_GETTER = new WheelPlayDataIdGetter();

    /**
     * Must precede __ALL_PROPERTIES, whose initializer passes this instance to each Property; with the
     * order swapped they would get null.
     */
    public static final WheelPlayDataEntityInfo __INSTANCE = new WheelPlayDataEntityInfo();

    /**
     * Eleven entries, numbered 1 to 11 in array order, and none is exposed as a separate field.
     * The raw new Property[] is an unchecked conversion, and the annotation silences only that warning.
     */
    @SuppressWarnings("unchecked")
    public static final Property<WheelPlayData>[] __ALL_PROPERTIES = new Property[] { new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id"),
            new Property<>(__INSTANCE, 1, 2, long.class, "date"),
            new Property<>(__INSTANCE, 2, 3, Integer.class, "userId"),
            new Property<>(__INSTANCE, 3, 4, Integer.class, "priceId"),
            new Property<>(__INSTANCE, 4, 5, String.class, "promoCode"),
            new Property<>(__INSTANCE, 5, 6, String.class, "priceName"),
            new Property<>(__INSTANCE, 6, 7, String.class, "priceIcon"),
            new Property<>(__INSTANCE, 7, 8, String.class, "priceType"),
            new Property<>(__INSTANCE, 8, 9, Double.class, "bonusAmount"),
            new Property<>(__INSTANCE, 9, 10, Long.class, "menuItemId"),
            new Property<>(__INSTANCE, 10, 11, String.class, "info") };

    @Override
    public final Property<WheelPlayData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<WheelPlayData> getEntityClass() {
        return WheelPlayData.class;
    }

    @Override
    public final String getDbName() {
        return "WheelPlayData";
    }

    @Override
    public final CursorFactory<WheelPlayData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final String getEntityName() {
        return "WheelPlayData";
    }

    @Override
    public final int getEntityId() {
        return 18;
    }

    @Override
    public final Property<WheelPlayData> getIdProperty() {
        return __ALL_PROPERTIES[0];
    }

    @Override
    public final IdGetter<WheelPlayData> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class WheelPlayDataIdGetter implements IdGetter<WheelPlayData> {
        @Override
        public long getId(WheelPlayData entity) {
            return entity.getId();
        }
    }

}
