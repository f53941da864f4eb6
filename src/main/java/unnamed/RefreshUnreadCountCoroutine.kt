package unnamed

suspend fun refreshUnreadCount(viewModel: MenuViewModel) {
    // Failure, loading and empty results leave unreadCount untouched.
    when (val result = StoryUseCases.fetchUnreadCount(viewModel.dispatcher)) {
        is Story.Success -> {
            val count = (result.data as Number).toInt()
            // A negative count is shown as 0.
            viewModel.unreadCount.i(if (count < 0) 0 else count)
        }
        is Story.Failure,
        is Story.Loading,
        is Story.Empty -> { }
    }
}
