/*
 * Fetches the wheel status through the API using cached default headers.
 */
package unnamed

import ru.albevio.rolly.data.WheelStatus

suspend fun ApiHelper.getWheelStatusJob(): WheelStatus {
    return api.getWheelStatus(DefaultHeaders.cachedHeaders)
}
