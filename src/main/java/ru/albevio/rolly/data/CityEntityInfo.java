/*
 * Describes the City entity for ObjectBox: eight properties, the class, the names and a numeric
 * entity id, plus the shared cursor factory and id getter. All state is static and built once when
 * the class loads. The cursor factory and id getter come first, then the instance, then the
 * Property objects that take it. Every getter returns one of those shared objects or a constant,
 * so calls need no order and repeated calls return the same object.
 */
package ru.albevio.rolly.data;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

/** Metadata of the {@link City} entity: its properties, class, name and cursor factory. */
public final class CityEntityInfo implements EntityInfo<City> {

    public static final CityCursor.Factory __CURSOR_FACTORY = new CityCursor.Factory();

    public static final CityIdGetter __ID_GETTER = new CityIdGetter();

    /**
     * Declared before the static block so the Property constructors there receive a non-null instance,
     * since static fields initialize in text order.
     */
    public static final CityEntityInfo __INSTANCE = new CityEntityInfo();

    /**
     * Same object as __ALL_PROPERTIES[1]. It is the only City property that is exposed as a field
     * besides the array.
     */
    public static final Property<City> name;

    public static final Property<City>[] __ALL_PROPERTIES;

    static {
        Property<City> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
        // Array position equals the second Property argument, and the ids in the third run 1 to 8
        // in the same order. lon and lat are boxed Double, so they can hold null.
        __ALL_PROPERTIES = new Property[] { id, name, new Property<>(__INSTANCE, 2, 3, Double.class, "lon"),
                new Property<>(__INSTANCE, 3, 4, Double.class, "lat"),
                new Property<>(__INSTANCE, 4, 5, String.class, "countryName"),
                new Property<>(__INSTANCE, 5, 6, Integer.class, "partnersCount"),
                new Property<>(__INSTANCE, 6, 7, String.class, "regionName"),
                new Property<>(__INSTANCE, 7, 8, String.class, "regionCode") };
    }

    @Override
    public final Property<City>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<City> getEntityClass() {
        return City.class;
    }

    @Override
    public final String getDbName() {
        return "City";
    }

    @Override
    public final CursorFactory<City> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final String getEntityName() {
        return "City";
    }

    @Override
    public final int getEntityId() {
        return 1;
    }

    @Override
    public final Property<City> getIdProperty() {
        // Index 0 holds id, the only Property built with the extra true and "id" arguments.
        // Reordering the array would change what this returns.
        return __ALL_PROPERTIES[0];
    }

    @Override
    public final IdGetter<City> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class CityIdGetter implements IdGetter<City> {
        @Override
        public long getId(City entity) {
            return entity.getId();
        }
    }

}
