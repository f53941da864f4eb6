/*
 * Maps a flow of DrawSize values to ThemeColors values. Each collect wraps the downstream
 * collector in NonNullSizeCollector, which converts every size and drops those that map to null.
 */
package unnamed

import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SizeResolvingFlow(
    private val source: Flow<DrawSize>,
) : Flow<ThemeColors> {

    private class NonNullSizeCollector(
        private val collector: FlowCollector<ThemeColors>,
    ) : FlowCollector<DrawSize> {
        override suspend fun emit(size: DrawSize) {
            // Unspecified maps to ThemeColors.ORIGINAL. Otherwise finite sides are rounded to
            // whole pixels and infinite sides become Undefined, so 10.4 by infinity gives
            // Pixels(10) by Undefined. A NaN side fails the 0.5 comparison and is skipped.
            val themeSize = when (size) {
                DrawSize.Unspecified -> ThemeColors.ORIGINAL
                // Sizes below half a pixel in either direction are skipped
                else -> if (size.width >= 0.5f && size.height >= 0.5f) ThemeColors(
                    width = if (size.width.isFinite()) Dimension.Pixels(size.width.roundToInt()) else Dimension.Undefined,
                    height = if (size.height.isFinite()) Dimension.Pixels(size.height.roundToInt()) else Dimension.Undefined
                ) else null
            }

            if (themeSize != null) {
                collector.emit(themeSize)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<ThemeColors>) {
        source.collect(NonNullSizeCollector(collector))
    }
}
