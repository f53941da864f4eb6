/*
 * Describes the DeliveryTypes entity for ObjectBox with three properties: id, name and
 * description. Static initialization builds the cursor factory, id getter and instance before the
 * Property objects that take the instance. After that, every getter returns a shared object or a
 * constant.
 */
package ru.albevio.rolly.data;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

/** Metadata of the {@link DeliveryTypes} entity: its properties, class, name and cursor factory. */
public final class DeliveryTypesEntityInfo implements EntityInfo<DeliveryTypes> {

    public static final DeliveryTypesCursor.Factory __CURSOR_FACTORY = new DeliveryTypesCursor.Factory();

    public static final DeliveryTypesIdGetter __ID_GETTER = new DeliveryTypesIdGetter();

    /**
     * Static fields initialize top to bottom, so this must stay above the static block that hands
     * it to each Property.
     */
    public static final DeliveryTypesEntityInfo __INSTANCE = new DeliveryTypesEntityInfo();

    /**
     * Same object as __ALL_PROPERTIES[1], exposed so callers can reach the name property without
     * indexing the array.
     */
    public static final Property<DeliveryTypes> name;

    public static final Property<DeliveryTypes>[] __ALL_PROPERTIES;

    static {
        Property<DeliveryTypes> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
        // description is created inline and has no field of its own. It is reachable only as index
        // 2 of this array, with property id 3.
        __ALL_PROPERTIES = new Property[] { id, name, new Property<>(__INSTANCE, 2, 3, String.class, "description") };
    }

    @Override
    public final Property<DeliveryTypes>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<DeliveryTypes> getEntityClass() {
        return DeliveryTypes.class;
    }

    @Override
    public final String getDbName() {
        return "DeliveryTypes";
    }

    @Override
    public final CursorFactory<DeliveryTypes> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final String getEntityName() {
        return "DeliveryTypes";
    }

    @Override
    public final int getEntityId() {
        // A fixed 11, not derived from the class. Each EntityInfo in this package returns a
        // different number here.
        return 11;
    }

    @Override
    public final Property<DeliveryTypes> getIdProperty() {
        return __ALL_PROPERTIES[0];
    }

    @Override
    public final IdGetter<DeliveryTypes> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class DeliveryTypesIdGetter implements IdGetter<DeliveryTypes> {
        @Override
        public long getId(DeliveryTypes entity) {
            return entity.getId();
        }
    }

}
