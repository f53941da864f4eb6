/*
 * Opens a story by its id through StoryUseCases with the view model's API and storage. The scope
 * passed by a coroutine builder is ignored.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StoryClickCoroutine(private val storiesModel: StoriesViewModel, private val story: Long) : suspend (CoroutineScope) -> Unit {
    /** The form a coroutine builder runs; completion is unused. */
    constructor(storiesModel: StoriesViewModel, story: Long, completion: Continuation<*>?) : this(storiesModel, story)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        StoryUseCases.openStory(story, storiesModel.api, storiesModel.storage)
    }
}
