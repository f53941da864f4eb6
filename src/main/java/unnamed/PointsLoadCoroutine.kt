package unnamed

internal class PointsLoadCoroutine(private val apiContext: ApiHelper,
                                   private val userId: Long?,
                                   private val repository: AppStateContract) {
    /**
     * Loads the user's points through CartHelper with this context and repository.
     */
    suspend operator fun invoke() =
        CartHelper.loadPoints(userId, apiContext, repository)
}
