package ru.albevio.rolly.data;

import unnamed.tj1;
import unnamed.w96;
import unnamed.xc2;

/** Metadata of the {@link Category} entity: its properties, class, name and cursor factory. */
public final class CategoryEntityInfo implements xc2<Category> {

    public static final CategoryCursor.CategoryCursorFactory __CURSOR_FACTORY = new CategoryCursor.CategoryCursorFactory();

    public static final CategoryIdGetter __ID_GETTER = new CategoryIdGetter();

    /**
     * Must stay above the static block: static initializers run in text order, and each w96 below
     * receives this instance, which would still be null if it were declared later.
     */
    public static final CategoryEntityInfo __INSTANCE = new CategoryEntityInfo();

    public static final w96<Category> orderNumber;

    public static final w96<Category>[] __ALL_PROPERTIES;

    static {
        w96<Category> id = new w96<>(__INSTANCE, 1, "id", "id", 0);
        w96<Category> name = new w96<>(__INSTANCE, 2, "name", "name", 0);
        w96<Category> description = new w96<>(__INSTANCE, 3, "description", "description", 0);
        orderNumber = new w96<>(__INSTANCE, 4, "orderNumber", "orderNumber", 0);
        // orderNumber and this array hold the same w96 object. The second arguments run 1 to 4 in
        // array order.
        __ALL_PROPERTIES = new w96[] { id, name, description, orderNumber };
    }

    @Override
    public final w96<Category>[] j() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<Category> k() {
        return Category.class;
    }

    @Override
    public final String l() {
        return "Category";
    }

    @Override
    public final tj1<Category> t() {
        return __CURSOR_FACTORY;
    }

    public static final class CategoryIdGetter {
    }

}
