/*
 * Describes the Story entity for ObjectBox, stored as StoryV2, with twenty-one properties. The
 * static block builds every Property after __INSTANCE, exposes orderNumber, storyCategoryId and
 * version as fields, and collects all of them into __ALL_PROPERTIES in creation order. Most ids
 * equal position plus one, but fileSizeBytes and version break that run. To find an id, read the
 * third argument, not the index.
 */
package ru.albevio.rolly.data;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

/** Metadata of the {@link Story} entity: its properties, class, name and cursor factory. */
public final class StoryEntityInfo implements EntityInfo<Story> {

    public static final StoryCursor.Factory __CURSOR_FACTORY = new StoryCursor.Factory();

    public static final StoryIdGetter __ID_GETTER = new StoryIdGetter();

    /**
     * Must stay above the static block, because each Property there receives this instance and it stays
     * null until this line runs.
     */
    public static final StoryEntityInfo __INSTANCE = new StoryEntityInfo();

    /**
     * Same object as __ALL_PROPERTIES[6], with id 7. It is a boxed Integer that can be null.
     */
    public static final Property<Story> orderNumber;

    /**
     * Same object as __ALL_PROPERTIES[14], with id 15. It is a boxed Long.
     */
    public static final Property<Story> storyCategoryId;

    /**
     * Same object as __ALL_PROPERTIES[20], with id 22. It is a primitive long.
     */
    public static final Property<Story> version;

    public static final Property<Story>[] __ALL_PROPERTIES;

    static {
        Property<Story> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        Property<Story> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");
        Property<Story> description = new Property<>(__INSTANCE, 2, 3, String.class, "description");
        Property<Story> fileUrl = new Property<>(__INSTANCE, 3, 4, String.class, "fileUrl");
        Property<Story> fileType = new Property<>(__INSTANCE, 4, 5, String.class, "fileType");
        Property<Story> actionUrl = new Property<>(__INSTANCE, 5, 6, String.class, "actionUrl");
        orderNumber = new Property<>(__INSTANCE, 6, 7, Integer.class, "orderNumber");
        Property<Story> isActive = new Property<>(__INSTANCE, 7, 8, Boolean.class, "isActive");
        Property<Story> isInfinite = new Property<>(__INSTANCE, 8, 9, Boolean.class, "isInfinite");
        Property<Story> isReplayable = new Property<>(__INSTANCE, 9, 10, Boolean.class, "isReplayable");
        // startDate and endDate are stored as String, not as a number or date type.
        Property<Story> startDate = new Property<>(__INSTANCE, 10, 11, String.class, "startDate");
        Property<Story> endDate = new Property<>(__INSTANCE, 11, 12, String.class, "endDate");
        Property<Story> viewCount = new Property<>(__INSTANCE, 12, 13, Integer.class, "viewCount");
        Property<Story> clickCount = new Property<>(__INSTANCE, 13, 14, Integer.class, "clickCount");
        storyCategoryId = new Property<>(__INSTANCE, 14, 15, Long.class, "storyCategoryId");
        // fileSizeBytes sits at index 15 with id 21. The entries after it resume at index plus
        // one; for example, fileExtension at index 16 has id 17.
        Property<Story> fileSizeBytes = new Property<>(__INSTANCE, 15, 21, Long.class, "fileSizeBytes");
        Property<Story> fileExtension = new Property<>(__INSTANCE, 16, 17, String.class, "fileExtension");
        Property<Story> thumbnailUrl = new Property<>(__INSTANCE, 17, 18, String.class, "thumbnailUrl");
        Property<Story> isActiveWithin24Hours = new Property<>(__INSTANCE, 18, 19, Boolean.class, "isActiveWithin24Hours");
        Property<Story> isViewed = new Property<>(__INSTANCE, 19, 20, Boolean.class, "isViewed");
        // version takes id 22 at index 20, the highest id in the array. isViewed before it has id
        // 20, and id 21 belongs to fileSizeBytes.
        version = new Property<>(__INSTANCE, 20, 22, long.class, "version");
        // The array order is the creation order above, so each second argument equals its index.
        __ALL_PROPERTIES = new Property[] { id, title, description, fileUrl, fileType, actionUrl, orderNumber, isActive,
                isInfinite, isReplayable, startDate, endDate, viewCount, clickCount, storyCategoryId, fileSizeBytes,
                fileExtension, thumbnailUrl, isActiveWithin24Hours, isViewed, version };
    }

    @Override
    public final Property<Story>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<Story> getEntityClass() {
        return Story.class;
    }

    /**
     * Returns "StoryV2", not the class's simple name, so it cannot be derived from getEntityClass().
     */
    @Override
    public final String getDbName() {
        return "StoryV2";
    }

    @Override
    public final CursorFactory<Story> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final String getEntityName() {
        // Returns "Story", while getDbName returns "StoryV2".
        return "Story";
    }

    @Override
    public final int getEntityId() {
        return 34;
    }

    @Override
    public final Property<Story> getIdProperty() {
        // id is the first entry and the only one built with the extra true and "id" arguments.
        return __ALL_PROPERTIES[0];
    }

    @Override
    public final IdGetter<Story> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class StoryIdGetter implements IdGetter<Story> {
        @Override
        public long getId(Story entity) {
            return entity.getId();
        }
    }

}
