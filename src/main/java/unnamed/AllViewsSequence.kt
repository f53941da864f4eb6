package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope

/**
 * Выдаёт в последовательность сам view и, если это ViewGroup, всех его потомков
 */
class AllViewsSequence(private val view: View) {
    /**
     * Yields the view first, then, for a ViewGroup, all its descendants; other views yield only
     * themselves.
     */
    suspend fun SequenceScope<View>.emitAllViews() {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(view.descendants)
        }
    }
}
