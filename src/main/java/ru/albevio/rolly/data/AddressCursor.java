/*
 * Saves an Address to an ObjectBox store as one put made of several native collect calls, each
 * with a fixed set of slots in which every value is tagged by its property id. put sends the
 * strings four per call, then packs the last string, the numbers, the flags and the latitude into
 * one mixed call. A final call carries the id and longitude and returns the stored id. The nested
 * factory builds a cursor for a given transaction and native cursor handle.
 */
package ru.albevio.rolly.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Writes Address objects into the store property by property. Each local's numeric suffix is the
 * property id its value is stored under, so text25, read from geoRemoteId, goes to property 25.
 */
public final class AddressCursor extends Cursor {
    public AddressCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AddressInfo.instance, boxStore);
    }

    @Override
    public final long getId(Object obj) {
        // A null id is reported as 0, which the store treats as an object that has not been saved
        // yet.
        Long id = ((Address) obj).getId();
        return id != null ? id : 0;
    }

    @Override
    public final long put(Object obj) {
        Address address = (Address) obj;
        String text25 = address.getGeoRemoteId();
        // A property id of 0 tells the collect call to skip the paired value, so a null getter
        // result writes nothing rather than a default.
        int i = text25 != null ? 25 : 0;
        String text7 = address.getStreet();
        int i2 = text7 != null ? 7 : 0;
        String text11 = address.getHouse();
        int i3 = text11 != null ? 11 : 0;
        String text5 = address.getHousing();
        int i4 = text5 != null ? 5 : 0;
        // Flag 1 marks the first collect of this put; the middle calls pass 0, and only the last
        // call passes 2.
        collect400000(this.cursor, 0, 1, i, text25, i2, text7, i3, text11, i4, text5);
        String text12 = address.getBuilding();
        int i5 = text12 != null ? 12 : 0;
        String text6 = address.getFlat();
        int i6 = text6 != null ? 6 : 0;
        String text9 = address.getEntrance();
        int i7 = text9 != null ? 9 : 0;
        String text15 = address.getName();
        int i8 = text15 != null ? 15 : 0;
        collect400000(this.cursor, 0, 0, i5, text12, i6, text6, i7, text9, i8, text15);
        String text16 = address.getComment();
        int i9 = text16 != null ? 16 : 0;
        String text8 = address.getLocality();
        int i10 = text8 != null ? 8 : 0;
        String text4 = address.getFiasCode();
        int i11 = text4 != null ? 4 : 0;
        String text23 = address.getDoorCode();
        int i12 = text23 != null ? 23 : 0;
        collect400000(this.cursor, 0, 0, i9, text16, i10, text8, i11, text4, i12, text23);
        String text26 = address.getDistrict();
        int i13 = text26 != null ? 26 : 0;
        String text27 = address.getFormattedAddress();
        int i14 = text27 != null ? 27 : 0;
        String text28 = address.getGeohash();
        int i15 = text28 != null ? 28 : 0;
        String text31 = address.getGeoCreatedAt();
        int i16 = text31 != null ? 31 : 0;
        collect400000(this.cursor, 0, 0, i13, text26, i14, text27, i15, text28, i16, text31);
        String text32 = address.getGeoUpdatedAt();
        int i17 = text32 != null ? 32 : 0;
        Long long18 = address.getRemoteId();
        int i18 = long18 != null ? 18 : 0;
        Integer int10 = address.getFloor();
        int i19 = int10 != null ? 10 : 0;
        Boolean flag21 = address.isMain();
        int i20 = flag21 != null ? 21 : 0;
        Boolean flag22 = address.getSynced();
        int i21 = flag22 != null ? 22 : 0;
        Boolean flag29 = address.isPrivateHouse();
        int i22 = flag29 != null ? 29 : 0;
        Double double2 = address.getLat();
        int i23 = double2 != null ? 2 : 0;
        // Each unboxing is guarded by its id, so a null remoteId gives id 0 and a placeholder 0L
        // that is never stored, with no NullPointerException.
        long longValue = i18 != 0 ? long18.longValue() : 0L;
        int intValue = i19 != 0 ? int10.intValue() : 0;
        int i24 = 0;
        // Booleans go in as 1 for true and 0 otherwise; a null flag also has id 0, so false is
        // stored while null is not.
        int i25 = (i20 == 0 || !flag21.booleanValue()) ? 0 : 1;
        int i26 = (i21 == 0 || !flag22.booleanValue()) ? 0 : 1;
        if (i22 != 0 && flag29.booleanValue()) {
            i24 = 1;
        }
        double doubleValue = i23 != 0 ? double2.doubleValue() : 0.0d;
        // This call has only one double slot, and lat takes it; floor and main travel in long
        // slots, and synced and privateHouse in int slots.
        collect313311(this.cursor, 0, 0, i17, text32, 0, null, 0, null, 0, null, i18, longValue, i19, intValue, i20, i25, i21, i26, i22, i24, 0, 0, 0, 0.0f, i23, doubleValue);
        Long id = address.getId();
        Double double3 = address.getLon();
        int i27 = double3 != null ? 3 : 0;
        long longValue2 = id != null ? id.longValue() : 0L;
        double doubleValue2 = i27 != 0 ? double3.doubleValue() : 0.0d;
        // lon needs the double slot of a second call. Flag 2 completes the put with the object's
        // id (0 for a new object), and the call returns the id the store kept.
        long collect313311 = collect313311(this.cursor, longValue2, 2, 0, null, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, i27, doubleValue2);
        // Writing the id back makes a later put of the same object update this record instead of
        // adding another.
        address.setId(collect313311);
        return collect313311;
    }

    public static final class AddressCursorFactory implements CursorFactory<Address> {
        @Override
        public final Cursor<Address> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AddressCursor(tx, cursor, boxStore);
        }
    }
}
