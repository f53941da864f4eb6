/*
 * Writes City entities into an ObjectBox store. The nested Factory builds a cursor for each
 * transaction and handle. put sends the entity's values to the native cursor in two collect calls,
 * the strings first and then the id with the numbers. The row id returned by the second call goes
 * back into the City through setId.
 */
package ru.albevio.rolly.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor that reads and writes {@link City} entities.
 */
public final class CityCursor extends Cursor {
    public static final CityEntityInfo.CityIdGetter idGetter = CityEntityInfo.__ID_GETTER;
    /**
     * Store property ids for the City fields; put passes each one beside its value, and 0 in its
     * place marks the value as absent.
     */
    public static final int nameId = 2;
    public static final int lonId = 3;
    public static final int latId = 4;
    public static final int countryNameId = 5;
    public static final int partnersCountId = 6;
    public static final int regionNameId = 7;
    public static final int regionCodeId = 8;

    public static final class Factory implements CursorFactory<City> {
        @Override
        public final Cursor<City> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public CityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CityEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Object entity) {
        City city = (City) entity;
        return city.getId();
    }

    @Override
    public final long put(Object entity) {
        City city = (City) entity;
        // A property id of 0 makes the store skip that value.
        String name = city.getName();
        int __id2 = name != null ? nameId : 0;
        String countryName = city.getCountryName();
        int __id5 = countryName != null ? countryNameId : 0;
        String regionName = city.getRegionName();
        int __id7 = regionName != null ? regionNameId : 0;
        String regionCode = city.getRegionCode();
        int __id8 = regionCode != null ? regionCodeId : 0;

        // First of the two calls: it carries the four strings with id 0 and flag 1, and its result
        // is not used.
        collect400000(this.cursor, 0, 1, __id2, name, __id5, countryName, __id7, regionName, __id8, regionCode);

        Integer partnersCount = city.getPartnersCount();
        int __id6 = partnersCount != null ? partnersCountId : 0;
        Double lon = city.getLon();
        int __id3 = lon != null ? lonId : 0;
        Double lat = city.getLat();
        int __id4 = lat != null ? latId : 0;

        long id = city.getId();
        // The second call carries the entity's id, flag 2, partnersCount as an int and lon and lat
        // as doubles, with unused slots 0. An absent number goes as 0 with property id 0, so a
        // null is never unboxed: lat null gives __id4 0 and value 0.
        long assignableRowId = collect002033(this.cursor, id, 2,
                __id6, __id6 != 0 ? partnersCount.intValue() : 0, 0, 0, 0, 0, 0, 0, 0, 0,
                __id3, __id3 != 0 ? lon.doubleValue() : 0, __id4, __id4 != 0 ? lat.doubleValue() : 0, 0, 0);
        // Writing the returned id back lets a new City with id 0 carry the id the store assigned.
        city.setId(assignableRowId);
        return assignableRowId;
    }
}
