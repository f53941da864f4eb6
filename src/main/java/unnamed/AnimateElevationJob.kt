/*
 * Moves an elevation Animatable to a target in dp, snapping or animating. When animating, it works
 * out which interaction produced the current value by matching it against the card's per-state
 * elevations, then hands both interactions to runAnimation.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private suspend fun Animatable<Dp, AnimationVector1D>.animateElevationJob(
    targetValue: Float,
    animate: Boolean,
    abstractedElevation: CardElevation,
    interaction: Interaction,
) {
    // The comparison uses raw Float dp values, so an exact match skips both the snap and the
    // animation.
    if (this.value.value == targetValue) return

    if (!animate) {
        snapTo(targetValue.dp)
    } else {
        // The first match wins, checked in press, hover, drag, focus order; a value equal to none
        // of them, such as a resting elevation, gives null.
        val lastInteraction: Interaction? =
            when {
                this.value.value == abstractedElevation.pressedElevation.value -> PressInteraction.Press(Offset.Zero)
                this.value.value == abstractedElevation.hoveredElevation.value -> HoverInteraction.Enter()
                this.value.value == abstractedElevation.draggedElevation.value -> ts2()
                this.value.value == abstractedElevation.focusedElevation.value -> FocusInteraction.Focus()
                else -> null
            }
        runAnimation(
            targetValue = targetValue,
            lastInteraction = lastInteraction,
            interaction = interaction,
        )
    }
}
