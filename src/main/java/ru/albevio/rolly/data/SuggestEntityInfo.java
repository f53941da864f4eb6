package ru.albevio.rolly.data;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

/** Metadata of the {@link Suggest} entity: its properties, class, name and cursor factory. */
public final class SuggestEntityInfo implements EntityInfo<Suggest> {

    public static final SuggestCursor.Factory __CURSOR_FACTORY = new SuggestCursor.Factory();

    public static final SuggestIdGetter __ID_GETTER = new SuggestIdGetter();

    /**
     * Declared before __ALL_PROPERTIES because that initializer passes it to all seventeen Property
     * objects, and static fields initialize in text order.
     */
    public static final SuggestEntityInfo __INSTANCE = new SuggestEntityInfo();

    /**
     * No property is exposed as a field, so lookups such as orderNumber or categoryId go through
     * this array, numbered 1 to 17 in array order. getAllProperties() returns it without copying.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Suggest>[] __ALL_PROPERTIES = new Property[] { new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id"),
            new Property<>(__INSTANCE, 1, 2, String.class, "frontProductId"),
            new Property<>(__INSTANCE, 2, 3, Long.class, "productId"),
            new Property<>(__INSTANCE, 3, 4, String.class, "name"),
            new Property<>(__INSTANCE, 4, 5, String.class, "image"),
            new Property<>(__INSTANCE, 5, 6, Float.class, "price"),
            new Property<>(__INSTANCE, 6, 7, String.class, "categoryName"),
            new Property<>(__INSTANCE, 7, 8, int.class, "categoryOrderNumber"),
            new Property<>(__INSTANCE, 8, 9, Long.class, "categoryId"),
            new Property<>(__INSTANCE, 9, 10, Boolean.class, "isTop"),
            new Property<>(__INSTANCE, 10, 11, Integer.class, "weight"),
            new Property<>(__INSTANCE, 11, 12, Integer.class, "itemsCount"),
            new Property<>(__INSTANCE, 12, 13, String.class, "description"),
            new Property<>(__INSTANCE, 13, 14, String.class, "url"),
            new Property<>(__INSTANCE, 14, 15, Integer.class, "orderNumber"),
            new Property<>(__INSTANCE, 15, 16, Boolean.class, "canUsePromo"),
            new Property<>(__INSTANCE, 16, 17, Boolean.class, "canUseBonus") };

    @Override
    public final Property<Suggest>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<Suggest> getEntityClass() {
        return Suggest.class;
    }

    /**
     * Returns "SuggestV1", which differs from the class's simple name.
     */
    @Override
    public final String getDbName() {
        return "SuggestV1";
    }

    @Override
    public final CursorFactory<Suggest> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final String getEntityName() {
        return "Suggest";
    }

    @Override
    public final int getEntityId() {
        return 27;
    }

    @Override
    public final Property<Suggest> getIdProperty() {
        return __ALL_PROPERTIES[0];
    }

    @Override
    public final IdGetter<Suggest> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class SuggestIdGetter implements IdGetter<Suggest> {
        @Override
        public long getId(Suggest entity) {
            return entity.getId();
        }
    }

}
