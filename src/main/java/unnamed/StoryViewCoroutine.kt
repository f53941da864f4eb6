package unnamed

import ru.albevio.rolly.data.StoryData

/**
 * Reports a view of storyId with its story data and cached headers.
 */
internal class StoryViewCoroutine(private val apiContext: ApiContext, private val storyId: Long, private val story: StoryData) { suspend operator fun invoke() = apiContext.service.storyView(storyId, story, ApiConstants.cachedHeaders) }
