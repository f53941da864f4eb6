package ru.albevio.rolly.data;

import unnamed.tj1;
import unnamed.w96;
import unnamed.xc2;

/** Metadata of the {@link Favorite} entity: its properties, class, name and cursor factory. */
public final class FavoriteEntityInfo implements xc2<Favorite> {

    public static final FavoriteCursor.FavoriteCursorFactory __CURSOR_FACTORY = new FavoriteCursor.FavoriteCursorFactory();

    public static final FavoriteIdGetter __ID_GETTER = new FavoriteIdGetter();

    /**
     * Kept above the static block so each w96 there receives this instance rather than null.
     */
    public static final FavoriteEntityInfo __INSTANCE = new FavoriteEntityInfo();

    public static final w96<Favorite> deleted;

    public static final w96<Favorite>[] __ALL_PROPERTIES;

    static {
        w96<Favorite> id = new w96<>(__INSTANCE, 1, "id", "id", 0);
        w96<Favorite> productId = new w96<>(__INSTANCE, 2, "productId", "productId", 0);
        w96<Favorite> synced = new w96<>(__INSTANCE, 3, "synced", "synced", 0);
        deleted = new w96<>(__INSTANCE, 4, "deleted", "deleted", 0);
        // deleted is both a public field and the fourth array entry, and both refer to the same
        // object.
        __ALL_PROPERTIES = new w96[] { id, productId, synced, deleted };
    }

    @Override
    public final w96<Favorite>[] j() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<Favorite> k() {
        return Favorite.class;
    }

    /**
     * Returns "FavoriteV4", which differs from the class's simple name, so it cannot be derived
     * from k().
     */
    @Override
    public final String l() {
        return "FavoriteV4";
    }

    @Override
    public final tj1<Favorite> t() {
        return __CURSOR_FACTORY;
    }

    public static final class FavoriteIdGetter {
    }

}
