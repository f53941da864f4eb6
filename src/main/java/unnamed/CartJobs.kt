package unnamed

import ru.albevio.rolly.data.Partner

/**
 * Loads the partners of the store's city and keeps them in the store, as a server call block.
 */
class LoadPartnersCoroutine(
    private val api: ApiHelper,
    private val userId: Long?,
    private val storage: AppStateContract,
) : suspend () -> List<Partner> {
    override suspend fun invoke(): List<Partner> {
        val partners = api.api.getCityPartners(storage.cityId, DefaultHeaders.cachedHeaders)
        if (partners.isNotEmpty()) storage.setPartners(partners)
        return partners
    }
}
