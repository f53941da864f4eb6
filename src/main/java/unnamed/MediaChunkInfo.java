/*
 * Immutable record of one media load, holding its group and track indices, format, selection
 * reason, attached data and start and end times. It is built once and read by event dispatch.
 */
package unnamed;

public final class MediaChunkInfo {
    public final int groupIndex;
    public final int trackIndex;
    public final androidx.media3.common.Format format;
    public final int selectionReason;
    /**
     * Untyped, so readers must cast it themselves. It may be null when nothing is attached.
     */
    public final Object trackData;
    public final long startTimeMs;
    public final long endTimeMs;

    public MediaChunkInfo(
            final int groupIndex,
            final int trackIndex,
            final androidx.media3.common.Format format,
            final int selectionReason,
            final Object trackData,
            final long startTimeMs,
            final long endTimeMs
    ) {
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
        this.format = format;
        this.selectionReason = selectionReason;
        this.trackData = trackData;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}
