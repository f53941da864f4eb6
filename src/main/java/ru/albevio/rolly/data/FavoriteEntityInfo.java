package ru.albevio.rolly.data;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

/** Metadata of the {@link Favorite} entity: its properties, class, name and cursor factory. */
public final class FavoriteEntityInfo implements EntityInfo<Favorite> {

    public static final FavoriteCursor.Factory __CURSOR_FACTORY = new FavoriteCursor.Factory();

    public static final FavoriteIdGetter __ID_GETTER = new FavoriteIdGetter();

    /**
     * Kept above the static block so each Property there receives this instance rather than null.
     */
    public static final FavoriteEntityInfo __INSTANCE = new FavoriteEntityInfo();

    public static final Property<Favorite> deleted;

    public static final Property<Favorite>[] __ALL_PROPERTIES;

    static {
        Property<Favorite> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        Property<Favorite> productId = new Property<>(__INSTANCE, 1, 2, long.class, "productId");
        Property<Favorite> synced = new Property<>(__INSTANCE, 2, 3, boolean.class, "synced");
        deleted = new Property<>(__INSTANCE, 3, 4, boolean.class, "deleted");
        // deleted is both a public field and the fourth array entry, and both refer to the same
        // object.
        __ALL_PROPERTIES = new Property[] { id, productId, synced, deleted };
    }

    @Override
    public final Property<Favorite>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<Favorite> getEntityClass() {
        return Favorite.class;
    }

    /**
     * Returns "FavoriteV4", which differs from the class's simple name, so it cannot be derived
     * from getEntityClass().
     */
    @Override
    public final String getDbName() {
        return "FavoriteV4";
    }

    @Override
    public final CursorFactory<Favorite> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final String getEntityName() {
        return "Favorite";
    }

    @Override
    public final int getEntityId() {
        return 30;
    }

    @Override
    public final Property<Favorite> getIdProperty() {
        return __ALL_PROPERTIES[0];
    }

    @Override
    public final IdGetter<Favorite> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class FavoriteIdGetter implements IdGetter<Favorite> {
        @Override
        public long getId(Favorite entity) {
            return entity.getId();
        }
    }

}
