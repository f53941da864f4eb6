/*
 * Runs one scroll animation that brings requested content into view. invoke marks the node as
 * animating, enters its scrolling logic at default priority and hands control to
 * ScrollAnimationRunner, which seeds the Animatable with the node's scroll delta and animates that
 * offset toward zero. ScrollDeltaConsumer is the per-frame callback: it scrolls by the frame's
 * value and cancels the calling job when the scroll falls short. ScrollTargetUpdater runs after
 * each frame to resume requests that are now visible and recompute the remaining delta. The node's
 * isAnimating and isLaunching flags are cleared on every exit path.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job

class ContentInViewLauncher(
    private val contentInViewNode: ContentInViewNodeState,
    private val animatable: Animatable,
    private val flingBehavior: FlingBehaviorState,
) {

    suspend operator fun CoroutineScope.invoke() {
        val node = contentInViewNode
        val scrollTarget = node.scrollTarget
        var cancellationException: CancellationException? = null
        // This is the job of the calling scope, so a cancel from ScrollDeltaConsumer aborts this
        // whole invocation, including the scroll block.
        val animationJob = this.coroutineContext.job

        try {
            node.isAnimating = true
            node.scrollingLogic.scroll(MutatePriority.Default) {
                ScrollAnimationRunner(animatable, node, flingBehavior, animationJob).run(this)
            }
            scrollTarget.resumeAll()
        } catch (e: CancellationException) {
            // The exception is kept so that finish in the finally block receives it, and it is
            // rethrown so that cancellation still propagates.
            cancellationException = e
            throw e
        } finally {
            // Clearing the flags in finally keeps a cancelled or failed animation from leaving the
            // node marked as animating or launching.
            node.isAnimating = false
            scrollTarget.finish(cancellationException)
            node.isLaunching = false
        }
    }

    class ScrollAnimationRunner(
        private val animatable: Animatable,
        private val contentInViewNode: ContentInViewNodeState,
        private val flingBehavior: FlingBehaviorState,
        private val animationJob: Job
    ) {
        suspend fun run(scrollScope: ScrollingScope) {
            // The starting distance comes from the node, and animateToZero keeps stepping while
            // the offset's magnitude is at least 0.01.
            animatable.offset = contentInViewNode.calculateScrollDelta(flingBehavior)
            animatable.animateToZero(
                onFrame = ScrollDeltaConsumer(contentInViewNode, animationJob, scrollScope),
                onStart = ScrollTargetUpdater(contentInViewNode, animatable, flingBehavior)
            )
        }

        class ScrollDeltaConsumer(
            private val contentInViewNode: ContentInViewNodeState,
            private val animationJob: Job,
            private val scrollScope: ScrollingScope
        ) : (Float) -> Unit {
            override fun invoke(value: Float) {
                // The sign maps the animation value to a scroll delta. When not reversed, a value
                // of 10 becomes a delta of -10, and a reversed layout keeps 10. The consumed
                // amount is multiplied by the sign again to bring it back into the value's
                // direction for the comparison.
                val sign = if (contentInViewNode.reverse) 1f else -1f
                val delta = sign * value
                val scrollingLogic = contentInViewNode.scrollingLogic
                val offset = scrollingLogic.reverseIfNeeded(scrollingLogic.toOffset(delta))
                val consumed = scrollingLogic.toFloat(scrollingLogic.reverseIfNeeded(scrollScope.scrollBy(offset)))
                val back = consumed * sign

                // Stop the animation when the scroll could not take the whole delta
                if (abs(back) < abs(value)) {
                    animationJob.cancel("Scroll animation cancelled because scroll was not consumed (${back} < ${value})")
                }
            }
        }

        class ScrollTargetUpdater(
            private val contentInViewNode: ContentInViewNodeState,
            private val animatable: Animatable,
            private val flingBehavior: FlingBehaviorState
        ) : () -> Unit {
            override fun invoke() {
                val node = contentInViewNode
                val scrollTarget = node.scrollTarget
                // Resume pending requests, newest first, while their bounds are fully visible
                while (scrollTarget.requests.size != 0) {
                    // A request whose currentBounds is null counts as visible, so it is resumed
                    // instead of stopping the loop.
                    val bounds = scrollTarget.requests.last().currentBounds()
                    if (bounds != null && !node.isFullyVisible(bounds, node.viewportSize)) {
                        break
                    }
                    val requests = scrollTarget.requests
                    requests.removeAt(requests.size - 1).continuation.resume(Unit)
                }
                if (node.isLaunching) {
                    // The launching flag is cleared only once the focused child is fully visible.
                    // A null focused child leaves it set.
                    val focusedBounds = node.focusedChildBounds()
                    if (focusedBounds != null && node.isFullyVisible(focusedBounds, node.viewportSize)) {
                        node.isLaunching = false
                    }
                }
                // Recomputing the offset here means the loop in animateToZero tests the updated
                // remaining distance on its next check.
                animatable.offset = node.calculateScrollDelta(flingBehavior)
            }
        }
    }
}
