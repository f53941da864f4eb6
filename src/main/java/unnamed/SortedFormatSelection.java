/*
 * Base track selection over a fixed, non-empty subset of a FormatGroup. The constructor sorts the
 * chosen formats with FormatOrder and keeps formats and rankedIndices as parallel arrays, so
 * position i names both a format and its index in the group. Both selected-format getters read the
 * position returned by getSelectionIndex. Formats can be excluded for a time, and the playback
 * callbacks do nothing here.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;

public abstract class SortedFormatSelection implements FormatSelection {

  public final androidx.media3.common.a[] formats;
  public final long[] blacklistUntil;
  public final FormatGroup trackGroup;
  public final int[] rankedIndices;
  public final int length;
  public int hashCodeValue;

  public SortedFormatSelection(FormatGroup group, int[] indices) {
    int length = indices.length;
    Checks.checkState(length > 0);
    group.getClass();
    this.trackGroup = group;
    this.length = indices.length;
    this.formats = new androidx.media3.common.a[this.length];
    for (int i = 0; i < indices.length; i++) {
      int groupIndex = indices[i];
      this.formats[i] = group.formats[groupIndex];
    }

    Arrays.sort(this.formats, new FormatOrder());
    this.rankedIndices = new int[this.length];

    for (int i = 0; i < this.length; i++) {
      // Indices are looked up after sorting so they follow the sorted order: if indices is {3, 1}
      // and FormatOrder puts group format 1 first, rankedIndices becomes {1, 3}.
      this.rankedIndices[i] = group.indexOf(this.formats[i]);
    }

    this.blacklistUntil = new long[this.length];
  }

  @Override
  public void enable() {}

  @Override
  public void disable() {}

  @Override
  public final FormatGroup getTrackGroup() {
    return this.trackGroup;
  }

  @Override
  public final int length() {
    return this.rankedIndices.length;
  }

  @Override
  public final androidx.media3.common.a getFormat(int index) {
    return this.formats[index];
  }

  @Override
  public final int getSelectedIndex() {
    return this.rankedIndices[getSelectionIndex()];
  }

  @Override
  public final androidx.media3.common.a getSelectedFormat() {
    return this.formats[getSelectionIndex()];
  }

  @Override
  public final int indexOfFormat(androidx.media3.common.a format) {
    for (int i = 0; i < this.length; i++) {
      if (this.formats[i] == format) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final int indexOfIndex(int rankIndex) {
    for (int i = 0; i < this.length; i++) {
      if (this.rankedIndices[i] == rankIndex) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final int getFormatRank(int formatIndex) {
    return this.rankedIndices[formatIndex];
  }

  /**
   * Excludes the format only if it is already excluded or another format is still usable, so the
   * last usable format is never excluded; in that case it returns false and nothing changes.
   */
  @Override
  public final boolean blacklist(int index, long exclusionDuration) {
    long now = SystemClock.elapsedRealtime();
    boolean isTrackExcluded = isBlacklisted(index, now);
    boolean allUnexcluded = isTrackExcluded;

    for (int i = 0; i < this.length && !allUnexcluded; ++i) {
      allUnexcluded = i != index && !this.isBlacklisted(i, now);
    }

    if (!allUnexcluded) {
      return false;
    } else {
      long[] until = this.blacklistUntil;
      long previous = until[index];
      String tag = MediaUtils.TAG;
      long end = now + exclusionDuration;
      // Saturate at Long.MAX_VALUE on overflow
      until[index] = Math.max(previous, ((exclusionDuration ^ end) & (now ^ end)) < 0L ? Long.MAX_VALUE : end);
      return true;
    }
  }

  @Override
  public final boolean isBlacklisted(int index, long nowMs) {
    // A stored 0 or any past time means the format is usable.
    return this.blacklistUntil[index] > nowMs;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    SortedFormatSelection other = (SortedFormatSelection) obj;

    return this.trackGroup.equals(other.trackGroup) &&
      Arrays.equals(this.rankedIndices, other.rankedIndices);
  }

  @Override
  public final int hashCode() {
    if (this.hashCodeValue == 0) {
      // 0 also means not yet computed, so a hash that really is 0 is recomputed on each call.
      int groupHash = System.identityHashCode(this.trackGroup);
      this.hashCodeValue = 31 * groupHash + Arrays.hashCode(this.rankedIndices);
    }

    return this.hashCodeValue;
  }

  @Override
  public void onPlaybackSpeed(float playbackSpeed) {}

  @Override
  public final void onPlayWhenReadyChanged(boolean playWhenReady) {}

  @Override
  public final void onRebuffer() {}

  @Override
  public final void onNewChunk() {}

  @Override
  public final boolean shouldCancelChunkLoad(long playbackPositionUs, LoadedChunk loadingChunk, List queue) {
    return false;
  }

  @Override
  public int getEvaluatedQueueSize(List queue, long playbackPositionUs) {
    return queue.size();
  }
}
