/*
 * Converts RemoteAddress to and from a JSON object with seventeen keys, from id through doorCode,
 * using five shared value adapters. The Long adapter serves both ids, the String one the eleven
 * text fields, the Integer one floor, the Double one lat and lon, and the Boolean one isMain.
 * fromJson reads keys in any order into locals and records in a bit mask whether userId was
 * present. It then calls the plain constructor when userId was read, or a reflected constructor
 * that also takes the mask when it was not. toJson writes all seventeen keys in declaration order.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import unnamed.NullCheckReporter;
import unnamed.Strings;
import com.squareup.moshi.internal.Util;

public final class RemoteAddressJsonAdapter extends JsonAdapter<RemoteAddress> {
    /**
     * Case numbers in fromJson are positions in this list, 0 for id through 16 for doorCode; the
     * list, the switch and toJson must stay in step.
     */
    public final JsonReader.Options fieldOptions = JsonReader.Options.of("id", "userId", "street", "house", "housing", "building", "flat", "entrance", "floor", "name", "comment", "locality", "lat", "lon", "fiasCode", "isMain", "doorCode");
    public final JsonAdapter<Long> idAdapter;
    public final JsonAdapter<String> streetAdapter;
    public final JsonAdapter<Integer> floorAdapter;
    public final JsonAdapter<Double> latAdapter;
    public final JsonAdapter<Boolean> isMainAdapter;
    /**
     * Holds the reflected constructor after its first lookup; volatile makes a stored reference
     * visible to other threads, and if two threads race, both perform the lookup and one result is
     * kept.
     */
    public volatile Constructor<RemoteAddress> constructorCache;

    public RemoteAddressJsonAdapter(Moshi moshi) {
        java.util.Set<? extends java.lang.annotation.Annotation> emptySet = EmptySet.INSTANCE;
        idAdapter = moshi.adapter(Long.class, emptySet, "id");
        streetAdapter = moshi.adapter(String.class, emptySet, "street");
        floorAdapter = moshi.adapter(Integer.class, emptySet, "floor");
        latAdapter = moshi.adapter(Double.class, emptySet, "lat");
        isMainAdapter = moshi.adapter(Boolean.class, emptySet, "isMain");
    }

    @Override
    public RemoteAddress fromJson(JsonReader reader) throws IOException {
        Long id = null;
        Long userId = null;
        String street = null;
        String house = null;
        String housing = null;
        String building = null;
        String flat = null;
        String entrance = null;
        Integer floor = null;
        String name = null;
        String comment = null;
        String locality = null;
        Double lat = null;
        Double lon = null;
        String fiasCode = null;
        Boolean isMain = null;
        String doorCode = null;
        // Every bit starts set (-1); only bit 1, value 2, the userId position, is ever cleared,
        // and only when that key is read.
        int mask0 = -1;
        reader.beginObject();
        // Unknown keys are skipped together with their values.
        while (reader.hasNext()) {
            switch (reader.selectName(fieldOptions)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = idAdapter.fromJson(reader);
                    break;
                case 1:
                    userId = idAdapter.fromJson(reader);
                    // The bit is cleared even when the value read is JSON null, so an explicit
                    // null counts as supplied and a missing key does not.
                    mask0 &= (~2);
                    break;
                case 2:
                    street = streetAdapter.fromJson(reader);
                    break;
                case 3:
                    house = streetAdapter.fromJson(reader);
                    break;
                case 4:
                    housing = streetAdapter.fromJson(reader);
                    break;
                case 5:
                    building = streetAdapter.fromJson(reader);
                    break;
                case 6:
                    flat = streetAdapter.fromJson(reader);
                    break;
                case 7:
                    entrance = streetAdapter.fromJson(reader);
                    break;
                case 8:
                    floor = floorAdapter.fromJson(reader);
                    break;
                case 9:
                    name = streetAdapter.fromJson(reader);
                    break;
                case 10:
                    comment = streetAdapter.fromJson(reader);
                    break;
                case 11:
                    locality = streetAdapter.fromJson(reader);
                    break;
                case 12:
                    lat = latAdapter.fromJson(reader);
                    break;
                case 13:
                    lon = latAdapter.fromJson(reader);
                    break;
                case 14:
                    fiasCode = streetAdapter.fromJson(reader);
                    break;
                case 15:
                    isMain = isMainAdapter.fromJson(reader);
                    break;
                case 16:
                    doorCode = streetAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // -1 & ~2 is -3, so this test is true exactly when a userId key was read; other absent
        // keys do not affect the mask.
        if (mask0 == -3) {
            return new RemoteAddress(id, userId, street, house, housing, building, flat, entrance, floor, name, comment, locality, lat, lon, fiasCode, isMain, doorCode);
        } else {
            try {
                Constructor<RemoteAddress> localConstructor = this.constructorCache;
                if (localConstructor == null) {
                    // The parameter list is the seventeen field types followed by an int for the
                    // mask and the marker class; it must match a constructor RemoteAddress
                    // declares exactly, or getDeclaredConstructor throws NoSuchMethodException.
                    localConstructor = RemoteAddress.class.getDeclaredConstructor(Long.class, Long.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.class, String.class, String.class, String.class, Double.class, Double.class, String.class, Boolean.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    constructorCache = localConstructor;
                }

                // mask0 arrives here as -1 with bit 1 still set, marking userId as not supplied;
                // the trailing null fills the marker parameter.
                return localConstructor.newInstance(id, userId, street, house, housing, building, flat, entrance, floor, name, comment, locality, lat, lon, fiasCode, isMain, doorCode, mask0, null);
            } catch (Throwable thrown) {
                // Reflection failures, and exceptions from the constructor wrapped in
                // InvocationTargetException, propagate unchanged through rethrow.
                throw rethrow(thrown);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, RemoteAddress value_) throws IOException {
        if (value_ != null) {
            writer.beginObject();
            writer.name("id");
            idAdapter.toJson(writer, value_.id);
            writer.name("userId");
            idAdapter.toJson(writer, value_.userId);
            writer.name("street");
            streetAdapter.toJson(writer, value_.street);
            writer.name("house");
            streetAdapter.toJson(writer, value_.house);
            writer.name("housing");
            streetAdapter.toJson(writer, value_.housing);
            writer.name("building");
            streetAdapter.toJson(writer, value_.building);
            writer.name("flat");
            streetAdapter.toJson(writer, value_.flat);
            writer.name("entrance");
            streetAdapter.toJson(writer, value_.entrance);
            writer.name("floor");
            floorAdapter.toJson(writer, value_.floor);
            writer.name("name");
            streetAdapter.toJson(writer, value_.name);
            writer.name("comment");
            streetAdapter.toJson(writer, value_.comment);
            writer.name("locality");
            streetAdapter.toJson(writer, value_.locality);
            writer.name("lat");
            latAdapter.toJson(writer, value_.lat);
            writer.name("lon");
            latAdapter.toJson(writer, value_.lon);
            writer.name("fiasCode");
            streetAdapter.toJson(writer, value_.fiasCode);
            writer.name("isMain");
            isMainAdapter.toJson(writer, value_.isMain);
            writer.name("doorCode");
            streetAdapter.toJson(writer, value_.doorCode);
            writer.endObject();
            return;
        }
        // A null address is reported, not written.
        NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return Strings.build(35, "GeneratedJsonAdapter(RemoteAddress)");
    }

    // Rethrows checked reflection exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees that branch end.
        throw (T) thrown;
    }
}
