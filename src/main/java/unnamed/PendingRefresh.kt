package unnamed

/**
 * A request to bring the menu's cart counters up to date. requestId is the productId the request
 * is about (null for all); force makes it run even when it repeats the view model's pending one.
 */
class PendingRefresh(
    @JvmField val requestId: Long?,
    @JvmField val force: Boolean?,
) : CounterHolder(requestId)
