package unnamed;

import java.util.Objects;

/**
 * Manages a primary and an optional secondary renderer for one renderer index; secondaryRenderer
 * may be null.
 */
public final class RendererSelector {

    public final androidx.media3.exoplayer.k primaryRenderer;
    public final int rendererIndex;
    public final androidx.media3.exoplayer.k secondaryRenderer;
    public int playbackState;
    public boolean primaryResetPending;
    public boolean secondaryResetPending;

    public RendererSelector(androidx.media3.exoplayer.k primaryRenderer,
            androidx.media3.exoplayer.k secondaryRenderer, int rendererIndex) {
        this.primaryRenderer = primaryRenderer;
        this.rendererIndex = rendererIndex;
        this.secondaryRenderer = secondaryRenderer;

        this.playbackState = 0;
        this.primaryResetPending = false;
        this.secondaryResetPending = false;
    }

    public static boolean isRendererStarted(androidx.media3.exoplayer.k renderer) {
        // Every state except 0 counts as started.
        return renderer.getState() != 0;
    }

    public static void setRendererOffset(androidx.media3.exoplayer.k renderer, long rendererOffsetUs) {
        renderer.k();
        // Only wv7 renderers store the offset, and their n flag must hold first.
        if (renderer instanceof wv7) {
            wv7 videoRenderer = (wv7) renderer;
            Checks.checkState(videoRenderer.n);
            videoRenderer.K = rendererOffsetUs;
        }
    }

    public void disableRenderer(androidx.media3.exoplayer.k renderer, gu1 readingPositionUs) {
        // Precondition: the renderer must be one of the two held here.
        Checks.checkState(
                renderer == primaryRenderer
                        || renderer == secondaryRenderer);

        if (!RendererSelector.isRendererStarted(renderer)) {
            return;
        }

        // The references in readingPositionUs are cleared before the renderer is disabled.
        if (renderer == readingPositionUs.c) {
            readingPositionUs.d = null;
            readingPositionUs.c = null;
            readingPositionUs.e = true;
        }

        // Only state 2 is stopped first; other started states go straight to b().
        if (renderer.getState() == 2) {
            renderer.stop();
        }

        renderer.b();
    }

    /**
     * Count of active renderers.
     */
    public int countActiveRenderers() {
        // The result is 0, 1 or 2.
        int activeRenderers = RendererSelector.isRendererStarted(primaryRenderer) ? 1 : 0;
        if (secondaryRenderer != null
                && RendererSelector.isRendererStarted(secondaryRenderer)) {
            activeRenderers++;
        }
        return activeRenderers;
    }

    /**
     * @return {@code null} if neither renderer reads the stream of the given period at this
     * renderer's index.
     */
    public androidx.media3.exoplayer.k getRendererForPeriod(dp4 period) {
        if (period == null) {
            return null;
        }
        fs6[] streams = period.c;
        // rendererIndex must be within period.c, or this throws ArrayIndexOutOfBoundsException.
        fs6 stream = streams[rendererIndex];
        if (stream == null) {
            return null;
        }
        if (primaryRenderer.v() == stream) {
            return primaryRenderer;
        } else if (secondaryRenderer != null
                && secondaryRenderer.v() == stream) {
            return secondaryRenderer;
        }
        return null;
    }

    /**
     * @return Whether the {@code renderer} can be replaced for playing the given {@code period},
     * depending on its current stream, the period's stream at this renderer's index and the
     * previous period's stream at that index.
     */
    public boolean canReplaceRenderer(dp4 period, androidx.media3.exoplayer.k renderer) {
        if (renderer == null) {
            return true;
        }
        fs6 newStream = period.c[rendererIndex];
        if (renderer.v() == null) {
            // No stream has been set for this renderer yet.
            return true;
        }
        // Even with the same stream, replacement needs more: no new stream, h(), or the conditions
        // on the previous period below.
        if (renderer.v() == newStream) {
            if (newStream == null || renderer.h()) {
                return true;
            }
            dp4 prevPeriod = period.m;
            if (period.g.g
                    && prevPeriod != null
                    && prevPeriod.e
                    && (renderer instanceof wv7
                    || renderer instanceof hu4
                    || renderer.x() >= prevPeriod.e())) {
                return true;
            }
        }
        dp4 prevPeriod = period.m;
        // A stream the previous period still uses at this index also allows replacement.
        if (prevPeriod != null && prevPeriod.c[rendererIndex] == renderer.v()) {
            // The stream is still being used by the previous period.
            return true;
        }
        return false;
    }

    /**
     * Whether the playback state is one of the transition states 2, 3 or 4.
     */
    public boolean isTransitioning() {
        return playbackState == 2
                || playbackState == 4
                || playbackState == 3;
    }

    /**
     * Whether the renderer currently in use for the playback state is enabled.
     */
    public boolean hasPendingRenderer() {
        // States 0, 2 and 4 consult the primary renderer; any other state reads the secondary,
        // which must then be non-null.
        return playbackState == 0 || playbackState == 2 || playbackState == 4
                ? RendererSelector.isRendererStarted(primaryRenderer)
                : secondaryRenderer.getState() != 0;
    }

    /**
     * Reset {@code primaryRenderer} or {@code secondaryRenderer} if they have a pending reset to be
     * fulfilled.
     */
    public void resetRenderer(boolean isPrimary) {
        if (isPrimary) {
            if (primaryResetPending) {
                primaryRenderer.reset();
                primaryResetPending = false;
            }
        } else {
            if (secondaryResetPending) {
                secondaryRenderer.reset();
                secondaryResetPending = false;
            }
        }
    }

    /**
     * Replaces the streams of the renderer or disables it when its stream changed or it is no
     * longer enabled by the track selection.
     *
     * @return {@code 0} if the renderer has not ended yet, {@code 1} if there is nothing more to
     * do and {@code 3} if the streams of the renderer were replaced.
     */
    public int updateRendererState(
            androidx.media3.exoplayer.k renderer,
            dp4 period,
            o18 trackSelector,
            gu1 playbackMasterClock)
            throws hg2 {
        // An absent or state 0 renderer needs no update.
        if (renderer == null || renderer.getState() == 0) {
            return 1;
        }

        // In states 2 and 4 the primary renderer is left as it is, and in state 3 the secondary.
        if (renderer == primaryRenderer
                && (playbackState == 2 || playbackState == 4)) {
            return 1;
        }

        if (renderer == secondaryRenderer && playbackState == 3) {
            return 1;
        }

        // The stream differs from the period's stream at this index.
        boolean rendererWasEnabledFlagChanged =
                renderer.v() != period.c[rendererIndex];
        boolean rendererNeedsReset = rendererWasEnabledFlagChanged;
        boolean nextRendererIsEnabled = trackSelector.b(rendererIndex);
        if (!nextRendererIsEnabled || rendererNeedsReset) {
            if (!renderer.z()) {
                j18 selectorsResult = trackSelector.c[rendererIndex];
                // No selection at this index means an empty format array.
                int selectorsLength =
                        selectorsResult != null ? selectorsResult.length() : 0;
                androidx.media3.common.a[] selectorFormats =
                        new androidx.media3.common.a[selectorsLength];
                for (int index = 0; index < selectorsLength; index++) {
                    selectorFormats[index] = selectorsResult.i(index);
                }
                // Throws NullPointerException when the period has no stream at this index.
                Objects.requireNonNull(period.c[rendererIndex]);

                renderer.t(
                        selectorFormats,
                        period.c[rendererIndex],
                        period.e(),
                        period.p,
                        period.g.a);
                return 3;
            }
            // Returns 0 and leaves the renderer enabled.
            if (!renderer.n()) {
                return 0;
            }
            disableRenderer(renderer, playbackMasterClock);
            // A reset happens only when the track selection disables this index or during states
            // 2, 3 or 4. Either way the result is 1.
            if (!nextRendererIsEnabled || isTransitioning()) {
                resetRenderer(renderer == primaryRenderer);
                return 1;
            }
        }

        return 1;
    }

    /**
     * Reset {@code primaryRenderer} and {@code secondaryRenderer} if they are not enabled and
     * flagged for reset.
     */
    public void maybeResetRenderers() {
        // Resets apply only to renderers in state 0 that are flagged for reset.
        if (!RendererSelector.isRendererStarted(primaryRenderer)) {
            resetRenderer(true);
        }
        if (secondaryRenderer != null
                && secondaryRenderer.getState() == 0) {
            resetRenderer(false);
        }
    }

    /**
     * Start {@code primaryRenderer} or {@code secondaryRenderer} if it is in state {@code 1}.
     */
    public void startRenderers()
            throws hg2 {
        // Starts at most one renderer per call, preferring the primary unless in state 4. The
        // secondary is skipped in state 3.
        if (primaryRenderer.getState() == 1
                && playbackState != 4) {
            primaryRenderer.start();
        } else if (secondaryRenderer != null
                && secondaryRenderer.getState() == 1
                && playbackState != 3) {
            secondaryRenderer.start();
        }
    }
}
