/*
 * Suspends on the given handler and returns whatever its handle call yields.
 */
package unnamed

suspend inline fun <T> CallResultCoroutine(request: CallHandler<T>): T {
    return request.handle()
}
