/*
 * Describes the PickPoint entity for ObjectBox with six properties: id, address, clientId, cityId
 * and the lon and lat coordinates. All six are built in the array initializer, so callers reach
 * them by index. Every getter returns a shared static object or a constant.
 */
package ru.albevio.rolly.data;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

/** Metadata of the {@link PickPoint} entity: its properties, class, name and cursor factory. */
public final class PickPointEntityInfo implements EntityInfo<PickPoint> {

    public static final PickPointCursor.PickPointCursorFactory __CURSOR_FACTORY = new PickPointCursor.PickPointCursorFactory();

    public static final PickPointIdGetter __ID_GETTER = new PickPointIdGetter();

    /**
     * Static initializers run top to bottom, so this must stay above __ALL_PROPERTIES, which
     * passes it to all six Property objects.
     */
    public static final PickPointEntityInfo __INSTANCE = new PickPointEntityInfo();

    /**
     * Ids run 1 to 6 in array order, and the second argument matches each index. clientId is a
     * boxed Integer, cityId a boxed Long, and lon and lat boxed Double, so each can hold null.
     */
    @SuppressWarnings("unchecked")
    public static final Property<PickPoint>[] __ALL_PROPERTIES = new Property[] { new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id"),
            new Property<>(__INSTANCE, 1, 2, String.class, "address"),
            new Property<>(__INSTANCE, 2, 3, Integer.class, "clientId"),
            new Property<>(__INSTANCE, 3, 4, Long.class, "cityId"),
            new Property<>(__INSTANCE, 4, 5, Double.class, "lon"),
            new Property<>(__INSTANCE, 5, 6, Double.class, "lat") };

    @Override
    public final Property<PickPoint>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<PickPoint> getEntityClass() {
        return PickPoint.class;
    }

    @Override
    public final String getDbName() {
        return "PickPoint";
    }

    @Override
    public final CursorFactory<PickPoint> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final String getEntityName() {
        return "PickPoint";
    }

    @Override
    public final int getEntityId() {
        // A fixed number per entity. Every EntityInfo in this package returns a different one.
        return 10;
    }

    @Override
    public final Property<PickPoint> getIdProperty() {
        // Relies on id staying first in __ALL_PROPERTIES. Moving it would make this return another
        // property.
        return __ALL_PROPERTIES[0];
    }

    @Override
    public final IdGetter<PickPoint> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class PickPointIdGetter implements IdGetter<PickPoint> {
        @Override
        public long getId(PickPoint entity) {
            return entity.getId();
        }
    }

}
