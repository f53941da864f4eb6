package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Handed to the push service when the menu asks it for a push token for viewModel.
 */
class PushTokenCallback(@JvmField val viewModel: MenuViewModel) {
    /** The push service's answer: a token is kept and registered with the server. */
    fun onToken(token: String?) {
        viewModel.viewModelScope.launch { TokenSaveCoroutine(viewModel, token)() }
    }
}
