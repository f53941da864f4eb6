package ru.albevio.rolly.data;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

/** Metadata of the {@link Status} entity: its properties, class, name and cursor factory. */
public final class StatusEntityInfo implements EntityInfo<Status> {

    public static final StatusCursor.Factory __CURSOR_FACTORY = new StatusCursor.Factory();

    public static final StatusIdGetter __ID_GETTER = new StatusIdGetter();

    /**
     * Declared before __ALL_PROPERTIES, whose initializer passes it to each Property. Reversing the two
     * would hand them null.
     */
    public static final StatusEntityInfo __INSTANCE = new StatusEntityInfo();

    /**
     * getAllProperties() returns this same array on every call. Entries are numbered 1 to 3 in array order.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Status>[] __ALL_PROPERTIES = new Property[] { new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id"),
            new Property<>(__INSTANCE, 1, 2, String.class, "name"),
            new Property<>(__INSTANCE, 2, 3, String.class, "description") };

    @Override
    public final Property<Status>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<Status> getEntityClass() {
        return Status.class;
    }

    @Override
    public final String getDbName() {
        return "Status";
    }

    @Override
    public final CursorFactory<Status> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final String getEntityName() {
        return "Status";
    }

    @Override
    public final int getEntityId() {
        return 13;
    }

    @Override
    public final Property<Status> getIdProperty() {
        return __ALL_PROPERTIES[0];
    }

    @Override
    public final IdGetter<Status> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class StatusIdGetter implements IdGetter<Status> {
        @Override
        public long getId(Status entity) {
            return entity.getId();
        }
    }

}
