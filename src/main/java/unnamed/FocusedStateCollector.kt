/*
 * Mirrors focus into a boolean state: while collecting the source's interactions, it keeps each
 * Focus until the Unfocus that names it arrives. It reports focused while any Focus remains.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FocusedStateCollector(
    private val interactionSource: InteractionSource,
    private val isFocusedState: MutableState<Boolean>,
) {
    suspend operator fun CoroutineScope.invoke() {
        val interactions = mutableListOf<Interaction>()
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is FocusInteraction.Focus -> interactions.add(interaction)
                is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            }
            // Written after every interaction, ignored kinds included; e.g. two Focus then one
            // Unfocus still leaves true.
            isFocusedState.value = interactions.isNotEmpty()
        }
    }
}
