package ru.albevio.rolly.data;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

/** Metadata of the {@link Country} entity: its properties, class, name and cursor factory. */
public final class CountryEntityInfo implements EntityInfo<Country> {

    public static final CountryCursor.Factory __CURSOR_FACTORY = new CountryCursor.Factory();

    public static final CountryIdGetter __ID_GETTER = new CountryIdGetter();

    /**
     * Must precede __ALL_PROPERTIES, whose initializer reads it. Declared later, each Property would
     * get null.
     */
    public static final CountryEntityInfo __INSTANCE = new CountryEntityInfo();

    /**
     * The raw new Property[] is an unchecked conversion to Property<Country>[], and the annotation only
     * silences that warning.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Country>[] __ALL_PROPERTIES = new Property[] { new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id"),
            new Property<>(__INSTANCE, 1, 2, String.class, "name") };

    @Override
    public final Property<Country>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<Country> getEntityClass() {
        return Country.class;
    }

    @Override
    public final String getDbName() {
        return "Country";
    }

    @Override
    public final CursorFactory<Country> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final String getEntityName() {
        return "Country";
    }

    @Override
    public final int getEntityId() {
        return 20;
    }

    @Override
    public final Property<Country> getIdProperty() {
        return __ALL_PROPERTIES[0];
    }

    @Override
    public final IdGetter<Country> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class CountryIdGetter implements IdGetter<Country> {
        @Override
        public long getId(Country entity) {
            return entity.getId();
        }
    }

}
