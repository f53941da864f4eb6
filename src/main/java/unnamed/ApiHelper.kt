package unnamed

import io.objectbox.BoxStore
import retrofit2.HttpException
import ru.albevio.rolly.data.Category
import ru.albevio.rolly.data.NotificationListResponse
import ru.albevio.rolly.data.NotificationUnreadCountResponse
import ru.albevio.rolly.data.DictionaryEntry
import ru.albevio.rolly.data.Product
import ru.albevio.rolly.data.UserAuthResponse
import ru.albevio.rolly.data.VkOAuthExchangeRequest

/**
 * The app's access to its server: the Retrofit service, the JSON converter and the cart kept in
 * step with the server. Calls go through safeCall, which turns failures into a Result.
 */
class ApiHelper(
    @JvmField val api: ServiceApi,
    @JvmField val jsonConverter: JsonConverter,
    @JvmField val cartRepository: StatefullCartRepository,
) {
    /**
     * Runs a server call: its value becomes Success, an error status Error with the server's
     * message, and anything else thrown Failure.
     */
    suspend fun <T> safeCall(block: suspend () -> T): Result<T> =
        try {
            Result.Success(block())
        } catch (e: HttpException) {
            Result.Error(e.code(), e.response()?.errorBody()?.string() ?: e.message())
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.Failure(e)
        }

    /**
     * Loads the menu (categories and products) and the dictionaries from the server and replaces
     * the stored copies, so the app has them offline.
     */
    suspend fun updateOfflineData(store: BoxStore) {
        val headers = DefaultHeaders.cachedHeaders
        val categories = api.getMenuCategories(headers)
        val products = api.getAllMenu(headers)
        val dictionary = api.getStringConstants(headers)
        store.runInTx {
            store.boxFor(Category::class.java).apply { removeAll(); put(categories) }
            store.boxFor(Product::class.java).apply { removeAll(); put(products) }
            store.boxFor(DictionaryEntry::class.java).apply { removeAll(); put(dictionary) }
        }
    }

    /**
     * Exchanges a VK ID code for the app's own sign-in on the server and stores the sign-in, so a
     * Success leaves the user signed in.
     */
    suspend fun exchangeVk(storage: AppStateContract, request: VkOAuthExchangeRequest): Result<UserAuthResponse> =
        safeCall {
            api.exchangeOAuth(request, DefaultHeaders.requestHeaders)
                .also { AuthSession.save(storage, it, it.user?.phone ?: "") }
        }

    /**
     * One page of the user's notifications (page numbers start at 1). Null headers send the
     * cached ones, with the user's authorization.
     */
    suspend fun getNotifications(headers: Map<String, String>?, page: Int, limit: Int): Result<NotificationListResponse> =
        safeCall { api.getNotifications(page, limit, headers ?: DefaultHeaders.cachedHeaders) }

    /** The number of notifications the user has not read yet; null headers send the cached ones. */
    suspend fun getNotificationsUnreadCount(headers: Map<String, String>?): Result<NotificationUnreadCountResponse> =
        safeCall { if (headers == null) fetchUnreadCount(this) else api.getUnreadNotificationCount(headers) }
}
