/*
 * Reads the store's data, turns any thrown error into a ReadException carrying the coordinator's
 * current version, and pairs the result with true in both cases.
 */
package unnamed

/**
 * Читает данные; при ошибке возвращает ReadException с текущей версией
 */
class ReadDataCacheRecovery<T>(
    private val store: DataStoreImpl<T>,
) : suspend () -> Pair<State<T>, Boolean> {
    override suspend fun invoke(): Pair<State<T>, Boolean> {
        val state: State<T> = try {
            store.readDataOrHandleCorruption(true)
        } catch (e: Throwable) {
            ReadException(e, store.coordinator.getVersion())
        }
        return Pair(state, true)
    }
}
