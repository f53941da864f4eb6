/*
 * Yields each non-null result of logic into the sequence and stops at the first null.
 */
package unnamed

internal class MouseWheelUntilNullCoroutine(private val logic: () -> Any?) {
    suspend fun SequenceScope<Any?>.untilNull() { while (true) { val next = logic() ?: break; yield(next) } }
}
