package ru.albevio.rolly.data;

import unnamed.tj1;
import unnamed.w96;
import unnamed.xc2;

/** Metadata of the {@link DictionaryEntry} entity: its properties, class, name and cursor factory. */
public final class DictionaryEntryEntityInfo implements xc2<DictionaryEntry> {

    public static final DictionaryEntryCursor.DictionaryEntryCursorFactory __CURSOR_FACTORY = new DictionaryEntryCursor.DictionaryEntryCursorFactory();

    /**
     * Declared before the static block, so the w96 constructors there see this instance rather
     * than null. Keep that order.
     */
    public static final DictionaryEntryEntityInfo __INSTANCE = new DictionaryEntryEntityInfo();

    public static final w96<DictionaryEntry> cityId;

    public static final w96<DictionaryEntry>[] __ALL_PROPERTIES;

    static {
        w96<DictionaryEntry> id = new w96<>(__INSTANCE, 1, "id", "id", 0);
        w96<DictionaryEntry> code = new w96<>(__INSTANCE, 2, "code", "code", 0);
        w96<DictionaryEntry> clientId = new w96<>(__INSTANCE, 3, "clientId", "clientId", 0);
        w96<DictionaryEntry> cityName = new w96<>(__INSTANCE, 4, "cityName", "cityName", 0);
        cityId = new w96<>(__INSTANCE, 5, "cityId", "cityId", 0);
        // cityId is the only property exposed as a field, and it is the same object as the fifth
        // entry. title, key and content live only in this array, numbered 6 to 8.
        __ALL_PROPERTIES = new w96[] { id, code, clientId, cityName, cityId,
                new w96<>(__INSTANCE, 6, "title", "title", 0), new w96<>(__INSTANCE, 7, "key", "key", 0),
                new w96<>(__INSTANCE, 8, "content", "content", 0) };
    }

    @Override
    public final w96<DictionaryEntry>[] j() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<DictionaryEntry> k() {
        return DictionaryEntry.class;
    }

    @Override
    public final String l() {
        return "DictionaryEntry";
    }

    @Override
    public final tj1<DictionaryEntry> t() {
        return __CURSOR_FACTORY;
    }

    public static final class DictionaryEntryIdGetter {
    }

}
