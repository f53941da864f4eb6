package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Contains the details of a map loading error event.
 *
 * @property begin Begin timestamp.
 * @property end End timestamp, if any.
 * @property type Type of the error.
 * @property message Error message.
 * @property sourceId Source ID.
 * @property tileId TileID.
 */
@KeepAnnotation
public final class MapLoadingErrorEventData {

  /**
   * Creates an instance of the data class.
   *
   * @param begin Begin timestamp.
   * @param end End timestamp, if any.
   * @param type Type of the error.
   * @param message Error message.
   * @param sourceId Source ID.
   * @param tileId TileID.
   */
  public MapLoadingErrorEventData(final long begin,
      final @Nullable Long end,
      final @NonNull MapLoadingErrorType type,
      final @NonNull String message,
      final @Nullable String sourceId,
      final @Nullable TileId tileId) {
    this.begin = begin;
    this.end = end;
    this.type = type;
    this.message = message;
    this.sourceId = sourceId;
    this.tileId = tileId;
  }

  /**
   * The JSON keys for sourceId and tileId are hyphenated ("source-id", "tile-id"). Renaming the
   * Java fields keeps the JSON form, but changing these annotation values changes it.
   */
  @SerializedName("begin")
  private final long begin;
  @SerializedName("end")
  private final @Nullable Long end;
  @SerializedName("type")
  private final @NonNull MapLoadingErrorType type;
  @SerializedName("message")
  private final @NonNull String message;
  @SerializedName("source-id")
  private final @Nullable String sourceId;
  @SerializedName("tile-id")
  private final @Nullable TileId tileId;


  /**
   * Two instances are equal only when all six fields match. type is compared by reference and the
   * nullable fields with null-aware equality.
   */
  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MapLoadingErrorEventData)) {
      return false;
    }
    final MapLoadingErrorEventData _this = this;
    final MapLoadingErrorEventData that = (MapLoadingErrorEventData) other;
    if (_this.begin != that.begin) {
      return false;
    }
    if (!Intrinsics.areEqual(_this.end, that.end)) {
      return false;
    }
    if (_this.type != that.type) {
      return false;
    }
    if (!Intrinsics.areEqual(_this.message, that.message)) {
      return false;
    }
    if (!Intrinsics.areEqual(_this.sourceId, that.sourceId)) {
      return false;
    }
    if (!Intrinsics.areEqual(_this.tileId, that.tileId)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    final MapLoadingErrorEventData _this = this;
    // This folds the 64-bit begin into 32 bits by XORing its high and low halves, as Long.hashCode
    // does. For example, begin = 0x1_0000_0001 gives 1 ^ 1 = 0. A null end, sourceId or tileId
    // adds 0.
    int result = (int) (_this.begin ^ (_this.begin >>> 32));
    result = result * 31 + (_this.end == null ? 0 : _this.end.hashCode());
    // type and message are used without null checks, so both must be non-null here.
    result = result * 31 + _this.type.hashCode();
    result = result * 31 + _this.message.hashCode();
    result = result * 31 + (_this.sourceId == null ? 0 : _this.sourceId.hashCode());
    result = result * 31 + (_this.tileId == null ? 0 : _this.tileId.hashCode());
    return result;
  }

  @Override
  public final @NonNull String toString() {
    return ( "MapLoadingErrorEventData(begin=" + begin + ", end=" + end + ", type=" + type + ", " +
        "message=" + message + ", sourceId=" + sourceId + ", tileId=" + tileId + ')' );
  }
}
