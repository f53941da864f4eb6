package ru.albevio.rolly.data;

import unnamed.tj1;
import unnamed.w96;
import unnamed.xc2;

/** Metadata of the {@link StoryCategory} entity: its properties, class, name and cursor factory. */
public final class StoryCategoryEntityInfo implements xc2<StoryCategory> {

    public static final StoryCategoryCursor.Factory __CURSOR_FACTORY = new StoryCategoryCursor.Factory();

    public static final StoryCategoryIdGetter __ID_GETTER = new StoryCategoryIdGetter();

    /**
     * Static fields and blocks run in text order, so this must precede the static block that hands
     * it to every w96.
     */
    public static final StoryCategoryEntityInfo __INSTANCE = new StoryCategoryEntityInfo();

    public static final w96<StoryCategory> version;

    public static final w96<StoryCategory>[] __ALL_PROPERTIES;

    static {
        w96<StoryCategory> id = new w96<>(__INSTANCE, 1, "id", "id", 0);
        w96<StoryCategory> name = new w96<>(__INSTANCE, 2, "name", "name", 0);
        w96<StoryCategory> description = new w96<>(__INSTANCE, 3, "description", "description", 0);
        w96<StoryCategory> iconUrl = new w96<>(__INSTANCE, 4, "iconUrl", "iconUrl", 0);
        w96<StoryCategory> orderNumber = new w96<>(__INSTANCE, 5, "orderNumber", "orderNumber", 0);
        w96<StoryCategory> isActive = new w96<>(__INSTANCE, 6, "isActive", "isActive", 0);
        // version is the only property published as a field and is the same object as the last
        // array entry. Locals such as orderNumber and isActive are reachable only through the
        // array.
        version = new w96<>(__INSTANCE, 7, "version", "version", 0);
        __ALL_PROPERTIES = new w96[] { id, name, description, iconUrl, orderNumber, isActive, version };
    }

    @Override
    public final w96<StoryCategory>[] j() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<StoryCategory> k() {
        return StoryCategory.class;
    }

    /**
     * Returns "StoryCategoryV3", which differs from the class's simple name, so it cannot be
     * derived from k().
     */
    @Override
    public final String l() {
        return "StoryCategoryV3";
    }

    @Override
    public final tj1<StoryCategory> t() {
        return __CURSOR_FACTORY;
    }

    public static final class StoryCategoryIdGetter {
    }

}
