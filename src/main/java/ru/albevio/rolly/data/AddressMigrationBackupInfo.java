package ru.albevio.rolly.data;

import unnamed.tj1;
import unnamed.w96;
import unnamed.xc2;

/** 
 * Properties of entity AddressMigrationBackup.
*/
public final class AddressMigrationBackupInfo implements xc2<AddressMigrationBackup> {

    /**
     * This must stay above columns. Static fields initialize in textual order, and every column
     * takes instance, which would still be null if it were declared later.
     */
    public static final AddressMigrationBackupInfo instance = new AddressMigrationBackupInfo();

    /** Cursor factory. */
    public static final AddressMigrationBackupCursor.AddressMigrationBackupCursorFactory cursorFactory = new AddressMigrationBackupCursor.AddressMigrationBackupCursorFactory();

    public static final Holder holder = new Holder();

    public static final class Holder {
    }

    /**
     * Column numbers here run 1 to 20 in array order, so each number is its array position plus
     * one.
     */
    public final static w96<AddressMigrationBackup>[] columns = new w96[]{
        new w96<>(instance, 1, "id", "id", 0),
                new w96<>(instance, 2, "sourceLocalId", "sourceLocalId", 0),
                new w96<>(instance, 3, "sourceRemoteId", "sourceRemoteId", 0),
                new w96<>(instance, 4, "street", "street", 0),
                new w96<>(instance, 5, "house", "house", 0),
                new w96<>(instance, 6, "housing", "housing", 0),
                new w96<>(instance, 7, "building", "building", 0),
                new w96<>(instance, 8, "flat", "flat", 0),
                new w96<>(instance, 9, "entrance", "entrance", 0),
                new w96<>(instance, 10, "floor", "floor", 0),
                new w96<>(instance, 11, "name", "name", 0),
                new w96<>(instance, 12, "comment", "comment", 0),
                new w96<>(instance, 13, "locality", "locality", 0),
                new w96<>(instance, 14, "lat", "lat", 0),
                new w96<>(instance, 15, "lon", "lon", 0),
                new w96<>(instance, 16, "fiasCode", "fiasCode", 0),
                new w96<>(instance, 17, "isMain", "isMain", 0),
                new w96<>(instance, 18, "doorCode", "doorCode", 0),
                new w96<>(instance, 19, "attempts", "attempts", 0),
                new w96<>(instance, 20, "lastError", "lastError", 0) };

        @Override
        public w96<AddressMigrationBackup>[] j() {
            // Returns the shared static array, not a copy. Changing an element changes it for
            // every caller.
            return columns;
        }

        @Override
        public Class<AddressMigrationBackup> k() {
            return AddressMigrationBackup.class;
        }

        @Override
        public String l() {
            // The same text as the simple name of the class returned by k().
            return "AddressMigrationBackup";
        }

        @Override
        public tj1<AddressMigrationBackup> t() {
            return cursorFactory;
        }

    }
