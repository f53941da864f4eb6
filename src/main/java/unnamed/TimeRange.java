/*
 * Holds a nullable start and end copied from a Builder at construction, so later changes to the
 * builder do not affect the range. Equality compares both values, with two nulls counting as
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Describes a time range in form of [start, end].
 */
public final class TimeRange {
  /**
   * TimeRange Builder class
   */
  public static final class Builder {
    public Long start;
    public Long end;
  }

  public TimeRange(final Builder builder) {
    this.start = builder.start;
    this.end = builder.end;
  }

  public final Long start;
  public final Long end;

  @Override
  public final boolean equals(final Object other) {
    if (other instanceof TimeRange) {
      final TimeRange that = (TimeRange) other;
      if (Intrinsics.areEqual(this.end, that.end) && Intrinsics.areEqual(this.start, that.start)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // A null value counts as 0, e.g. start 2 and end 3 give 2 * 31 + 3 = 65.
    int result = (this.start != null ? this.start.hashCode() : 0) * 31;
    result += this.end != null ? this.end.hashCode() : 0;
    return result;

  }
}
