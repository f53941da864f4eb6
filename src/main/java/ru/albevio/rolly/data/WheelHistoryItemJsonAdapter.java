/*
 * Moshi adapter for WheelHistoryItem, whose twelve constructor parameters are all optional and
 * nullable, so no key is required and absence never throws. fromJson clears one mask bit for each
 * key it sees. If every key appeared it calls the constructor directly; otherwise it reflectively
 * calls the synthetic defaults constructor with the mask, so the class supplies defaults for the
 * rest. Four adapters cover the types: Long for id and menuItemId, String for the text keys, Float
 * for bonusAmount, and Integer for priceId and userId. toJson writes all twelve names in options
 * order, reading them through the item's getters.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.Strings;

public final class WheelHistoryItemJsonAdapter extends JsonAdapter<WheelHistoryItem> {

    /**
     * A key's array position equals both its constructor parameter position and its mask bit: id
     * is bit 0 and createdAt is bit 11.
     */
    public final JsonReader.Options options =
            JsonReader.Options.of(new String[]{"id", "priceIcon", "bonusAmount", "priceType",
                    "promoCode", "priceId", "priceName", "userId", "menuItemId", "info", "updatedAt",
                    "createdAt"});

    public final JsonAdapter<Long> idAdapter;

    /**
     * Shared by all seven String keys: priceIcon, priceType, promoCode, priceName, info, updatedAt
     * and createdAt.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Float> bonusAmountAdapter;

    /**
     * Boxed Integer adapter shared by priceId and userId.
     */
    public final JsonAdapter<Integer> priceIdAdapter;

    /**
     * Cached defaults constructor. It is volatile so a value stored by one thread is visible to
     * the next.
     */
    public volatile Constructor<WheelHistoryItem> constructorRef;

    public WheelHistoryItemJsonAdapter(Moshi storeFactory) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = storeFactory.adapter(Long.class, emptySet, "id");
        this.stringAdapter = storeFactory.adapter(String.class, emptySet, "priceIcon");
        this.bonusAmountAdapter = storeFactory.adapter(Float.class, emptySet, "bonusAmount");
        this.priceIdAdapter = storeFactory.adapter(Integer.class, emptySet, "priceId");
    }

    @Override
    public final WheelHistoryItem fromJson(JsonReader reader) throws IOException {
        try {
            Long _id;
            String _priceIcon;
            Float _bonusAmount;
            String _priceType;
            String _promoCode;
            Integer _priceId;
            String _priceName;
            Integer _userId;
            Long _menuItemId;
            String _info;
            String _updatedAt;
            String _createdAt;
            _id = null;
            _priceIcon = null;
            _bonusAmount = null;
            _priceType = null;
            _promoCode = null;
            _priceId = null;
            _priceName = null;
            _userId = null;
            _menuItemId = null;
            _info = null;
            _updatedAt = null;
            _createdAt = null;

            // Starts with all bits set. Each case below clears the bit equal to its index, so the
            // low 12 bits record which keys were seen.
            int mask0 = -1;

            reader.beginObject();
            while (reader.hasNext()) {
                final int index = reader.selectName(options);

                switch (index) {
                    case 0:
                        _id = this.idAdapter.fromJson(reader);
                        // The bit is cleared whatever the value is, so "id": null passes null to
                        // the constructor instead of the default.
                        mask0 &= 0xFFFFFFFE;
                        continue;

                    case 1:
                        _priceIcon = this.stringAdapter.fromJson(reader);
                        mask0 &= 0xFFFFFFFD;
                        continue;

                    case 2:
                        _bonusAmount = this.bonusAmountAdapter.fromJson(reader);
                        mask0 &= 0xFFFFFFFB;
                        continue;

                    case 3:
                        _priceType = this.stringAdapter.fromJson(reader);
                        mask0 &= 0xFFFFFFF7;
                        continue;

                    case 4:
                        _promoCode = this.stringAdapter.fromJson(reader);
                        mask0 &= 0xFFFFFFEF;
                        continue;

                    case 5:
                        _priceId = this.priceIdAdapter.fromJson(reader);
                        mask0 &= 0xFFFFFFDF;
                        continue;

                    case 6:
                        _priceName = this.stringAdapter.fromJson(reader);
                        mask0 &= 0xFFFFFFBF;
                        continue;

                    case 7:
                        // userId is decoded with the Integer adapter that was created for priceId.
                        _userId = this.priceIdAdapter.fromJson(reader);
                        mask0 &= 0xFFFFFF7F;
                        continue;

                    case 8:
                        // menuItemId reuses the Long adapter that was created for id.
                        _menuItemId = this.idAdapter.fromJson(reader);
                        mask0 &= 0xFFFFFEFF;
                        continue;

                    case 9:
                        _info = this.stringAdapter.fromJson(reader);
                        mask0 &= 0xFFFFFDFF;
                        continue;

                    case 10:
                        _updatedAt = this.stringAdapter.fromJson(reader);
                        mask0 &= 0xFFFFFBFF;
                        continue;

                    case 11:
                        _createdAt = this.stringAdapter.fromJson(reader);
                        mask0 &= 0xFFFFF7FF;
                        continue;

                    // selectName leaves an unmatched name unconsumed, so the name and its value
                    // are both skipped.
                    case -1:
                        // Unknown name, skip it.
                        reader.skipName();
                        reader.skipValue();
                        continue;

                    default:
                        continue;
                }
            }

            reader.endObject();

            // -4096 is all bits set except the low twelve (~0xFFF), reached only when every key
            // appeared. For example, an object missing only info keeps bit 9 (512) set, so mask0
            // is -3584 and the reflective path runs.
            if (mask0 == -4096) {
                // All parameters with defaults are set, invoke the constructor directly.

                final Long id = _id;

                final String priceIcon = _priceIcon;

                final Float bonusAmount = _bonusAmount;

                final String priceType = _priceType;

                final String promoCode = _promoCode;

                final Integer priceId = _priceId;

                final String priceName = _priceName;

                final Integer userId = _userId;

                final Long menuItemId = _menuItemId;

                final String info = _info;

                final String updatedAt = _updatedAt;

                final String createdAt = _createdAt;

                // With every key present no defaults are needed, so the ordinary constructor is
                // enough, even if some of the values are null.
                return new WheelHistoryItem(id,
                        priceIcon,
                        bonusAmount,
                        priceType,
                        promoCode,
                        priceId,
                        priceName,
                        userId,
                        menuItemId,
                        info,
                        updatedAt,
                        createdAt);
            } else {
                // Reflectively invoke the synthetic defaults constructor

                Constructor<WheelHistoryItem> localConstructor = this.constructorRef;

                // The parameter list is the twelve property types, then the int mask and the
                // marker type. The lookup runs once and its result is cached.
                if (localConstructor == null) {
                    localConstructor =
                            WheelHistoryItem.class.getDeclaredConstructor(Long.class,
                                    String.class,
                                    Float.class,
                                    String.class,
                                    String.class,
                                    Integer.class,
                                    String.class,
                                    Integer.class,
                                    Long.class,
                                    String.class,
                                    String.class,
                                    String.class,
                                    int.class,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER);

                    this.constructorRef = localConstructor;
                }

                final Long id = _id;

                final String priceIcon = _priceIcon;

                final Float bonusAmount = _bonusAmount;

                final String priceType = _priceType;

                final String promoCode = _promoCode;

                final Integer priceId = _priceId;

                final String priceName = _priceName;

                final Integer userId = _userId;

                final Long menuItemId = _menuItemId;

                final String info = _info;

                final String updatedAt = _updatedAt;

                final String createdAt = _createdAt;

                // Set bits in mask0 make the constructor substitute defaults for those parameters;
                // the marker argument is passed null.
                return localConstructor.newInstance(id,
                        priceIcon,
                        bonusAmount,
                        priceType,
                        promoCode,
                        priceId,
                        priceName,
                        userId,
                        menuItemId,
                        info,
                        updatedAt,
                        createdAt,
                        mask0,
                        null);
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, so callers see IOException and JsonDataException directly.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, WheelHistoryItem value) throws IOException {
        if (value != null) {
            writer.beginObject();
            writer.name("id");

            // Names are written in the same order as the options array, and each uses the adapter
            // that fromJson uses for that key, so the output reads back through fromJson.
            this.idAdapter.toJson(writer, value.getId());
            writer.name("priceIcon");

            this.stringAdapter.toJson(writer, value.getPriceIcon());
            writer.name("bonusAmount");

            bonusAmountAdapter.toJson(writer, value.getBonusAmount());
            writer.name("priceType");

            stringAdapter.toJson(writer, value.getPriceType());
            writer.name("promoCode");

            stringAdapter.toJson(writer, value.getPromoCode());
            writer.name("priceId");

            priceIdAdapter.toJson(writer, value.getPriceId());
            writer.name("priceName");

            stringAdapter.toJson(writer, value.getPriceName());
            writer.name("userId");

            priceIdAdapter.toJson(writer, value.getUserId());
            writer.name("menuItemId");

            idAdapter.toJson(writer, value.getMenuItemId());
            writer.name("info");

            stringAdapter.toJson(writer, value.getInfo());
            writer.name("updatedAt");

            stringAdapter.toJson(writer, value.getUpdatedAt());
            writer.name("createdAt");

            stringAdapter.toJson(writer, value.getCreatedAt());
            writer.endObject();
        } else {
            // A null value writes nothing; the message goes to NullCheckReporter instead.
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        return Strings.build(38, "GeneratedJsonAdapter(WheelHistoryItem)");
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the throwable is not converted or
        // wrapped.
        throw (T) thrown;
    }
}
