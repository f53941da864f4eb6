package ru.albevio.rolly.data;

import unnamed.tj1;
import unnamed.w96;
import unnamed.xc2;

/** Metadata of the {@link Status} entity: its properties, class, name and cursor factory. */
public final class StatusEntityInfo implements xc2<Status> {

    public static final StatusCursor.Factory __CURSOR_FACTORY = new StatusCursor.Factory();

    public static final StatusIdGetter __ID_GETTER = new StatusIdGetter();

    /**
     * Declared before __ALL_PROPERTIES, whose initializer passes it to each w96. Reversing the two
     * would hand them null.
     */
    public static final StatusEntityInfo __INSTANCE = new StatusEntityInfo();

    /**
     * j() returns this same array on every call. Entries are numbered 1 to 3 in array order.
     */
    @SuppressWarnings("unchecked")
    public static final w96<Status>[] __ALL_PROPERTIES = new w96[] { new w96<>(__INSTANCE, 1, "id", "id", 0),
            new w96<>(__INSTANCE, 2, "name", "name", 0),
            new w96<>(__INSTANCE, 3, "description", "description", 0) };

    @Override
    public final w96<Status>[] j() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<Status> k() {
        return Status.class;
    }

    @Override
    public final String l() {
        return "Status";
    }

    @Override
    public final tj1<Status> t() {
        return __CURSOR_FACTORY;
    }

    public static final class StatusIdGetter {
    }

}
