/*
 * Computes a velocity result in one suspend call by passing the given velocity through calls on
 * scrollingLogic and on the object held in its f field. Each step's result is combined with the
 * original velocity, and the final combination is returned to the caller.
 */
package unnamed

class ScrollFlingJob(
    private val scrollingLogic: fx6,
    private val velocity: gg8,
) {
    suspend fun invokeSuspend(): gg8 {
        val flingBehavior = scrollingLogic.f
        val preConsumedByParent = flingBehavior.b(velocity)
        val velocityLeft = velocity.d(preConsumedByParent)
        val availableVelocityByWindow = scrollingLogic.b(velocityLeft)
        val velocityLeftAfterPreConsume = velocityLeft.d(availableVelocityByWindow)

        val consumedByChild =
            flingBehavior.a(
                velocityLeftAfterPreConsume,
                availableVelocityByWindow,
            )

        val totalLeft = velocity.d(availableVelocityByWindow.d(consumedByChild))
        return totalLeft
    }
}
