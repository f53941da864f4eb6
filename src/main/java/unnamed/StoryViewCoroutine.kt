/*
 * Marks the story with the given id as viewed, sending the story data and the cached default
 * headers through apiContext.api.
 */
package unnamed

import ru.albevio.rolly.data.StoryData
import unnamed.ApiHelper as ApiContext

internal class StoryViewCoroutine(private val apiContext: ApiContext, private val storyId: Long, private val story: StoryData) { suspend operator fun invoke() = apiContext.api.markStoryViewed(storyId, story, DefaultHeaders.cachedHeaders) }
