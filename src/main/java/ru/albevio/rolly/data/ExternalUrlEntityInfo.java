/*
 * Describes the ExternalUrl entity for ObjectBox with seven properties, among them clientId,
 * cityId and pointId as boxed Long values. key and cityId are exposed as fields alongside the
 * array. As in DictionaryEntryEntityInfo, the id is a nullable Long. The id getter therefore
 * returns 0 for null, and getIdGetter makes a new getter on each call.
 */
package ru.albevio.rolly.data;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

/** Metadata of the {@link ExternalUrl} entity: its properties, class, name and cursor factory. */
public final class ExternalUrlEntityInfo implements EntityInfo<ExternalUrl> {

    public static final ExternalUrlCursor.Factory __CURSOR_FACTORY = new ExternalUrlCursor.Factory();

    /**
     * Must stay above the static block, which passes it to every Property, because static initializers
     * run in declaration order.
     */
    public static final ExternalUrlEntityInfo __INSTANCE = new ExternalUrlEntityInfo();

    /**
     * Same object as __ALL_PROPERTIES[2], with property id 3.
     */
    public static final Property<ExternalUrl> key;

    /**
     * Same object as __ALL_PROPERTIES[5], with property id 6.
     */
    public static final Property<ExternalUrl> cityId;

    public static final Property<ExternalUrl>[] __ALL_PROPERTIES;

    static {
        Property<ExternalUrl> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
        Property<ExternalUrl> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");
        key = new Property<>(__INSTANCE, 2, 3, String.class, "key");
        Property<ExternalUrl> url = new Property<>(__INSTANCE, 3, 4, String.class, "url");
        Property<ExternalUrl> clientId = new Property<>(__INSTANCE, 4, 5, Long.class, "clientId");
        cityId = new Property<>(__INSTANCE, 5, 6, Long.class, "cityId");
        // pointId is created inline and sits last, at index 6 with id 7. Index and id stay exactly
        // one apart across the whole array.
        __ALL_PROPERTIES = new Property[] { id, title, key, url, clientId, cityId,
                new Property<>(__INSTANCE, 6, 7, Long.class, "pointId") };
    }

    @Override
    public final Property<ExternalUrl>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<ExternalUrl> getEntityClass() {
        return ExternalUrl.class;
    }

    @Override
    public final String getDbName() {
        return "ExternalUrl";
    }

    @Override
    public final CursorFactory<ExternalUrl> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final String getEntityName() {
        return "ExternalUrl";
    }

    @Override
    public final int getEntityId() {
        return 19;
    }

    @Override
    public final Property<ExternalUrl> getIdProperty() {
        return __ALL_PROPERTIES[0];
    }

    @Override
    public final IdGetter<ExternalUrl> getIdGetter() {
        // No static getter field exists for this entity, so each call allocates one. The getter is
        // stateless.
        return new ExternalUrlIdGetter();
    }

    public static final class ExternalUrlIdGetter implements IdGetter<ExternalUrl> {
        @Override
        public long getId(ExternalUrl entity) {
            Long id = entity.getId();
            // Example: id null gives 0, and id 7 gives 7. Without the check, unboxing null would
            // throw a NullPointerException.
            return id != null ? id : 0;
        }
    }

}
