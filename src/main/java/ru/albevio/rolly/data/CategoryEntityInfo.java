package ru.albevio.rolly.data;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

/** Metadata of the {@link Category} entity: its properties, class, name and cursor factory. */
public final class CategoryEntityInfo implements EntityInfo<Category> {

    public static final CategoryCursor.CategoryCursorFactory __CURSOR_FACTORY = new CategoryCursor.CategoryCursorFactory();

    public static final CategoryIdGetter __ID_GETTER = new CategoryIdGetter();

    /**
     * Must stay above the static block: static initializers run in text order, and each Property below
     * receives this instance, which would still be null if it were declared later.
     */
    public static final CategoryEntityInfo __INSTANCE = new CategoryEntityInfo();

    public static final Property<Category> orderNumber;

    public static final Property<Category>[] __ALL_PROPERTIES;

    static {
        Property<Category> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        Property<Category> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
        Property<Category> description = new Property<>(__INSTANCE, 2, 3, String.class, "description");
        orderNumber = new Property<>(__INSTANCE, 3, 4, Integer.class, "orderNumber");
        // orderNumber and this array hold the same Property object. The property ids, the third
        // arguments, run 1 to 4 in array order.
        __ALL_PROPERTIES = new Property[] { id, name, description, orderNumber };
    }

    @Override
    public final Property<Category>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<Category> getEntityClass() {
        return Category.class;
    }

    @Override
    public final String getDbName() {
        return "Category";
    }

    @Override
    public final CursorFactory<Category> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final String getEntityName() {
        return "Category";
    }

    @Override
    public final int getEntityId() {
        return 2;
    }

    @Override
    public final Property<Category> getIdProperty() {
        return __ALL_PROPERTIES[0];
    }

    @Override
    public final IdGetter<Category> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class CategoryIdGetter implements IdGetter<Category> {
        @Override
        public long getId(Category entity) {
            return entity.getId();
        }
    }

}
