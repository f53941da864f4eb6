/*
 * Converts Story to and from JSON objects with twenty-one keys, using five Moshi adapters, each
 * shared by the fields of one type. fromJson reads the keys in any order and clears one mask bit
 * for each key seen. If all keys appeared, it builds the Story directly. Otherwise it uses a
 * reflectively found constructor that also takes the mask, so absent properties get that class's
 * defaults. Only id and version reject a JSON null. toJson writes all twenty-one keys in the order
 * of options.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.StringBuilders;

public final class StoryJsonAdapter extends JsonAdapter<Story> {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> idAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> orderNumberAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Long> longAdapter;
    /**
     * Holds the Story constructor found on the first read that lacks a key. It is volatile so
     * other threads see the stored value; a concurrent first use only repeats the lookup.
     */
    public volatile Constructor<Story> constructorCache;

    public StoryJsonAdapter(Moshi moshi) {
        super();

        // selectName returns the index of the matched key in this array, and fromJson's case
        // numbers and mask bits follow it: index n clears bit 1 << n, so "version" at index 20
        // clears 0x100000. Reordering this list means changing both.
        this.options = JsonReader.Options.of(new String[]{
                "id", "title", "description", "fileUrl", "fileType", "actionUrl", "orderNumber",
                "isActive", "isInfinite", "isReplayable", "startDate", "endDate", "viewCount", "clickCount", "storyCategoryId",
                "fileSizeBytes", "fileExtension", "thumbnailUrl", "isActiveWithin24Hours", "isViewed", "version"
        });
        // Handles both id and version, the two primitive long properties.
        this.idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        // Shared by all nine String properties, title through thumbnailUrl.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        // A boxed Integer adapter shared by orderNumber, viewCount and clickCount.
        this.orderNumberAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "orderNumber");
        // Shared by the five Boolean properties.
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isActive");
        // Shared by storyCategoryId and fileSizeBytes.
        this.longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "storyCategoryId");
    }

    @Override
    public Story fromJson(JsonReader reader) throws IOException {
        // id and version start at 0L only as placeholders for a missing key. The mask then makes
        // the constructor use its defaults, as it does for the null placeholders below.
        Long id = 0L;
        String title = null;
        String description = null;
        String fileUrl = null;
        String fileType = null;
        String actionUrl = null;
        Integer orderNumber = null;
        Boolean isActive = null;
        Boolean isInfinite = null;
        Boolean isReplayable = null;
        String startDate = null;
        String endDate = null;
        Integer viewCount = null;
        Integer clickCount = null;
        Long storyCategoryId = null;
        Long fileSizeBytes = null;
        String fileExtension = null;
        String thumbnailUrl = null;
        Boolean isActiveWithin24Hours = null;
        Boolean isViewed = null;
        Long version = id;

        reader.beginObject();
        // each cleared bit marks a property that was present in the JSON
        int mask = -1;

        while (reader.hasNext()) {
            int ix = reader.selectName(this.options);
            switch (ix) {
                case 0:
                    id = this.idAdapter.fromJson(reader);
                    // Rejects a JSON null for id. version has the same check below, and the other
                    // nineteen keys accept null.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    mask &= ~0x1;
                    break;

                case 1:
                    // A JSON null still clears the bit, so an explicit "title": null passes null
                    // to Story instead of its default.
                    title = this.stringAdapter.fromJson(reader);
                    mask &= ~0x2;
                    break;

                case 2:
                    description = this.stringAdapter.fromJson(reader);
                    mask &= ~0x4;
                    break;

                case 3:
                    fileUrl = this.stringAdapter.fromJson(reader);
                    mask &= ~0x8;
                    break;

                case 4:
                    fileType = this.stringAdapter.fromJson(reader);
                    mask &= ~0x10;
                    break;

                case 5:
                    actionUrl = this.stringAdapter.fromJson(reader);
                    mask &= ~0x20;
                    break;

                case 6:
                    orderNumber = this.orderNumberAdapter.fromJson(reader);
                    mask &= ~0x40;
                    break;

                case 7:
                    isActive = this.booleanAdapter.fromJson(reader);
                    mask &= ~0x80;
                    break;

                case 8:
                    isInfinite = this.booleanAdapter.fromJson(reader);
                    mask &= ~0x100;
                    break;

                case 9:
                    isReplayable = this.booleanAdapter.fromJson(reader);
                    mask &= ~0x200;
                    break;

                case 10:
                    startDate = this.stringAdapter.fromJson(reader);
                    mask &= ~0x400;
                    break;

                case 11:
                    endDate = this.stringAdapter.fromJson(reader);
                    mask &= ~0x800;
                    break;

                case 12:
                    viewCount = this.orderNumberAdapter.fromJson(reader);
                    mask &= ~0x1000;
                    break;

                case 13:
                    clickCount = this.orderNumberAdapter.fromJson(reader);
                    mask &= ~0x2000;
                    break;

                case 14:
                    storyCategoryId = this.longAdapter.fromJson(reader);
                    mask &= ~0x4000;
                    break;

                case 15:
                    fileSizeBytes = this.longAdapter.fromJson(reader);
                    mask &= ~0x8000;
                    break;

                case 16:
                    fileExtension = this.stringAdapter.fromJson(reader);
                    mask &= ~0x10000;
                    break;

                case 17:
                    thumbnailUrl = this.stringAdapter.fromJson(reader);
                    mask &= ~0x20000;
                    break;

                case 18:
                    isActiveWithin24Hours = this.booleanAdapter.fromJson(reader);
                    mask &= ~0x40000;
                    break;

                case 19:
                    isViewed = this.booleanAdapter.fromJson(reader);
                    mask &= ~0x80000;
                    break;

                case 20:
                    version = this.idAdapter.fromJson(reader);
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader);
                    }
                    mask &= ~0x100000;
                    break;

                // Unknown keys are skipped together with their values. This last case needs no
                // break.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();

        // -2097152 is 0xFFE00000, with all twenty-one low bits cleared. A body missing only
        // "version" leaves 0x100000 set, giving -1048576, and takes the reflective path.
        if (mask == -2097152) {
            return new Story(
                    id, title, description, fileUrl, fileType, actionUrl, orderNumber,
                    isActive, isInfinite, isReplayable, startDate, endDate, viewCount, clickCount,
                    storyCategoryId, fileSizeBytes, fileExtension, thumbnailUrl, isActiveWithin24Hours,
                    isViewed, version);
        }

        try {
            Constructor constructorLocal = this.constructorCache;
            if (constructorLocal == null) {
                // There are twenty-three parameter types: the twenty-one properties with their
                // exact boxed or primitive types, an int for the mask, and the marker type. Any
                // mismatch with a Story constructor makes getDeclaredConstructor throw
                // NoSuchMethodException, which the catch below rethrows.
                constructorLocal = Story.class.getDeclaredConstructor(
                        Long.TYPE, String.class, String.class, String.class, String.class, String.class,
                        Integer.class, Boolean.class, Boolean.class, Boolean.class, String.class, String.class, Integer.class, Integer.class,
                        Long.class, Long.class, String.class, String.class, Boolean.class, Boolean.class, Long.TYPE,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.constructorCache = constructorLocal;
            }
            // Set bits in the mask mark the absent properties, and the final null fills the marker
            // parameter.
            return (Story) constructorLocal.newInstance(
                    id, title, description, fileUrl, fileType, actionUrl, orderNumber,
                    isActive, isInfinite, isReplayable, startDate, endDate, viewCount, clickCount,
                    storyCategoryId, fileSizeBytes, fileExtension, thumbnailUrl, isActiveWithin24Hours,
                    isViewed, version, mask, null);
        } catch (ReflectiveOperationException e) {
            // The ReflectiveOperationException is rethrown unchanged, even though fromJson
            // declares only IOException.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Story value_) throws IOException {
        // For a null value nothing is written to the writer; only NullCheckReporter is given the
        // message.
        if (value_ != null) {
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, value_.getId());
            writer.name("title");
            this.stringAdapter.toJson(writer, value_.getTitle());
            writer.name("description");
            this.stringAdapter.toJson(writer, value_.getDescription());
            writer.name("fileUrl");
            this.stringAdapter.toJson(writer, value_.getFileUrl());
            writer.name("fileType");
            this.stringAdapter.toJson(writer, value_.getFileType());
            writer.name("actionUrl");
            this.stringAdapter.toJson(writer, value_.getActionUrl());
            writer.name("orderNumber");
            this.orderNumberAdapter.toJson(writer, value_.getOrderNumber());
            writer.name("isActive");
            this.booleanAdapter.toJson(writer, value_.getIsActive());
            writer.name("isInfinite");
            this.booleanAdapter.toJson(writer, value_.getIsInfinite());
            writer.name("isReplayable");
            this.booleanAdapter.toJson(writer, value_.getIsReplayable());
            writer.name("startDate");
            this.stringAdapter.toJson(writer, value_.getStartDate());
            writer.name("endDate");
            this.stringAdapter.toJson(writer, value_.getEndDate());
            writer.name("viewCount");
            this.orderNumberAdapter.toJson(writer, value_.getViewCount());
            writer.name("clickCount");
            this.orderNumberAdapter.toJson(writer, value_.getClickCount());
            writer.name("storyCategoryId");
            this.longAdapter.toJson(writer, value_.getStoryCategoryId());
            writer.name("fileSizeBytes");
            this.longAdapter.toJson(writer, value_.getFileSizeBytes());
            writer.name("fileExtension");
            this.stringAdapter.toJson(writer, value_.getFileExtension());
            writer.name("thumbnailUrl");
            this.stringAdapter.toJson(writer, value_.getThumbnailUrl());
            writer.name("isActiveWithin24Hours");
            this.booleanAdapter.toJson(writer, value_.getIsActiveWithin24Hours());
            writer.name("isViewed");
            this.booleanAdapter.toJson(writer, value_.getIsViewed());
            writer.name("version");
            this.idAdapter.toJson(writer, value_.getVersion());
            writer.endObject();
        } else {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        // 27 is the exact length of the text passed with it.
        return StringBuilders.build(27, "GeneratedJsonAdapter(Story)");
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the same exception object. The caller's throw never runs and only
        // satisfies the compiler.
        throw (T) thrown;
    }
}
