/*
 * Fetches the unread count and posts it to the menu view model, clamping negatives to 0; any
 * non-success result leaves the value unchanged.
 */
package unnamed

suspend fun refreshUnreadCount(viewModel: MenuViewModel) {
    when (val result = StoryUseCases.fetchUnreadCount(viewModel.dispatcher)) {
        is Result.Success -> {
            val count = (result.data as Number).toInt()
            viewModel.unreadCount.postValue(if (count < 0) 0 else count)
        }
        is Result.Failure,
        is Result.Loading,
        is Result.Error -> { }
    }
}
