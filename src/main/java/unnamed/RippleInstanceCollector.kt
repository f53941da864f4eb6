/*
 * Collects the interactions from the source and sends each one to the ripple instance. Press goes
 * to handlePress, Release and Cancel go to handleRelease, and any other interaction goes to the
 * instance's interactionHandler along with the scope that started the collection.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector для обработки взаимодействий
 */
class RippleInstanceCollector(
    private val interactionSource: InteractionSource,
    private val rippleInstance: RippleInstance,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect keeps this call suspended while the flow emits and returns only when the flow
        // completes.
        interactionSource.interactions.collect(
            RippleEmitCollector(rippleInstance, scope)
        )
    }

    class RippleEmitCollector(
        private val rippleInstance: RippleInstance,
        private val scope: CoroutineScope,
    ) : FlowCollector<Interaction> {
        override suspend fun emit(interaction: Interaction) {
            when (interaction) {
                is PressInteraction.Press -> {
                    rippleInstance.handlePress(interaction)
                }
                is PressInteraction.Release -> {
                    rippleInstance.handleRelease()
                }
                is PressInteraction.Cancel -> {
                    // A cancelled press is handled like a release, so a ripple started by Press is
                    // ended either way.
                    rippleInstance.handleRelease()
                }
                else -> {
                    rippleInstance.interactionHandler.handle(interaction, scope)
                }
            }
        }
    }
}
