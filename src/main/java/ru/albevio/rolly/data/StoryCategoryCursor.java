package ru.albevio.rolly.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class StoryCategoryCursor extends Cursor<StoryCategory> {
    public static final StoryCategoryEntityInfo.StoryCategoryIdGetter entityInfo;
    public static final int descriptionOffset;
    public static final int iconOffset;
    public static final int labelOffset;
    public static final int nameOffset;
    public static final int parentIdOffset;
    public static final int sortOrderOffset;

    static {
        // Offsets 2 to 7 tag name, label, description, sortOrder, parentId and icon. put pairs
        // each value with its offset. In the model these ids are name, description, iconUrl,
        // orderNumber, isActive and version, so label carries description, description carries
        // iconUrl, sortOrder orderNumber, parentId isActive and icon version.
        nameOffset = 2;
        labelOffset = 3;
        descriptionOffset = 4;
        sortOrderOffset = 5;
        parentIdOffset = 6;
        iconOffset = 7;
        entityInfo = StoryCategoryEntityInfo.__ID_GETTER;
    }

    public static final class Factory implements CursorFactory<StoryCategory> {
        @Override
        public final Cursor<StoryCategory> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StoryCategoryCursor(tx, cursor, boxStore);
        }
    }

    public StoryCategoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StoryCategoryEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(StoryCategory entity) {
        return entity.getId();
    }

    @Override
    public final long put(StoryCategory entity) {
        String name = entity.getName();
        // A string is paired with its offset only when non-null. Offset 0 leaves it out of the
        // put.
        int i = name != null ? nameOffset : 0;
        String label = entity.getDescription();
        int i2 = label != null ? labelOffset : 0;
        String description = entity.getIconUrl();
        int collect313311 = description != null ? descriptionOffset : 0;
        long id = entity.getId();
        long icon = entity.getVersion();
        long sortOrder = entity.getOrderNumber();
        // The boolean property is stored as 1 or 0
        long parent = entity.isActive() ? 1L : 0L;
        // The long slots take icon, sortOrder and then the hasParent flag. The flag is stored
        // under parentIdOffset.
        long putId = Cursor.collect313311(cursor, id, 3, i, name, i2, label, collect313311, description, 0, null, iconOffset, icon, sortOrderOffset, sortOrder, parentIdOffset, parent, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        // Storing the returned id on the entity means a later put of it updates the existing
        // object rather than inserting a new one.
        entity.setId(putId);
        return putId;
    }
}
