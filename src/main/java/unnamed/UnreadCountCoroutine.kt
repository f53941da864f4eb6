package unnamed

/**
 * Sends whatever headers are cached at call time, including any user authorization.
 */
private suspend fun fetchUnreadCount(api: ApiHelper) =
    api.rolliApi.getUnreadNotificationCount(DefaultHeaders.cachedHeaders)
