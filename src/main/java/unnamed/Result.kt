package unnamed

/**
 * The outcome of a call to the app's server.
 */
sealed class Result<out T> {
    /** The server answered with data. */
    class Success<out T>(@JvmField val data: T) : Result<T>()

    /** The server answered with an error status and, when it sent one, a message. */
    class Error(@JvmField val code: Int, @JvmField val message: String?) : Result<Nothing>() {
        /** The error body as the app's Response, when one was read (its message wins). */
        @JvmField
        var response: ru.albevio.rolly.data.Response? = null
    }

    /** The call did not reach the server or its answer could not be read. */
    class Failure(@JvmField val throwable: Throwable) : Result<Nothing>()

    /** The call is still running. */
    object Loading : Result<Nothing>()
}
