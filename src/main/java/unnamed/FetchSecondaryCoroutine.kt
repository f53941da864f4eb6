package unnamed

import kotlin.coroutines.Continuation
import ru.albevio.rolly.data.Partner

/**
 * Fetches the partners of the city and hands them to the storage, which keeps them in place of
 * the ones kept before. An empty answer leaves the storage as it is.
 */
class FetchSecondaryCoroutine(
    private val apiHelper: ApiHelper,
    private val cityId: Long,
    private val storage: AppStateContract,
    completion: Continuation<*>?,
) : suspend () -> List<Partner> {
    override suspend fun invoke(): List<Partner> {
        val partners = apiHelper.api.getCityPartners(cityId, DefaultHeaders.cachedHeaders)
        if (partners.isNotEmpty()) storage.setPartners(partners)
        return partners
    }
}
