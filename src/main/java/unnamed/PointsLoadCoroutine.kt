/*
 * A callable block that returns the pick points from CartHelper.loadPoints for the given user id,
 * which may be null, using the API helper and repository.
 */
package unnamed

import ru.albevio.rolly.data.PickPoint

internal class PointsLoadCoroutine(private val apiContext: ApiHelper,
                                   private val userId: Long?,
                                   private val repository: AppStateContract) : suspend () -> List<PickPoint> {
    override suspend fun invoke() =
        CartHelper.loadPoints(userId, apiContext, repository)
}
