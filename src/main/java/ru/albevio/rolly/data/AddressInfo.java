package ru.albevio.rolly.data;

import unnamed.tj1;
import unnamed.w96;
import unnamed.xc2;

/** 
 * Properties of entity Address.
*/
public final class AddressInfo implements xc2<Address> {

    /**
     * This must stay above columns, because static fields initialize in textual order and each
     * column takes instance.
     */
    public static final AddressInfo instance = new AddressInfo();

    /** Cursor factory. */
    public static final AddressCursor.AddressCursorFactory cursorFactory = new AddressCursor.AddressCursorFactory();

    /**
     * Column numbers do not follow array order: id is 20, and the next entry is 18. Numbers 1, 13,
     * 14, 17, 19, 24 and 30 are not used, so an entry's position does not give its number.
     */
    public final static w96<Address>[] columns = new w96[]{
        new w96<>(instance, 20, "id", "id", 0),
                new w96<>(instance, 18, "remoteId", "remoteId", 0),
                new w96<>(instance, 25, "geoRemoteId", "geoRemoteId", 0),
                new w96<>(instance, 7, "street", "street", 0),
                new w96<>(instance, 11, "house", "house", 0),
                new w96<>(instance, 5, "housing", "housing", 0),
                new w96<>(instance, 12, "building", "building", 0),
                new w96<>(instance, 6, "flat", "flat", 0),
                new w96<>(instance, 9, "entrance", "entrance", 0),
                new w96<>(instance, 10, "floor", "floor", 0),
                new w96<>(instance, 15, "name", "name", 0),
                new w96<>(instance, 16, "comment", "comment", 0),
                new w96<>(instance, 8, "locality", "locality", 0),
                new w96<>(instance, 2, "lat", "lat", 0),
                new w96<>(instance, 3, "lon", "lon", 0),
                new w96<>(instance, 4, "fiasCode", "fiasCode", 0),
                new w96<>(instance, 21, "isMain", "isMain", 0),
                new w96<>(instance, 22, "synced", "synced", 0),
                new w96<>(instance, 23, "doorCode", "doorCode", 0),
                new w96<>(instance, 26, "district", "district", 0),
                new w96<>(instance, 27, "formattedAddress", "formattedAddress", 0),
                new w96<>(instance, 28, "geohash", "geohash", 0),
                new w96<>(instance, 29, "isPrivateHouse", "isPrivateHouse", 0),
                new w96<>(instance, 31, "geoCreatedAt", "geoCreatedAt", 0),
                new w96<>(instance, 32, "geoUpdatedAt", "geoUpdatedAt", 0) };

        @Override
        public w96<Address>[] j() {
            // Returns the shared static array, not a copy. Changing an element changes it for
            // every caller.
            return columns;
        }

        @Override
        public Class<Address> k() {
            return Address.class;
        }

        @Override
        public String l() {
            return "Address";
        }

        @Override
        public tj1<Address> t() {
            // Every call returns the same static cursorFactory instance.
            return cursorFactory;
        }

    public static final class Holder {
    }

    }
