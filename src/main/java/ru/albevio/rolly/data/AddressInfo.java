/*
 * Describes the Address entity to ObjectBox: its 25 stored properties, its model entity id, its
 * names, and how cursors are made and ids are read. The singleton instance is created first, so
 * every Property in columns can point back to it. getIdProperty and the id getter both depend on
 * the id property sitting at index 0 of columns, the one column flagged as id. These are the
 * EntityInfo hooks ObjectBox uses to map Address objects to the store.
 */
package ru.albevio.rolly.data;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

/** 
 * Properties of entity Address.
*/
public final class AddressInfo implements EntityInfo<Address> {

    /**
     * This must stay declared above columns. Static fields initialize in textual order, so if it
     * moved below, every Property would receive a null owner.
     */
    public static final AddressInfo instance = new AddressInfo();

    /** Cursor factory. */
    public static final AddressCursor.AddressCursorFactory cursorFactory = new AddressCursor.AddressCursorFactory();

    /**
     * The arguments are owner, ordinal, model property id, Java type and name. The ordinal matches
     * the array index, 0 to 24. The model id follows no order: street is ordinal 3 but id 7, and
     * lat is ordinal 13 but id 2. Only the id column passes the id flag and a database name.
     */
    public final static Property<Address>[] columns = new Property[]{
        new Property<>(instance, 0, 20, Long.class, "id", true, "id"),
                new Property<>(instance, 1, 18, Long.class, "remoteId"),
                new Property<>(instance, 2, 25, String.class, "geoRemoteId"),
                new Property<>(instance, 3, 7, String.class, "street"),
                new Property<>(instance, 4, 11, String.class, "house"),
                new Property<>(instance, 5, 5, String.class, "housing"),
                new Property<>(instance, 6, 12, String.class, "building"),
                new Property<>(instance, 7, 6, String.class, "flat"),
                new Property<>(instance, 8, 9, String.class, "entrance"),
                new Property<>(instance, 9, 10, Integer.class, "floor"),
                new Property<>(instance, 10, 15, String.class, "name"),
                new Property<>(instance, 11, 16, String.class, "comment"),
                new Property<>(instance, 12, 8, String.class, "locality"),
                new Property<>(instance, 13, 2, Double.class, "lat"),
                new Property<>(instance, 14, 3, Double.class, "lon"),
                new Property<>(instance, 15, 4, String.class, "fiasCode"),
                new Property<>(instance, 16, 21, Boolean.class, "isMain"),
                new Property<>(instance, 17, 22, Boolean.class, "synced"),
                new Property<>(instance, 18, 23, String.class, "doorCode"),
                new Property<>(instance, 19, 26, String.class, "district"),
                new Property<>(instance, 20, 27, String.class, "formattedAddress"),
                new Property<>(instance, 21, 28, String.class, "geohash"),
                new Property<>(instance, 22, 29, Boolean.class, "isPrivateHouse"),
                new Property<>(instance, 23, 31, String.class, "geoCreatedAt"),
                new Property<>(instance, 24, 32, String.class, "geoUpdatedAt") };

        @Override
        public Property<Address>[] getAllProperties() {
            return columns;
        }

        @Override
        public Class<Address> getEntityClass() {
            return Address.class;
        }

        @Override
        public String getDbName() {
            return "Address";
        }

        @Override
        public CursorFactory<Address> getCursorFactory() {
            return cursorFactory;
        }

        @Override
        public String getEntityName() {
            return "Address";
        }

        @Override
        public int getEntityId() {
            // This is the model entity id of Address, which differs from the ids the other entity
            // descriptions report.
            return 7;
        }

        @Override
        public Property<Address> getIdProperty() {
            // This depends on the id property staying first in columns; reordering the array would
            // return the wrong property.
            return columns[0];
        }

        @Override
        public IdGetter<Address> getIdGetter() {
            // Each call returns a new Holder rather than a shared one. Holder keeps no state, so
            // any instance gives the same result.
            return new Holder();
        }

    /**
     * A null id becomes 0, which ObjectBox treats as an object not yet stored. For example, a new
     * Address whose getId() returns null reports 0.
     */
    public static final class Holder implements IdGetter<Address> {
        @Override
        public long getId(Address entity) {
            Long id = entity.getId();
            return id != null ? id : 0;
        }
    }

    }
