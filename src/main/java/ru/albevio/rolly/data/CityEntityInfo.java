package ru.albevio.rolly.data;

import unnamed.tj1;
import unnamed.w96;
import unnamed.xc2;

/** Metadata of the {@link City} entity: its properties, class, name and cursor factory. */
public final class CityEntityInfo implements xc2<City> {

    public static final CityCursor.Factory __CURSOR_FACTORY = new CityCursor.Factory();

    public static final CityIdGetter __ID_GETTER = new CityIdGetter();

    /**
     * Declared before the static block so the w96 constructors there receive a non-null instance,
     * since static fields initialize in text order.
     */
    public static final CityEntityInfo __INSTANCE = new CityEntityInfo();

    public static final w96<City> name;

    public static final w96<City>[] __ALL_PROPERTIES;

    static {
        w96<City> id = new w96<>(__INSTANCE, 1, "id", "id", 0);
        name = new w96<>(__INSTANCE, 2, "name", "name", 0);
        // Only id and name have locals. lon through regionCode exist only in this array, numbered
        // 3 to 8 in array order.
        __ALL_PROPERTIES = new w96[] { id, name, new w96<>(__INSTANCE, 3, "lon", "lon", 0),
                new w96<>(__INSTANCE, 4, "lat", "lat", 0),
                new w96<>(__INSTANCE, 5, "countryName", "countryName", 0),
                new w96<>(__INSTANCE, 6, "partnersCount", "partnersCount", 0),
                new w96<>(__INSTANCE, 7, "regionName", "regionName", 0),
                new w96<>(__INSTANCE, 8, "regionCode", "regionCode", 0) };
    }

    @Override
    public final w96<City>[] j() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<City> k() {
        return City.class;
    }

    @Override
    public final String l() {
        return "City";
    }

    @Override
    public final tj1<City> t() {
        return __CURSOR_FACTORY;
    }

    public static final class CityIdGetter {
    }

}
