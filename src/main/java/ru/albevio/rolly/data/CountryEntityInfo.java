package ru.albevio.rolly.data;

import unnamed.tj1;
import unnamed.w96;
import unnamed.xc2;

/** Metadata of the {@link Country} entity: its properties, class, name and cursor factory. */
public final class CountryEntityInfo implements xc2<Country> {

    public static final CountryCursor.Factory __CURSOR_FACTORY = new CountryCursor.Factory();

    public static final CountryIdGetter __ID_GETTER = new CountryIdGetter();

    /**
     * Must precede __ALL_PROPERTIES, whose initializer reads it. Declared later, each w96 would
     * get null.
     */
    public static final CountryEntityInfo __INSTANCE = new CountryEntityInfo();

    /**
     * The raw new w96[] is an unchecked conversion to w96<Country>[], and the annotation only
     * silences that warning.
     */
    @SuppressWarnings("unchecked")
    public static final w96<Country>[] __ALL_PROPERTIES = new w96[] { new w96<>(__INSTANCE, 1, "id", "id", 0),
            new w96<>(__INSTANCE, 2, "name", "name", 0) };

    @Override
    public final w96<Country>[] j() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<Country> k() {
        return Country.class;
    }

    @Override
    public final String l() {
        return "Country";
    }

    @Override
    public final tj1<Country> t() {
        return __CURSOR_FACTORY;
    }

    public static final class CountryIdGetter {
    }

}
