package ru.albevio.rolly.data;

import unnamed.tj1;
import unnamed.w96;
import unnamed.xc2;

/** Metadata of the {@link Partner} entity: its properties, class, name and cursor factory. */
public final class PartnerEntityInfo implements xc2<Partner> {

    public static final PartnerCursor.PartnerCursorFactory __CURSOR_FACTORY = new PartnerCursor.PartnerCursorFactory();

    public static final PartnerIdGetter __ID_GETTER = new PartnerIdGetter();

    /**
     * Must precede __ALL_PROPERTIES, whose initializer passes it to each w96. Declared later, it
     * would still be null there.
     */
    public static final PartnerEntityInfo __INSTANCE = new PartnerEntityInfo();

    /**
     * j() returns this array itself, not a copy, so a caller writing into it changes it for every
     * later caller.
     */
    @SuppressWarnings("unchecked")
    public static final w96<Partner>[] __ALL_PROPERTIES = new w96[] { new w96<>(__INSTANCE, 1, "id", "id", 0),
            new w96<>(__INSTANCE, 2, "name", "name", 0) };

    @Override
    public final w96<Partner>[] j() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<Partner> k() {
        return Partner.class;
    }

    @Override
    public final String l() {
        return "Partner";
    }

    @Override
    public final tj1<Partner> t() {
        return __CURSOR_FACTORY;
    }

    public static final class PartnerIdGetter {
    }

}
