package unnamed

/**
 * A request whose result CallResultCoroutine waits for.
 */
interface CallHandler<T> {
    suspend fun handle(): T
}
