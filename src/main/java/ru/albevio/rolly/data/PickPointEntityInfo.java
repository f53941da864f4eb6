package ru.albevio.rolly.data;

import unnamed.tj1;
import unnamed.w96;
import unnamed.xc2;

/** Metadata of the {@link PickPoint} entity: its properties, class, name and cursor factory. */
public final class PickPointEntityInfo implements xc2<PickPoint> {

    public static final PickPointCursor.PickPointCursorFactory __CURSOR_FACTORY = new PickPointCursor.PickPointCursorFactory();

    public static final PickPointIdGetter __ID_GETTER = new PickPointIdGetter();

    /**
     * Static initializers run top to bottom, so this must stay above __ALL_PROPERTIES, which
     * passes it to all six w96 objects.
     */
    public static final PickPointEntityInfo __INSTANCE = new PickPointEntityInfo();

    /**
     * The raw array creation is an unchecked conversion, and the annotation hides only that
     * warning. Entries are numbered 1 to 6 in array order.
     */
    @SuppressWarnings("unchecked")
    public static final w96<PickPoint>[] __ALL_PROPERTIES = new w96[] { new w96<>(__INSTANCE, 1, "id", "id", 0),
            new w96<>(__INSTANCE, 2, "address", "address", 0),
            new w96<>(__INSTANCE, 3, "clientId", "clientId", 0),
            new w96<>(__INSTANCE, 4, "cityId", "cityId", 0),
            new w96<>(__INSTANCE, 5, "lon", "lon", 0),
            new w96<>(__INSTANCE, 6, "lat", "lat", 0) };

    @Override
    public final w96<PickPoint>[] j() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<PickPoint> k() {
        return PickPoint.class;
    }

    @Override
    public final String l() {
        return "PickPoint";
    }

    @Override
    public final tj1<PickPoint> t() {
        return __CURSOR_FACTORY;
    }

    public static final class PickPointIdGetter {
    }

}
