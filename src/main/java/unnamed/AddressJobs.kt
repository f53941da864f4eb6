package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.albevio.rolly.data.Address

/**
 * Makes sure the store has a main address for an order: when there is none, the first stored
 * address becomes the main one. True when there is a main address afterwards.
 */
object AddressLoader {
    @JvmStatic
    fun ensureAddress(caller: ApiHelper, storage: AppStateContract): Boolean {
        if (storage.address != null) return true
        val first = storage.addresses.firstOrNull() as? Address ?: return false
        storage.setPrimaryAddress(first)
        return storage.address != null
    }
}

/**
 * Makes the address the user chose for an order the main one, as a coroutine block.
 */
class AddressUpdateTask(
    private val context: Context,
    private val caller: ApiHelper,
    private val storage: AppStateContract,
    private val address: Address,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        storage.setPrimaryAddress(address)
    }
}
