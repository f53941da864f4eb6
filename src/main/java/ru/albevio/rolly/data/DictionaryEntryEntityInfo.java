/*
 * Describes the DictionaryEntry entity for ObjectBox with eight properties. Unlike most of the
 * package, its id is a boxed Long, so the id getter maps a null id to 0 rather than unboxing it.
 * getIdGetter also builds a fresh getter on each call instead of keeping a static one. Static
 * setup still runs in the order cursor factory, instance, then properties.
 */
package ru.albevio.rolly.data;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

/** Metadata of the {@link DictionaryEntry} entity: its properties, class, name and cursor factory. */
public final class DictionaryEntryEntityInfo implements EntityInfo<DictionaryEntry> {

    public static final DictionaryEntryCursor.Factory __CURSOR_FACTORY = new DictionaryEntryCursor.Factory();

    /**
     * Declared before the static block, so the Property constructors there see this instance rather
     * than null. Keep that order.
     */
    public static final DictionaryEntryEntityInfo __INSTANCE = new DictionaryEntryEntityInfo();

    /**
     * Same object as __ALL_PROPERTIES[4], a boxed Long. It is the only property exposed as a field
     * besides the array.
     */
    public static final Property<DictionaryEntry> cityId;

    public static final Property<DictionaryEntry>[] __ALL_PROPERTIES;

    static {
        // Boxed Long, not long, so an entity whose id was never set can carry null here.
        // DictionaryEntryIdGetter handles that case.
        Property<DictionaryEntry> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
        Property<DictionaryEntry> code = new Property<>(__INSTANCE, 1, 2, String.class, "code");
        Property<DictionaryEntry> clientId = new Property<>(__INSTANCE, 2, 3, Integer.class, "clientId");
        Property<DictionaryEntry> cityName = new Property<>(__INSTANCE, 3, 4, String.class, "cityName");
        cityId = new Property<>(__INSTANCE, 4, 5, Long.class, "cityId");
        __ALL_PROPERTIES = new Property[] { id, code, clientId, cityName, cityId,
                new Property<>(__INSTANCE, 5, 6, String.class, "title"), new Property<>(__INSTANCE, 6, 7, String.class, "key"),
                new Property<>(__INSTANCE, 7, 8, String.class, "content") };
    }

    @Override
    public final Property<DictionaryEntry>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<DictionaryEntry> getEntityClass() {
        return DictionaryEntry.class;
    }

    @Override
    public final String getDbName() {
        return "DictionaryEntry";
    }

    @Override
    public final CursorFactory<DictionaryEntry> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final String getEntityName() {
        return "DictionaryEntry";
    }

    @Override
    public final int getEntityId() {
        return 8;
    }

    @Override
    public final Property<DictionaryEntry> getIdProperty() {
        return __ALL_PROPERTIES[0];
    }

    @Override
    public final IdGetter<DictionaryEntry> getIdGetter() {
        // Each call returns a new DictionaryEntryIdGetter. It holds no state, so any instance
        // gives the same results.
        return new DictionaryEntryIdGetter();
    }

    public static final class DictionaryEntryIdGetter implements IdGetter<DictionaryEntry> {
        @Override
        public long getId(DictionaryEntry entity) {
            Long id = entity.getId();
            // A null id becomes 0, so an entity with id null yields 0 instead of a
            // NullPointerException from unboxing. An id of 42 returns 42.
            return id != null ? id : 0;
        }
    }

}
