package unnamed

import ru.albevio.rolly.data.Partner

private suspend fun loadPartners(
    api: ApiHelper,
    cityId: Long,
    storage: RollyStorage,
): List<Partner>? {
    val scope = api.api
    val headers = DefaultHeaders.cachedHeaders
    val partners = scope.getCityPartners(cityId, headers)
    // A null or empty reply is returned as is, and storage is left untouched.
    if (!partners.isNullOrEmpty()) {
        storage.setPartners(partners)
    }
    return partners
}
