/*
 * Marks a story clicked through the API, sending its id, data and the cached default headers.
 */
package unnamed

import ru.albevio.rolly.data.StoryData

class StoryClickCall(
    private val apiHelper: ApiHelper,
    private val storyId: Long,
    private val story: StoryData
) {
    suspend operator fun invoke() =
        apiHelper.api.markStoryClicked(storyId, story, DefaultHeaders.cachedHeaders)
}
