package unnamed

/**
 * kotlin.Result values, boxed, for Java code that resumes a continuation whose value is itself a
 * Result (Java can't call Result's constructor).
 */
object BoxedResults {
    @JvmStatic
    fun success(value: Any?): Any = kotlin.Result.success(value)

    @JvmStatic
    fun failure(t: Throwable): Any = kotlin.Result.failure<Any?>(t)
}
