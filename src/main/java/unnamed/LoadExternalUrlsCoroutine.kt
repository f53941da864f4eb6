package unnamed

// Source: InputPhoneViewModel.loadExternalUrls
public final class LoadExternalUrlsCoroutine(private val viewModel: InputPhoneViewModel) {
    public suspend fun loadExternalUrls() {
        val apiHelper = viewModel.repository
        val boxStore = viewModel.boxStore
        // The job gets the repository and box store; nothing is returned to the caller.
        apiHelper.runJob(ExternalUrlsSaveJob(apiHelper, boxStore, null))
    }
}
