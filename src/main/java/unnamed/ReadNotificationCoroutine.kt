/*
 * Marks one notification as read through the API, sending the cached default headers.
 */
package unnamed

suspend fun readNotification(apiHelper: ApiHelper, notificationId: Long) =
    apiHelper.api.markNotificationRead(notificationId, DefaultHeaders.cachedHeaders)
