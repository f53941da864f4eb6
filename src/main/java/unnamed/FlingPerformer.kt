/*
 * Runs a decay fling from the given velocity and passes each frame's change in position to the
 * scroll logic. It returns the velocity left over when the animation ends or is stopped. The
 * animation's position starts at 0, and lastValue tracks the previous frame's position so only the
 * new distance is consumed.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import java.util.concurrent.CancellationException
import kotlin.math.abs

class FlingPerformer(
    private val scrollBehavior: ScrollBehavior,
    private val scrollLogic: ScrollLogic
) {
    suspend fun performFling(initialVelocity: Float): Float {
        // A velocity of magnitude 1 or less skips the animation and is returned unchanged, so 0.8
        // returns 0.8.
        if (abs(initialVelocity) <= 1.0f) {
            return initialVelocity
        }

        var velocityLeft = initialVelocity
        var lastValue = 0.0f

        val animationState = AnimationState(initialValue = 0.0f, initialVelocity = initialVelocity)

        try {
            animationState.animateDecay(scrollBehavior.animationSpec, false) {
                // value is the absolute decay position, so the frame's delta is its distance from
                // the previous frame; positions 10 then 25 give a delta of 15.
                val delta = value - lastValue
                val consumed = scrollLogic.consume(delta)
                lastValue = value
                velocityLeft = velocity
                // Прокрутка упёрлась в край: останавливаем анимацию
                if (abs(delta - consumed) > 0.5f) {
                    cancelAnimation()
                }
            }
        } catch (e: CancellationException) {
            // If the decay is cancelled, the state's last velocity becomes the leftover returned
            // to the caller.
            velocityLeft = animationState.velocity
        }

        return velocityLeft
    }
}
