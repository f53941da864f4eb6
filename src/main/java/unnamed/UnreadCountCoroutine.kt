package unnamed

/**
 * Sends whatever headers are cached at call time, including any user authorization.
 */
suspend fun fetchUnreadCount(api: ApiHelper) =
    api.api.getUnreadNotificationCount(DefaultHeaders.cachedHeaders)
