package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.albevio.rolly.data.NotificationItem

/**
 * The user's notifications, loaded page by page from the server, and their unread count. Opening
 * a notification marks it read on the server and drops the count.
 */
class NotificationsViewModel(@JvmField val api: ApiHelper) : ViewModel() {
    @JvmField val isLoading = MutableLiveData(false)
    @JvmField val isRefreshing = MutableLiveData(false)
    @JvmField val items = MutableLiveData<List<NotificationItem>>()
    @JvmField val hasMore = MutableLiveData(false)
    /** True when the last load failed and nothing is shown. */
    @JvmField val error = MutableLiveData(false)
    @JvmField val errorMessage = MutableLiveData<String>()
    @JvmField val unreadCount = MutableLiveData(0)

    private var page = 0

    /**
     * Loads a page: the first one again when refreshing or when nothing is loaded yet, else the
     * next one. A load already running is not doubled.
     */
    fun load(refresh: Boolean = false) {
        if (isLoading.value == true || isRefreshing.value == true) return
        val next = if (refresh || items.value == null) 1 else page + 1
        (if (refresh) isRefreshing else isLoading).value = true
        viewModelScope.launch {
            val result = api.getNotifications(null, next, PAGE_SIZE)
            if (result is Result.Success) {
                val received = result.data.data.orEmpty()
                page = next
                items.value = if (next == 1) received else items.value.orEmpty() + received
                hasMore.value = received.size >= PAGE_SIZE
                error.value = false
            } else {
                error.value = items.value.isNullOrEmpty()
                errorMessage.value = (result as? Result.Error)?.message ?: (result as? Result.Failure)?.throwable?.message
                if (items.value == null) items.value = emptyList()
            }
            (if (refresh) isRefreshing else isLoading).value = false
            loadUnreadCount()
        }
    }

    suspend fun loadUnreadCount() {
        val result = api.getNotificationsUnreadCount(null)
        if (result is Result.Success) unreadCount.value = result.data.data?.count ?: 0
    }

    /**
     * Marks the notification read on the server; the list shows it read and the count drops.
     */
    fun markRead(id: Long) {
        viewModelScope.launch {
            val result = api.safeCall { readNotification(api, id) }
            if (result !is Result.Success) return@launch
            items.value = items.value.orEmpty().map {
                if (it.id == id) NotificationItem(it.id, it.title, it.text, it.imageUrl, true, it.createdAt) else it
            }
            loadUnreadCount()
        }
    }

    companion object {
        const val PAGE_SIZE = 20

        /**
         * load with its defaults, as the screen calls it (mask 7: every argument defaulted).
         */
        @JvmStatic
        fun requestPage(viewModel: NotificationsViewModel, mask: Int) {
            viewModel.load()
        }
    }
}
