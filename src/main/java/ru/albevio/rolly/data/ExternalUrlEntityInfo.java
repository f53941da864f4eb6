package ru.albevio.rolly.data;

import unnamed.tj1;
import unnamed.w96;
import unnamed.xc2;

/** Metadata of the {@link ExternalUrl} entity: its properties, class, name and cursor factory. */
public final class ExternalUrlEntityInfo implements xc2<ExternalUrl> {

    public static final ExternalUrlCursor.ExternalUrlCursorFactory __CURSOR_FACTORY = new ExternalUrlCursor.ExternalUrlCursorFactory();

    /**
     * Must stay above the static block, which passes it to every w96, because static initializers
     * run in declaration order.
     */
    public static final ExternalUrlEntityInfo __INSTANCE = new ExternalUrlEntityInfo();

    public static final w96<ExternalUrl> key;

    public static final w96<ExternalUrl> cityId;

    public static final w96<ExternalUrl>[] __ALL_PROPERTIES;

    static {
        w96<ExternalUrl> id = new w96<>(__INSTANCE, 1, "id", "id", 0);
        w96<ExternalUrl> title = new w96<>(__INSTANCE, 2, "title", "title", 0);
        key = new w96<>(__INSTANCE, 3, "key", "key", 0);
        w96<ExternalUrl> url = new w96<>(__INSTANCE, 4, "url", "url", 0);
        w96<ExternalUrl> clientId = new w96<>(__INSTANCE, 5, "clientId", "clientId", 0);
        cityId = new w96<>(__INSTANCE, 6, "cityId", "cityId", 0);
        // key and cityId are published as fields and are the same objects as array entries three
        // and six. pointId, numbered 7, exists only here.
        __ALL_PROPERTIES = new w96[] { id, title, key, url, clientId, cityId,
                new w96<>(__INSTANCE, 7, "pointId", "pointId", 0) };
    }

    @Override
    public final w96<ExternalUrl>[] j() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<ExternalUrl> k() {
        return ExternalUrl.class;
    }

    @Override
    public final String l() {
        return "ExternalUrl";
    }

    @Override
    public final tj1<ExternalUrl> t() {
        return __CURSOR_FACTORY;
    }

    public static final class ExternalUrlIdGetter {
    }

}
