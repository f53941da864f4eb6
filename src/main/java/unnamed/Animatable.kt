package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class Animatable(animationSpec: AnimationSpec<Float>) {
    var value = ZeroVector
    var lastFrameTime = Long.MIN_VALUE
    var offset = 0f
    var isAnimating = false
    val vectorizedSpec: VectorizedAnimationSpec<AnimationVector1D> = animationSpec.vectorize(FloatVectorConverter)

    suspend fun animateToZero(
        onFrame: (Float) -> Unit,
        onStart: () -> Unit
    ) {
        // Only one animation may run at a time. A second call throws IllegalStateException.
        check(!isAnimating) { "animateToZero called while previous animation is running" }
        // With no DurationScale in the context, the scale counts as 1.
        val durationScale = coroutineContext[DurationScale.Key]?.scaleFactor ?: 1f
        isAnimating = true
        try {
            // Step frame by frame until the offset is close to zero; a zero duration scale stops after one frame
            while (abs(offset) >= 0.01f) {
                frameClock(coroutineContext).withFrameNanos(ZeroFrameStep(this, durationScale, onFrame))
                onStart()
                if (durationScale == 0f) break
            }
            // Settle any remaining offset in a final frame
            if (abs(offset) != 0f) {
                frameClock(coroutineContext).withFrameNanos(FinalFrameStep(this, onFrame))
                onStart()
            }
        } finally {
            // This reset runs on cancellation too, so a later animateToZero can start again.
            lastFrameTime = Long.MIN_VALUE
            value = ZeroVector
            isAnimating = false
        }
    }

    companion object {
        val ZeroVector = AnimationVector1D(0f)
    }
}
