package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Tells the server the user saw the story, as a coroutine block.
 */
class MarkViewedCoroutine(
    private val viewModel: StoriesViewModel,
    private val storyId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StoryUseCases.markViewed(storyId, viewModel.api, viewModel.storage)
    }
}
