/*
 * Saves AddressMigrationBackup objects to ObjectBox as one put made of five collect calls, which
 * pass values tagged with the property ids set in the static block. Three calls carry the strings,
 * four per call. One mixed call carries the source ids, floor, attempts, main and lat. The last
 * call carries the object's id and lon and returns the stored id, which put writes back into the
 * object. getId reads a null id as 0, and the nested factory creates a cursor for a given
 * transaction and native handle.
 */
package ru.albevio.rolly.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class AddressMigrationBackupCursor extends Cursor {
    public static final AddressMigrationBackupInfo.Holder entityInfo = AddressMigrationBackupInfo.holder;
    /**
     * Property ids, assigned in the static block below. put passes one of them beside its value,
     * or 0 to leave that value unwritten.
     */
    public static final int sourceLocalIdId;
    public static final int sourceRemoteIdId;
    public static final int streetId;
    public static final int houseId;
    public static final int housingId;
    public static final int buildingId;
    public static final int flatId;
    public static final int entranceId;
    public static final int floorId;
    public static final int nameId;
    public static final int commentId;
    public static final int localityId;
    public static final int latId;
    public static final int lonId;
    public static final int fiasCodeId;
    public static final int mainId;
    public static final int doorCodeId;
    public static final int attemptsId;
    public static final int lastErrorId;

    public AddressMigrationBackupCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AddressMigrationBackupInfo.instance, boxStore);
    }

    @Override
    public final long getId(Object obj) {
        entityInfo.getClass();
        Long id = ((AddressMigrationBackup) obj).getId();
        return id != null ? id : 0;
    }

    @Override
    public final long put(Object obj) {
        AddressMigrationBackup addressMigrationBackup = (AddressMigrationBackup) obj;
        String street = addressMigrationBackup.getStreet();
        // Every nullable value gets either its property id or 0, so null fields are left out of
        // the put instead of being stored as defaults.
        int i = street != null ? streetId : 0;
        String house = addressMigrationBackup.getHouse();
        int i2 = house != null ? houseId : 0;
        String housing = addressMigrationBackup.getHousing();
        int i3 = housing != null ? housingId : 0;
        String building = addressMigrationBackup.getBuilding();
        int i4 = building != null ? buildingId : 0;
        // Flag 1 opens the put; the two string calls that follow pass 0, and the final call passes
        // 2.
        collect400000(this.cursor, 0, 1, i, street, i2, house, i3, housing, i4, building);
        String flat = addressMigrationBackup.getFlat();
        int i5 = flat != null ? flatId : 0;
        String entrance = addressMigrationBackup.getEntrance();
        int i6 = entrance != null ? entranceId : 0;
        String name = addressMigrationBackup.getName();
        int i7 = name != null ? nameId : 0;
        String comment = addressMigrationBackup.getComment();
        int i8 = comment != null ? commentId : 0;
        collect400000(this.cursor, 0, 0, i5, flat, i6, entrance, i7, name, i8, comment);
        String locality = addressMigrationBackup.getLocality();
        int i9 = locality != null ? localityId : 0;
        String fiasCode = addressMigrationBackup.getFiasCode();
        int i10 = fiasCode != null ? fiasCodeId : 0;
        String doorCode = addressMigrationBackup.getDoorCode();
        int i11 = doorCode != null ? doorCodeId : 0;
        String lastError = addressMigrationBackup.getLastError();
        int i12 = lastError != null ? lastErrorId : 0;
        // lastError fills the fourth string slot, so all twelve strings fit in exactly three
        // calls.
        collect400000(this.cursor, 0, 0, i9, locality, i10, fiasCode, i11, doorCode, i12, lastError);
        Long sourceLocalId = addressMigrationBackup.getSourceLocalId();
        int i13 = sourceLocalId != null ? sourceLocalIdId : 0;
        Long sourceRemoteId = addressMigrationBackup.getSourceRemoteId();
        int i14 = sourceRemoteId != null ? sourceRemoteIdId : 0;
        Integer floor = addressMigrationBackup.getFloor();
        int i15 = floor != null ? floorId : 0;
        Boolean main = addressMigrationBackup.isMain();
        int i16 = main != null ? mainId : 0;
        Double lat = addressMigrationBackup.getLat();
        int i17 = lat != null ? latId : 0;
        // The values are unboxed only when their id is non-zero; otherwise a 0 placeholder fills
        // the slot and is ignored.
        long longValue = i13 != 0 ? sourceLocalId.longValue() : 0L;
        long longValue2 = i14 != 0 ? sourceRemoteId.longValue() : 0L;
        int intValue = i15 != 0 ? floor.intValue() : 0;
        double doubleValue = i17 != 0 ? lat.doubleValue() : 0.0d;
        // attempts is a plain int, so it is always written under attemptsId, even when it is 0.
        // main becomes 1 or 0, sourceLocalId, sourceRemoteId and floor use the three long slots,
        // and lat uses the single double slot.
        collect313311(this.cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, i13, longValue, i14, longValue2, i15, intValue, attemptsId, addressMigrationBackup.getAttempts(), i16, (i16 == 0 || !main.booleanValue()) ? 0 : 1, 0, 0, 0, 0.0f, i17, doubleValue);
        Long id = addressMigrationBackup.getId();
        Double lon = addressMigrationBackup.getLon();
        int i18 = lon != null ? lonId : 0;
        long longValue3 = id != null ? id.longValue() : 0L;
        double doubleValue2 = i18 != 0 ? lon.doubleValue() : 0.0d;
        // The second double value, lon, needs its own call. Flag 2 finishes the put with the
        // object's id, where 0 stands for a new object, and the call returns the id that was
        // stored.
        long collect313311 = collect313311(this.cursor, longValue3, 2, 0, null, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, i18, doubleValue2);
        // The returned id is stored on the object, so a repeated put of it updates the same
        // record.
        addressMigrationBackup.setId(collect313311);
        return collect313311;
    }

    static {
        // put writes each value under the number assigned here, so changing a number moves that
        // field's data to another property.
        sourceLocalIdId = 2;
        sourceRemoteIdId = 3;
        streetId = 4;
        houseId = 5;
        housingId = 6;
        buildingId = 7;
        flatId = 8;
        entranceId = 9;
        floorId = 10;
        nameId = 11;
        commentId = 12;
        localityId = 13;
        latId = 14;
        lonId = 15;
        fiasCodeId = 16;
        mainId = 17;
        doorCodeId = 18;
        attemptsId = 19;
        lastErrorId = 20;
    }

    /**
     * The store asks this factory for a cursor whenever it needs to read or write this entity
     * inside a transaction.
     */
    public static final class AddressMigrationBackupCursorFactory implements CursorFactory<AddressMigrationBackup> {
        @Override
        public final Cursor<AddressMigrationBackup> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AddressMigrationBackupCursor(tx, cursor, boxStore);
        }
    }
}
