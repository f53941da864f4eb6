package ru.albevio.rolly.data;

import java.io.IOException;

import unnamed.NullCheckReporter;
import unnamed.StringBuilders;
import unnamed.hs3;
import unnamed.rs3;
import unnamed.sw4;
import unnamed.ta2;
import unnamed.xs3;

/**
 * Converts AddressSuggestion to and from JSON objects keyed by the 33 names listed in the
 * constructor. Every property is nullable.
 */
public final class AddressSuggestionJsonAdapter extends hs3 {
    private final rs3.a options;

    private final hs3<Double> doubleAdapter;

    private final hs3<String> stringAdapter;

    public AddressSuggestionJsonAdapter(sw4 storeFactory) {
        // A name's position in this list is its case label in a(): "addressValue" is 0 and
        // "streetType" is 32. Adding or reordering a name shifts every later case, so the switch
        // must change with it.
        options = rs3.a.a("addressValue", "area", "areaFiasCode", "areaKladrCode", "areaType", "block", "blockType", "city", "cityFiasCode", "cityKladrCode", "cityType", "country", "countryIsoCode", "district", "flat", "flatType", "house", "houseFiasCode", "houseKladrCode", "houseType", "lat", "lon", "postCode", "region", "regionFiasCode", "regionKladrCode", "regionType", "settlement", "settlementType", "street", "streetFiasCode", "streetKladrCode", "streetType");
        ta2 ta2Var = ta2.a;
        // One string adapter serves all 31 string keys, and one double adapter serves lat and lon.
        stringAdapter = storeFactory.b(String.class, ta2Var, "addressValue");
        doubleAdapter = storeFactory.b(Double.class, ta2Var, "lat");
    }

    @Override
    public final Object a(rs3 reader) throws IOException {
        // Every field starts as null, so a key missing from the input stays null in the result. No
        // key is required, and an absent one raises no error.
        reader.n();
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
        while (reader.r()) {
            switch (reader.M(options)) {
                // -1 matches no position in the options list, so nothing is assigned for it.
                case -1:
                    reader.Q();
                    reader.S();
                    break;
                case 0:
                    // If a key appears twice, the last value read wins, because each case simply
                    // overwrites its variable.
                    addressValue = stringAdapter.a(reader);
                    break;
                case 1:
                    area = stringAdapter.a(reader);
                    break;
                case 2:
                    areaFiasCode = stringAdapter.a(reader);
                    break;
                case 3:
                    areaKladrCode = stringAdapter.a(reader);
                    break;
                case 4:
                    areaType = stringAdapter.a(reader);
                    break;
                case 5:
                    block = stringAdapter.a(reader);
                    break;
                case 6:
                    blockType = stringAdapter.a(reader);
                    break;
                case 7:
                    city = stringAdapter.a(reader);
                    break;
                case 8:
                    cityFiasCode = stringAdapter.a(reader);
                    break;
                case 9:
                    cityKladrCode = stringAdapter.a(reader);
                    break;
                case 10:
                    cityType = stringAdapter.a(reader);
                    break;
                case 11:
                    country = stringAdapter.a(reader);
                    break;
                case 12:
                    countryIsoCode = stringAdapter.a(reader);
                    break;
                case 13:
                    district = stringAdapter.a(reader);
                    break;
                case 14:
                    flat = stringAdapter.a(reader);
                    break;
                case 15:
                    flatType = stringAdapter.a(reader);
                    break;
                case 16:
                    house = stringAdapter.a(reader);
                    break;
                case 17:
                    houseFiasCode = stringAdapter.a(reader);
                    break;
                case 18:
                    houseKladrCode = stringAdapter.a(reader);
                    break;
                case 19:
                    houseType = stringAdapter.a(reader);
                    break;
                case 20:
                    // lat and lon are the only keys read through the double adapter.
                    lat = doubleAdapter.a(reader);
                    break;
                case 21:
                    lon = doubleAdapter.a(reader);
                    break;
                case 22:
                    postCode = stringAdapter.a(reader);
                    break;
                case 23:
                    region = stringAdapter.a(reader);
                    break;
                case 24:
                    regionFiasCode = stringAdapter.a(reader);
                    break;
                case 25:
                    regionKladrCode = stringAdapter.a(reader);
                    break;
                case 26:
                    regionType = stringAdapter.a(reader);
                    break;
                case 27:
                    settlement = stringAdapter.a(reader);
                    break;
                case 28:
                    settlementType = stringAdapter.a(reader);
                    break;
                case 29:
                    street = stringAdapter.a(reader);
                    break;
                case 30:
                    streetFiasCode = stringAdapter.a(reader);
                    break;
                case 31:
                    streetKladrCode = stringAdapter.a(reader);
                    break;
                case 32:
                    streetType = stringAdapter.a(reader);
                    break;
                // Any other result also leaves every field untouched.
                default:
                    break;
            }
        }
        reader.p();
        // Arguments are passed in the same order as the options list, which is alphabetical by
        // key.
        return new AddressSuggestion(addressValue, area, areaFiasCode, areaKladrCode, areaType, block, blockType, city, cityFiasCode, cityKladrCode, cityType, country, countryIsoCode, district, flat, flatType, house, houseFiasCode, houseKladrCode, houseType, lat, lon, postCode, region, regionFiasCode, regionKladrCode, regionType, settlement, settlementType, street, streetFiasCode, streetKladrCode, streetType);
    }

    @Override
    public final void c(xs3 writer, Object value) throws IOException {
        AddressSuggestion suggestion = (AddressSuggestion) value;
        // A null suggestion is reported and nothing is written, not even an empty object.
        if (suggestion == null) {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        // Every key is written in options order, null values included, under the same names a()
        // reads. This lets output from c() be read back by a() field for field.
        writer.n();
        writer.r("addressValue");
        stringAdapter.c(writer, suggestion.addressValue);
        writer.r("area");
        stringAdapter.c(writer, suggestion.area);
        writer.r("areaFiasCode");
        stringAdapter.c(writer, suggestion.areaFiasCode);
        writer.r("areaKladrCode");
        stringAdapter.c(writer, suggestion.areaKladrCode);
        writer.r("areaType");
        stringAdapter.c(writer, suggestion.areaType);
        writer.r("block");
        stringAdapter.c(writer, suggestion.block);
        writer.r("blockType");
        stringAdapter.c(writer, suggestion.blockType);
        writer.r("city");
        stringAdapter.c(writer, suggestion.city);
        writer.r("cityFiasCode");
        stringAdapter.c(writer, suggestion.cityFiasCode);
        writer.r("cityKladrCode");
        stringAdapter.c(writer, suggestion.cityKladrCode);
        writer.r("cityType");
        stringAdapter.c(writer, suggestion.cityType);
        writer.r("country");
        stringAdapter.c(writer, suggestion.country);
        writer.r("countryIsoCode");
        stringAdapter.c(writer, suggestion.countryIsoCode);
        writer.r("district");
        stringAdapter.c(writer, suggestion.district);
        writer.r("flat");
        stringAdapter.c(writer, suggestion.flat);
        writer.r("flatType");
        stringAdapter.c(writer, suggestion.flatType);
        writer.r("house");
        stringAdapter.c(writer, suggestion.house);
        writer.r("houseFiasCode");
        stringAdapter.c(writer, suggestion.houseFiasCode);
        writer.r("houseKladrCode");
        stringAdapter.c(writer, suggestion.houseKladrCode);
        writer.r("houseType");
        stringAdapter.c(writer, suggestion.houseType);
        writer.r("lat");
        doubleAdapter.c(writer, suggestion.lat);
        writer.r("lon");
        doubleAdapter.c(writer, suggestion.lon);
        writer.r("postCode");
        stringAdapter.c(writer, suggestion.postCode);
        writer.r("region");
        stringAdapter.c(writer, suggestion.region);
        writer.r("regionFiasCode");
        stringAdapter.c(writer, suggestion.regionFiasCode);
        writer.r("regionKladrCode");
        stringAdapter.c(writer, suggestion.regionKladrCode);
        writer.r("regionType");
        stringAdapter.c(writer, suggestion.regionType);
        writer.r("settlement");
        stringAdapter.c(writer, suggestion.settlement);
        writer.r("settlementType");
        stringAdapter.c(writer, suggestion.settlementType);
        writer.r("street");
        stringAdapter.c(writer, suggestion.street);
        writer.r("streetFiasCode");
        stringAdapter.c(writer, suggestion.streetFiasCode);
        writer.r("streetKladrCode");
        stringAdapter.c(writer, suggestion.streetKladrCode);
        writer.r("streetType");
        stringAdapter.c(writer, suggestion.streetType);
        writer.p();
    }

    @Override
    public final String toString() {
        // 39 is the length of the literal: 21 for "GeneratedJsonAdapter(", 17 for the class name,
        // and 1 for ")". Keep the number in step if the text changes.
        return StringBuilders.build(39, "GeneratedJsonAdapter(AddressSuggestion)");
    }
}
