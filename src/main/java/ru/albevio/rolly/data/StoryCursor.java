/*
 * Writes a Story into ObjectBox storage through native collect calls, each value placed in a typed
 * slot and tagged with its property's numeric ID from the static fields. put spreads the twenty
 * properties besides the id across four calls. The first call opens the write and the middle ones
 * add values. The last call passes the entity id, completes the write and returns the id it was
 * stored under, which put sets back on the entity. A null property is sent with ID 0 so no value
 * is written for it. Factory builds a cursor for a given transaction and native cursor handle.
 */
package ru.albevio.rolly.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class StoryCursor extends Cursor<Story> {
  /**
   * These property IDs are sent with each value in put and are not contiguous: fileSizeBytesId is
   * 21 and no field here uses 16. Changing one sends that value under a different property ID.
   */
  public static final int titleId;

  public static final int descriptionId;

  public static final int fileUrlId;

  public static final int fileTypeId;

  public static final int actionUrlId;

  public static final int orderNumberId;

  public static final int isActiveId;

  public static final int isInfiniteId;

  public static final int isReplayableId;

  public static final int startDateId;

  public static final int endDateId;

  public static final int viewCountId;

  public static final int clickCountId;

  public static final int storyCategoryIdId;

  public static final int fileSizeBytesId;

  public static final int fileExtensionId;

  public static final int thumbnailUrlId;

  public static final int isActiveWithin24HoursId;

  public static final int isViewedId;

  public static final int versionId;

  public static final StoryEntityInfo.StoryIdGetter properties;

  static {
    titleId = 2;
    descriptionId = 3;
    fileUrlId = 4;
    fileTypeId = 5;
    actionUrlId = 6;
    orderNumberId = 7;
    isActiveId = 8;
    isInfiniteId = 9;
    isReplayableId = 10;
    startDateId = 11;
    endDateId = 12;
    viewCountId = 13;
    clickCountId = 14;
    storyCategoryIdId = 15;
    fileSizeBytesId = 21;
    fileExtensionId = 17;
    thumbnailUrlId = 18;
    isActiveWithin24HoursId = 19;
    isViewedId = 20;
    versionId = 22;
    properties = StoryEntityInfo.__ID_GETTER;
  }

  public StoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, StoryEntityInfo.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(Story entity) {
    properties.getClass();
    return entity.getId();
  }

  @Override
  public final long put(Story entity) {
    String title = entity.getTitle();
    int titleFlag = title != null ? titleId : 0;
    String description = entity.getDescription();
    int descriptionFlag = description != null ? descriptionId : 0;
    String fileUrl = entity.getFileUrl();
    int fileUrlFlag = fileUrl != null ? fileUrlId : 0;
    String fileType = entity.getFileType();
    int fileTypeFlag = fileType != null ? fileTypeId : 0;

    // Flag 1 marks the first call of this write. The id is 0L because the entity id is sent only
    // on the final call.
    collect400000(
            cursor, 0L, 1, titleFlag, title, descriptionFlag, description, fileUrlFlag, fileUrl, fileTypeFlag, fileType
    );

    String actionUrl = entity.getActionUrl();
    int actionUrlFlag = actionUrl != null ? actionUrlId : 0;
    String startDate = entity.getStartDate();
    int startDateFlag = startDate != null ? startDateId : 0;
    String endDate = entity.getEndDate();
    int endDateFlag = endDate != null ? endDateId : 0;
    String fileExtension = entity.getFileExtension();
    int fileExtensionFlag = fileExtension != null ? fileExtensionId : 0;

    // A middle call with flag 0 adds four more strings to the same pending write.
    collect400000(
            cursor, 0L, 0, actionUrlFlag, actionUrl, startDateFlag, startDate, endDateFlag, endDate, fileExtensionFlag, fileExtension
    );

    String thumbnailUrl = entity.getThumbnailUrl();
    int thumbnailUrlFlag = thumbnailUrl != null ? thumbnailUrlId : 0;
    Long storyCategoryId = entity.getStoryCategoryId();
    int storyCategoryIdFlag = storyCategoryId != null ? storyCategoryIdId : 0;
    Long fileSizeBytes = entity.getFileSizeBytes();
    int fileSizeBytesFlag = fileSizeBytes != null ? fileSizeBytesId : 0;
    Integer orderNumber = entity.getOrderNumber();
    int orderNumberFlag = orderNumber != null ? orderNumberId : 0;
    Integer viewCount = entity.getViewCount();
    int viewCountFlag = viewCount != null ? viewCountId : 0;
    Integer clickCount = entity.getClickCount();
    int clickCountFlag = clickCount != null ? clickCountId : 0;
    // Null boxed numbers become 0 here instead of being unboxed, which would throw
    // NullPointerException. The 0 is not stored because the matching ID is also 0.
    long storyCategoryIdRef = storyCategoryId != null ? storyCategoryId : 0;
    long fileSizeBytesRef = fileSizeBytes != null ? fileSizeBytes : 0;
    // version is a primitive long, so unlike the nullable numbers it is always written, under
    // versionId.
    long version = entity.getVersion();
    int orderNumberRef = orderNumber != null ? orderNumber : 0;
    int viewCountRef = viewCount != null ? viewCount : 0;
    int clickCountRef = clickCount != null ? clickCount : 0;

    // The three unused object slots, and the float and double slots, pass ID 0 and carry no
    // values.
    collect313311(
            cursor, 0L, 0, thumbnailUrlFlag, thumbnailUrl,
            0, null, 0, null, 0, null,
            storyCategoryIdFlag, storyCategoryIdRef,
            fileSizeBytesFlag, fileSizeBytesRef,
            versionId, version,
            orderNumberFlag, orderNumberRef,
            viewCountFlag, viewCountRef,
            clickCountFlag, clickCountRef,
            0, 0.0F, 0, 0.0
    );

    Boolean isActive = entity.getIsActive();
    int isActiveFlag = isActive != null ? isActiveId : 0;
    Boolean isInfinite = entity.getIsInfinite();
    int isInfiniteFlag = isInfinite != null ? isInfiniteId : 0;
    Boolean isReplayable = entity.getIsReplayable();
    int isReplayableFlag = isReplayable != null ? isReplayableId : 0;
    Boolean isActiveWithin24Hours = entity.getIsActiveWithin24Hours();
    int isActiveWithin24HoursFlag = isActiveWithin24Hours != null ? isActiveWithin24HoursId : 0;
    Boolean isViewed = entity.getIsViewed();
    int isViewedFlag = isViewed != null ? isViewedId : 0;

    // The && stops before unboxing a null Boolean. true is stored as 1 and false as 0 in a numeric
    // slot.
    long isActiveRef = isActiveFlag != 0 && isActive ? (long)1 : (long)0;
    long isInfiniteRef = isInfiniteFlag != 0 && isInfinite ? (long)1 : (long)0;
    long isReplayableRef = isReplayableFlag != 0 && isReplayable ? (long)1 : (long)0;
    int isActiveWithin24HoursRef = isActiveWithin24HoursFlag != 0 && isActiveWithin24Hours ? 1 : 0;
    int isViewedRef = isViewedFlag != 0 && isViewed ? 1 : 0;

    // Flag 2 completes the write. The entity's current id goes in, and the returned id is the one
    // the row was stored under, for example a newly assigned one when the entity id was 0.
    long __assignedId = collect313311(
            cursor, entity.getId(), 2,
            0, null, 0, null, 0, null, 0, null,
            isActiveFlag, isActiveRef,
            isInfiniteFlag, isInfiniteRef,
            isReplayableFlag, isReplayableRef,
            isActiveWithin24HoursFlag, isActiveWithin24HoursRef,
            isViewedFlag, isViewedRef,
            0, 0,
            0, 0.0F,
            0, 0.0
    );
    entity.setId(__assignedId);
    return __assignedId;
  }

  /**
   * Creates a StoryCursor for the transaction and native cursor handle it is given.
   */
  public static final class Factory implements CursorFactory<Story> {
    @Override
    public final Cursor<Story> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new StoryCursor(tx, cursor, boxStore);
    }
  }
}
