/*
 * Converts AddressSuggestion values to and from JSON objects with Moshi, using 33 keys: 31 text
 * fields and the numbers lat and lon. The constructor builds the key options and gets one String
 * adapter and one Double adapter from the Moshi instance, and both directions pass every value
 * through these two adapters. fromJson gathers values into locals as keys arrive in any order and
 * builds the object only after the closing brace. toJson writes every field back under the same
 * keys.
 */
package ru.albevio.rolly.data;

import java.io.IOException;

import unnamed.NullCheckReporter;
import unnamed.StringBuilders;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonWriter;

public final class AddressSuggestionJsonAdapter extends JsonAdapter {
    /**
     * Lets selectName match an incoming key against the fixed list and return its index, with no
     * string comparison in fromJson.
     */
    private final JsonReader.Options options;

    /**
     * The only numeric adapter, shared by lat and lon for reading and writing.
     */
    private final JsonAdapter<Double> doubleAdapter;

    /**
     * Shared by all 31 text fields for reading and writing.
     */
    private final JsonAdapter<String> stringAdapter;

    public AddressSuggestionJsonAdapter(Moshi storeFactory) {
        // A name's position in this list is its case label in fromJson: "addressValue" is 0 and
        // "streetType" is 32. Adding or reordering a name shifts every later case, so the switch
        // must change with it.
        options = JsonReader.Options.of("addressValue", "area", "areaFiasCode", "areaKladrCode", "areaType", "block", "blockType", "city", "cityFiasCode", "cityKladrCode", "cityType", "country", "countryIsoCode", "district", "flat", "flatType", "house", "houseFiasCode", "houseKladrCode", "houseType", "lat", "lon", "postCode", "region", "regionFiasCode", "regionKladrCode", "regionType", "settlement", "settlementType", "street", "streetFiasCode", "streetKladrCode", "streetType");
        // An empty annotation set asks Moshi for the plain adapter of each type, with no
        // qualifier. The third argument names a field only for Moshi's error messages, so one
        // adapter can still serve every field of its type.
        EmptySet ta2Var = EmptySet.INSTANCE;
        stringAdapter = storeFactory.adapter(String.class, ta2Var, "addressValue");
        doubleAdapter = storeFactory.adapter(Double.class, ta2Var, "lat");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // Every local starts as null. A key missing from the JSON leaves its field null in the
        // result, and the loop does not check for required keys.
        reader.beginObject();
        String addressValue = null;
        String area = null;
        String areaFiasCode = null;
        String areaKladrCode = null;
        String areaType = null;
        String block = null;
        String blockType = null;
        String city = null;
        String cityFiasCode = null;
        String cityKladrCode = null;
        String cityType = null;
        String country = null;
        String countryIsoCode = null;
        String district = null;
        String flat = null;
        String flatType = null;
        String house = null;
        String houseFiasCode = null;
        String houseKladrCode = null;
        String houseType = null;
        Double lat = null;
        Double lon = null;
        String postCode = null;
        String region = null;
        String regionFiasCode = null;
        String regionKladrCode = null;
        String regionType = null;
        String settlement = null;
        String settlementType = null;
        String street = null;
        String streetFiasCode = null;
        String streetKladrCode = null;
        String streetType = null;
        // The loop runs until the object has no more names. A key that appears twice is read
        // twice, and the later value replaces the earlier one.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // A result of -1 means the name is not in options. skipName and then skipValue
                // drop the key and its whole value, even a nested object or array, so unknown keys
                // are ignored and cause no error.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    addressValue = stringAdapter.fromJson(reader);
                    break;
                case 1:
                    area = stringAdapter.fromJson(reader);
                    break;
                case 2:
                    areaFiasCode = stringAdapter.fromJson(reader);
                    break;
                case 3:
                    areaKladrCode = stringAdapter.fromJson(reader);
                    break;
                case 4:
                    areaType = stringAdapter.fromJson(reader);
                    break;
                case 5:
                    block = stringAdapter.fromJson(reader);
                    break;
                case 6:
                    blockType = stringAdapter.fromJson(reader);
                    break;
                case 7:
                    city = stringAdapter.fromJson(reader);
                    break;
                case 8:
                    cityFiasCode = stringAdapter.fromJson(reader);
                    break;
                case 9:
                    cityKladrCode = stringAdapter.fromJson(reader);
                    break;
                case 10:
                    cityType = stringAdapter.fromJson(reader);
                    break;
                case 11:
                    country = stringAdapter.fromJson(reader);
                    break;
                case 12:
                    countryIsoCode = stringAdapter.fromJson(reader);
                    break;
                case 13:
                    district = stringAdapter.fromJson(reader);
                    break;
                case 14:
                    flat = stringAdapter.fromJson(reader);
                    break;
                case 15:
                    flatType = stringAdapter.fromJson(reader);
                    break;
                case 16:
                    house = stringAdapter.fromJson(reader);
                    break;
                case 17:
                    houseFiasCode = stringAdapter.fromJson(reader);
                    break;
                case 18:
                    houseKladrCode = stringAdapter.fromJson(reader);
                    break;
                case 19:
                    houseType = stringAdapter.fromJson(reader);
                    break;
                // Only cases 20 and 21 read through the Double adapter; every other case uses the
                // String adapter, so moving a key between lists also means changing which adapter
                // reads it.
                case 20:
                    lat = doubleAdapter.fromJson(reader);
                    break;
                case 21:
                    lon = doubleAdapter.fromJson(reader);
                    break;
                case 22:
                    postCode = stringAdapter.fromJson(reader);
                    break;
                case 23:
                    region = stringAdapter.fromJson(reader);
                    break;
                case 24:
                    regionFiasCode = stringAdapter.fromJson(reader);
                    break;
                case 25:
                    regionKladrCode = stringAdapter.fromJson(reader);
                    break;
                case 26:
                    regionType = stringAdapter.fromJson(reader);
                    break;
                case 27:
                    settlement = stringAdapter.fromJson(reader);
                    break;
                case 28:
                    settlementType = stringAdapter.fromJson(reader);
                    break;
                case 29:
                    street = stringAdapter.fromJson(reader);
                    break;
                case 30:
                    streetFiasCode = stringAdapter.fromJson(reader);
                    break;
                case 31:
                    streetKladrCode = stringAdapter.fromJson(reader);
                    break;
                case 32:
                    streetType = stringAdapter.fromJson(reader);
                    break;
                // selectName returns -1 or an index into options, so this branch is not reached
                // while the list and the cases stay in step.
                default:
                    break;
            }
        }
        // endObject consumes the closing brace, so the reader is left right after this object for
        // whoever reads next.
        reader.endObject();
        // The arguments are positional, and 31 of them are Strings, so putting two in the wrong
        // order would still compile while swapping those fields. Keep this call in the
        // constructor's parameter order.
        return new AddressSuggestion(addressValue, area, areaFiasCode, areaKladrCode, areaType, block, blockType, city, cityFiasCode, cityKladrCode, cityType, country, countryIsoCode, district, flat, flatType, house, houseFiasCode, houseKladrCode, houseType, lat, lon, postCode, region, regionFiasCode, regionKladrCode, regionType, settlement, settlementType, street, streetFiasCode, streetKladrCode, streetType);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AddressSuggestion suggestion = (AddressSuggestion) value;
        // NullCheckReporter.report gets the message, and if it returns, nothing is written for
        // this value; callers that may pass null need the nullSafe wrapper the message names.
        if (suggestion == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        // Every key is written in options order, null values included, under the same names fromJson
        // reads. This lets output from toJson be read back by fromJson field for field.
        writer.beginObject();
        writer.name("addressValue");
        stringAdapter.toJson(writer, suggestion.addressValue);
        writer.name("area");
        stringAdapter.toJson(writer, suggestion.area);
        writer.name("areaFiasCode");
        stringAdapter.toJson(writer, suggestion.areaFiasCode);
        writer.name("areaKladrCode");
        stringAdapter.toJson(writer, suggestion.areaKladrCode);
        writer.name("areaType");
        stringAdapter.toJson(writer, suggestion.areaType);
        writer.name("block");
        stringAdapter.toJson(writer, suggestion.block);
        writer.name("blockType");
        stringAdapter.toJson(writer, suggestion.blockType);
        writer.name("city");
        stringAdapter.toJson(writer, suggestion.city);
        writer.name("cityFiasCode");
        stringAdapter.toJson(writer, suggestion.cityFiasCode);
        writer.name("cityKladrCode");
        stringAdapter.toJson(writer, suggestion.cityKladrCode);
        writer.name("cityType");
        stringAdapter.toJson(writer, suggestion.cityType);
        writer.name("country");
        stringAdapter.toJson(writer, suggestion.country);
        writer.name("countryIsoCode");
        stringAdapter.toJson(writer, suggestion.countryIsoCode);
        writer.name("district");
        stringAdapter.toJson(writer, suggestion.district);
        writer.name("flat");
        stringAdapter.toJson(writer, suggestion.flat);
        writer.name("flatType");
        stringAdapter.toJson(writer, suggestion.flatType);
        writer.name("house");
        stringAdapter.toJson(writer, suggestion.house);
        writer.name("houseFiasCode");
        stringAdapter.toJson(writer, suggestion.houseFiasCode);
        writer.name("houseKladrCode");
        stringAdapter.toJson(writer, suggestion.houseKladrCode);
        writer.name("houseType");
        stringAdapter.toJson(writer, suggestion.houseType);
        writer.name("lat");
        // lat and lon are written through the Double adapter and every other field through the
        // String adapter, the same split fromJson uses.
        doubleAdapter.toJson(writer, suggestion.lat);
        writer.name("lon");
        doubleAdapter.toJson(writer, suggestion.lon);
        writer.name("postCode");
        stringAdapter.toJson(writer, suggestion.postCode);
        writer.name("region");
        stringAdapter.toJson(writer, suggestion.region);
        writer.name("regionFiasCode");
        stringAdapter.toJson(writer, suggestion.regionFiasCode);
        writer.name("regionKladrCode");
        stringAdapter.toJson(writer, suggestion.regionKladrCode);
        writer.name("regionType");
        stringAdapter.toJson(writer, suggestion.regionType);
        writer.name("settlement");
        stringAdapter.toJson(writer, suggestion.settlement);
        writer.name("settlementType");
        stringAdapter.toJson(writer, suggestion.settlementType);
        writer.name("street");
        stringAdapter.toJson(writer, suggestion.street);
        writer.name("streetFiasCode");
        stringAdapter.toJson(writer, suggestion.streetFiasCode);
        writer.name("streetKladrCode");
        stringAdapter.toJson(writer, suggestion.streetKladrCode);
        writer.name("streetType");
        stringAdapter.toJson(writer, suggestion.streetType);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The label names the target type and is the same for every instance of this adapter.
        return StringBuilders.build(39, "GeneratedJsonAdapter(AddressSuggestion)");
    }
}
