package unnamed

class StoryClickCoroutine(private val storiesModel: StoriesViewModel, private val story: Long) {
    suspend operator fun invoke() {
        // Opening a story uses the view model's api and storage.
        StoryUseCases.openStory(story, storiesModel.api, storiesModel.storage)
    }
}
