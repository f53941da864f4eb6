package ru.albevio.rolly.data;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

/** Metadata of the {@link Partner} entity: its properties, class, name and cursor factory. */
public final class PartnerEntityInfo implements EntityInfo<Partner> {

    public static final PartnerCursor.PartnerCursorFactory __CURSOR_FACTORY = new PartnerCursor.PartnerCursorFactory();

    public static final PartnerIdGetter __ID_GETTER = new PartnerIdGetter();

    /**
     * Must precede __ALL_PROPERTIES, whose initializer passes it to each Property. Declared later, it
     * would still be null there.
     */
    public static final PartnerEntityInfo __INSTANCE = new PartnerEntityInfo();

    /**
     * getAllProperties() returns this array itself, not a copy, so a caller writing into it changes it for every
     * later caller.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Partner>[] __ALL_PROPERTIES = new Property[] { new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id"),
            new Property<>(__INSTANCE, 1, 2, String.class, "name") };

    @Override
    public final Property<Partner>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<Partner> getEntityClass() {
        return Partner.class;
    }

    @Override
    public final String getDbName() {
        return "Partner";
    }

    @Override
    public final CursorFactory<Partner> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final String getEntityName() {
        return "Partner";
    }

    @Override
    public final int getEntityId() {
        return 15;
    }

    @Override
    public final Property<Partner> getIdProperty() {
        return __ALL_PROPERTIES[0];
    }

    @Override
    public final IdGetter<Partner> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class PartnerIdGetter implements IdGetter<Partner> {
        @Override
        public long getId(Partner entity) {
            return entity.getId();
        }
    }

}
