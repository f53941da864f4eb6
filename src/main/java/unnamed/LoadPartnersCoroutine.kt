package unnamed

import ru.albevio.rolly.data.Partner

private suspend fun loadPartners(
    api: ApiHelper,
    cityId: Long,
    storage: RollyStorage,
): List<Partner>? {
    val scope = api.rolliApi
    val headers = DefaultHeaders.baseHeaders
    val partners = scope.getPartners(cityId, headers)
    // A null or empty reply is returned as is, and storage is left untouched.
    if (!partners.isNullOrEmpty()) {
        storage.savePartners(partners)
    }
    return partners
}
