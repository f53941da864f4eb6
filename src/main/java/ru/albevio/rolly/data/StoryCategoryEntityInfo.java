/*
 * Describes the StoryCategory entity for ObjectBox, stored as StoryCategoryV3, with seven
 * properties numbered 1 to 7 in array order. The static block builds each Property after
 * __INSTANCE, exposes version as a field and packs all seven into __ALL_PROPERTIES. The getters
 * then return these shared objects or constants, so call order does not matter.
 */
package ru.albevio.rolly.data;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

/** Metadata of the {@link StoryCategory} entity: its properties, class, name and cursor factory. */
public final class StoryCategoryEntityInfo implements EntityInfo<StoryCategory> {

    public static final StoryCategoryCursor.Factory __CURSOR_FACTORY = new StoryCategoryCursor.Factory();

    public static final StoryCategoryIdGetter __ID_GETTER = new StoryCategoryIdGetter();

    /**
     * Static fields and blocks run in text order, so this must precede the static block that hands
     * it to every Property.
     */
    public static final StoryCategoryEntityInfo __INSTANCE = new StoryCategoryEntityInfo();

    /**
     * Same object as __ALL_PROPERTIES[6]. It is the only property exposed as a field besides the
     * array.
     */
    public static final Property<StoryCategory> version;

    public static final Property<StoryCategory>[] __ALL_PROPERTIES;

    static {
        Property<StoryCategory> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        Property<StoryCategory> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
        Property<StoryCategory> description = new Property<>(__INSTANCE, 2, 3, String.class, "description");
        Property<StoryCategory> iconUrl = new Property<>(__INSTANCE, 3, 4, String.class, "iconUrl");
        // orderNumber and isActive are primitive int and boolean, so unlike the boxed Integer and
        // Boolean of the same names in StoryEntityInfo, they cannot be null.
        Property<StoryCategory> orderNumber = new Property<>(__INSTANCE, 4, 5, int.class, "orderNumber");
        Property<StoryCategory> isActive = new Property<>(__INSTANCE, 5, 6, boolean.class, "isActive");
        // version is a primitive long with id 7, placed last in the array.
        version = new Property<>(__INSTANCE, 6, 7, long.class, "version");
        __ALL_PROPERTIES = new Property[] { id, name, description, iconUrl, orderNumber, isActive, version };
    }

    @Override
    public final Property<StoryCategory>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<StoryCategory> getEntityClass() {
        return StoryCategory.class;
    }

    /**
     * Returns "StoryCategoryV3", which differs from the class's simple name, so it cannot be
     * derived from getEntityClass().
     */
    @Override
    public final String getDbName() {
        return "StoryCategoryV3";
    }

    @Override
    public final CursorFactory<StoryCategory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final String getEntityName() {
        // Returns "StoryCategory", while getDbName returns "StoryCategoryV3", so the two names
        // differ.
        return "StoryCategory";
    }

    @Override
    public final int getEntityId() {
        return 33;
    }

    @Override
    public final Property<StoryCategory> getIdProperty() {
        // id, at index 0, is the only entry built with the extra true and "id" arguments.
        return __ALL_PROPERTIES[0];
    }

    @Override
    public final IdGetter<StoryCategory> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class StoryCategoryIdGetter implements IdGetter<StoryCategory> {
        @Override
        public long getId(StoryCategory entity) {
            return entity.getId();
        }
    }

}
