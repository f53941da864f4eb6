package unnamed

import androidx.lifecycle.ViewModel

/**
 * The stories screen's model: what it needs to report views and clicks to the server.
 */
class StoriesViewModel(
    @JvmField val storage: AppStateContract,
    @JvmField val api: ApiHelper,
) : ViewModel()
