/*
 * Saves a non-empty token to the settings, then syncs it through SyncTokenCoroutine under the
 * dispatcher's safeCall. Null or empty tokens do nothing.
 */
package unnamed

internal class TokenSaveCoroutine(private val viewModel: MenuViewModel, private val token: String?) { suspend operator fun invoke() { if (token != null && token.length != 0) { viewModel.settings.token = token; viewModel.dispatcher.safeCall { SyncTokenCoroutine(viewModel.settings, token, viewModel.dispatcher).run() } } } }
