package ru.albevio.rolly.data;

import unnamed.tj1;
import unnamed.w96;
import unnamed.xc2;

/** Metadata of the {@link Story} entity: its properties, class, name and cursor factory. */
public final class StoryEntityInfo implements xc2<Story> {

    public static final StoryCursor.Factory __CURSOR_FACTORY = new StoryCursor.Factory();

    public static final StoryIdGetter __ID_GETTER = new StoryIdGetter();

    /**
     * Must stay above the static block, because each w96 there receives this instance and it stays
     * null until this line runs.
     */
    public static final StoryEntityInfo __INSTANCE = new StoryEntityInfo();

    public static final w96<Story> orderNumber;

    public static final w96<Story> storyCategoryId;

    public static final w96<Story> version;

    public static final w96<Story>[] __ALL_PROPERTIES;

    static {
        w96<Story> id = new w96<>(__INSTANCE, 1, "id", "id", 0);
        w96<Story> title = new w96<>(__INSTANCE, 2, "title", "title", 0);
        w96<Story> description = new w96<>(__INSTANCE, 3, "description", "description", 0);
        w96<Story> fileUrl = new w96<>(__INSTANCE, 4, "fileUrl", "fileUrl", 0);
        w96<Story> fileType = new w96<>(__INSTANCE, 5, "fileType", "fileType", 0);
        w96<Story> actionUrl = new w96<>(__INSTANCE, 6, "actionUrl", "actionUrl", 0);
        orderNumber = new w96<>(__INSTANCE, 7, "orderNumber", "orderNumber", 0);
        w96<Story> isActive = new w96<>(__INSTANCE, 8, "isActive", "isActive", 0);
        w96<Story> isInfinite = new w96<>(__INSTANCE, 9, "isInfinite", "isInfinite", 0);
        w96<Story> isReplayable = new w96<>(__INSTANCE, 10, "isReplayable", "isReplayable", 0);
        w96<Story> startDate = new w96<>(__INSTANCE, 11, "startDate", "startDate", 0);
        w96<Story> endDate = new w96<>(__INSTANCE, 12, "endDate", "endDate", 0);
        w96<Story> viewCount = new w96<>(__INSTANCE, 13, "viewCount", "viewCount", 0);
        w96<Story> clickCount = new w96<>(__INSTANCE, 14, "clickCount", "clickCount", 0);
        storyCategoryId = new w96<>(__INSTANCE, 15, "storyCategoryId", "storyCategoryId", 0);
        // fileSizeBytes carries 21 though it sits sixteenth, between 15 and 17. Keep numbers tied
        // to names, not positions.
        w96<Story> fileSizeBytes = new w96<>(__INSTANCE, 21, "fileSizeBytes", "fileSizeBytes", 0);
        w96<Story> fileExtension = new w96<>(__INSTANCE, 17, "fileExtension", "fileExtension", 0);
        w96<Story> thumbnailUrl = new w96<>(__INSTANCE, 18, "thumbnailUrl", "thumbnailUrl", 0);
        w96<Story> isActiveWithin24Hours = new w96<>(__INSTANCE, 19, "isActiveWithin24Hours", "isActiveWithin24Hours", 0);
        w96<Story> isViewed = new w96<>(__INSTANCE, 20, "isViewed", "isViewed", 0);
        version = new w96<>(__INSTANCE, 22, "version", "version", 0);
        // orderNumber, storyCategoryId and version are published as fields and are the same
        // objects as array entries 7, 15 and 21.
        __ALL_PROPERTIES = new w96[] { id, title, description, fileUrl, fileType, actionUrl, orderNumber, isActive,
                isInfinite, isReplayable, startDate, endDate, viewCount, clickCount, storyCategoryId, fileSizeBytes,
                fileExtension, thumbnailUrl, isActiveWithin24Hours, isViewed, version };
    }

    @Override
    public final w96<Story>[] j() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<Story> k() {
        return Story.class;
    }

    /**
     * Returns "StoryV2", not the class's simple name, so it cannot be derived from k().
     */
    @Override
    public final String l() {
        return "StoryV2";
    }

    @Override
    public final tj1<Story> t() {
        return __CURSOR_FACTORY;
    }

    public static final class StoryIdGetter {
    }

}
