/*
 * Describes the AddressMigrationBackup entity to ObjectBox: its 20 properties, its names, its
 * model entity id, and its cursor factory. The static fields are set in declaration order, so
 * instance and holder exist before the columns that reference instance. The id getter and
 * getIdProperty both depend on the id column being first in columns. A null id is reported as 0,
 * the value ObjectBox uses for an object not yet put.
 */
package ru.albevio.rolly.data;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

/** 
 * Properties of entity AddressMigrationBackup.
*/
public final class AddressMigrationBackupInfo implements EntityInfo<AddressMigrationBackup> {

    /**
     * This is declared before columns so each Property gets a non-null owner during static
     * initialization.
     */
    public static final AddressMigrationBackupInfo instance = new AddressMigrationBackupInfo();

    /** Cursor factory. */
    public static final AddressMigrationBackupCursor.AddressMigrationBackupCursorFactory cursorFactory = new AddressMigrationBackupCursor.AddressMigrationBackupCursorFactory();

    /**
     * One stateless getter is shared by every getIdGetter call, unlike AddressInfo, which creates
     * a new one each time.
     */
    public static final Holder holder = new Holder();

    public static final class Holder implements IdGetter<AddressMigrationBackup> {
        @Override
        public long getId(AddressMigrationBackup entity) {
            // A null id maps to 0. For example, a backup row built with getId() returning null
            // reads as id 0, meaning it has not been stored yet.
            Long id = entity.getId();
            return id != null ? id : 0;
        }
    }

    /**
     * Here ordinals 0 to 19 and model ids 1 to 20 move together, so each id is its ordinal plus
     * one. attempts is the only primitive column (int), so it cannot hold null. Every other value
     * column is a boxed type or a String.
     */
    public final static Property<AddressMigrationBackup>[] columns = new Property[]{
        new Property<>(instance, 0, 1, Long.class, "id", true, "id"),
                new Property<>(instance, 1, 2, Long.class, "sourceLocalId"),
                new Property<>(instance, 2, 3, Long.class, "sourceRemoteId"),
                new Property<>(instance, 3, 4, String.class, "street"),
                new Property<>(instance, 4, 5, String.class, "house"),
                new Property<>(instance, 5, 6, String.class, "housing"),
                new Property<>(instance, 6, 7, String.class, "building"),
                new Property<>(instance, 7, 8, String.class, "flat"),
                new Property<>(instance, 8, 9, String.class, "entrance"),
                new Property<>(instance, 9, 10, Integer.class, "floor"),
                new Property<>(instance, 10, 11, String.class, "name"),
                new Property<>(instance, 11, 12, String.class, "comment"),
                new Property<>(instance, 12, 13, String.class, "locality"),
                new Property<>(instance, 13, 14, Double.class, "lat"),
                new Property<>(instance, 14, 15, Double.class, "lon"),
                new Property<>(instance, 15, 16, String.class, "fiasCode"),
                new Property<>(instance, 16, 17, Boolean.class, "isMain"),
                new Property<>(instance, 17, 18, String.class, "doorCode"),
                new Property<>(instance, 18, 19, int.class, "attempts"),
                new Property<>(instance, 19, 20, String.class, "lastError") };

        @Override
        public Property<AddressMigrationBackup>[] getAllProperties() {
            return columns;
        }

        @Override
        public Class<AddressMigrationBackup> getEntityClass() {
            return AddressMigrationBackup.class;
        }

        @Override
        public String getDbName() {
            // The same text as the simple name of the class returned by getEntityClass().
            return "AddressMigrationBackup";
        }

        @Override
        public CursorFactory<AddressMigrationBackup> getCursorFactory() {
            return cursorFactory;
        }

        @Override
        public String getEntityName() {
            return "AddressMigrationBackup";
        }

        @Override
        public int getEntityId() {
            // This is the model entity id, distinct from the 7 that AddressInfo reports.
            return 35;
        }

        @Override
        public Property<AddressMigrationBackup> getIdProperty() {
            // This works only while id stays at position 0 in columns.
            return columns[0];
        }

        @Override
        public IdGetter<AddressMigrationBackup> getIdGetter() {
            return holder;
        }

    }
