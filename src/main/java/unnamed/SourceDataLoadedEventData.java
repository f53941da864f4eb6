/*
 * Event payload read and written by Gson, with JSON keys given by the SerializedName annotations,
 * such as tile-id for the tile field; equality and hashing cover all six fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@KeepAnnotation
public final class SourceDataLoadedEventData {
    @SerializedName("begin")
    private final long begin;

    @SerializedName("end")
    private final Long end;

    @SerializedName("id")
    private final String id;

    @SerializedName("type")
    private final SourceType type;

    @SerializedName("loaded")
    private final Boolean loaded;

    @SerializedName("tile-id")
    private final TileId tileID;

    /**
     * begin is a primitive and so always present, while the constructor accepts null for any of
     * the other five.
     */
    public SourceDataLoadedEventData(long begin, Long end, String id, SourceType type, Boolean loaded, TileId tileID) {
        this.begin = begin;
        this.end = end;
        this.id = id;
        this.type = type;
        this.loaded = loaded;
        this.tileID = tileID;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SourceDataLoadedEventData)) return false;

        SourceDataLoadedEventData that = (SourceDataLoadedEventData) o;

        if (begin != that.begin) return false;
        if (!Intrinsics.areEqual(end, that.end)) return false;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        // type is compared by identity, not with equals.
        if (type != that.type) return false;
        if (!Intrinsics.areEqual(loaded, that.loaded)) return false;
        return Intrinsics.areEqual(tileID, that.tileID);
    }

    @Override
    public final int hashCode() {
        long begin = this.begin;
        Long end = this.end;
        // begin is folded to an int by xoring its two halves, so begin = 2^32 + 5 gives 4; a null
        // end, loaded or tileID adds 0, while type is dereferenced and must be non-null.
        int result = Objects2.combineHash(((int) (begin ^ begin >>> 32) * 31 + (end == null ? 0 : end.hashCode())) * 31, 31, id);
        result = (type.hashCode() + result) * 31;
        result = (result + (loaded == null ? 0 : loaded.hashCode())) * 31;
        return result + (tileID != null ? tileID.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SourceDataLoadedEventData(begin=" + begin + ", end=" + end + "" + id + ", type=" + type + ", loaded=" + loaded + ", tileID=" + tileID + ")";
    }
}
