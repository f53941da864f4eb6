package ru.albevio.rolly.data;

import unnamed.tj1;
import unnamed.w96;
import unnamed.xc2;

/** Metadata of the {@link Suggest} entity: its properties, class, name and cursor factory. */
public final class SuggestEntityInfo implements xc2<Suggest> {

    public static final SuggestCursor.Factory __CURSOR_FACTORY = new SuggestCursor.Factory();

    public static final SuggestIdGetter __ID_GETTER = new SuggestIdGetter();

    /**
     * Declared before __ALL_PROPERTIES because that initializer passes it to all seventeen w96
     * objects, and static fields initialize in text order.
     */
    public static final SuggestEntityInfo __INSTANCE = new SuggestEntityInfo();

    /**
     * No property is exposed as a field, so lookups such as orderNumber or categoryId go through
     * this array, numbered 1 to 17 in array order. j() returns it without copying.
     */
    @SuppressWarnings("unchecked")
    public static final w96<Suggest>[] __ALL_PROPERTIES = new w96[] { new w96<>(__INSTANCE, 1, "id", "id", 0),
            new w96<>(__INSTANCE, 2, "frontProductId", "frontProductId", 0),
            new w96<>(__INSTANCE, 3, "productId", "productId", 0),
            new w96<>(__INSTANCE, 4, "name", "name", 0),
            new w96<>(__INSTANCE, 5, "image", "image", 0),
            new w96<>(__INSTANCE, 6, "price", "price", 0),
            new w96<>(__INSTANCE, 7, "categoryName", "categoryName", 0),
            new w96<>(__INSTANCE, 8, "categoryOrderNumber", "categoryOrderNumber", 0),
            new w96<>(__INSTANCE, 9, "categoryId", "categoryId", 0),
            new w96<>(__INSTANCE, 10, "isTop", "isTop", 0),
            new w96<>(__INSTANCE, 11, "weight", "weight", 0),
            new w96<>(__INSTANCE, 12, "itemsCount", "itemsCount", 0),
            new w96<>(__INSTANCE, 13, "description", "description", 0),
            new w96<>(__INSTANCE, 14, "url", "url", 0),
            new w96<>(__INSTANCE, 15, "orderNumber", "orderNumber", 0),
            new w96<>(__INSTANCE, 16, "canUsePromo", "canUsePromo", 0),
            new w96<>(__INSTANCE, 17, "canUseBonus", "canUseBonus", 0) };

    @Override
    public final w96<Suggest>[] j() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<Suggest> k() {
        return Suggest.class;
    }

    /**
     * Returns "SuggestV1", which differs from the class's simple name.
     */
    @Override
    public final String l() {
        return "SuggestV1";
    }

    @Override
    public final tj1<Suggest> t() {
        return __CURSOR_FACTORY;
    }

    public static final class SuggestIdGetter {
    }

}
