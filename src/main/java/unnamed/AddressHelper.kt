package unnamed

import android.content.Context
import ru.albevio.rolly.data.Address

/**
 * Server jobs on one address.
 */
object AddressHelper {
    /**
     * Creates a stored address on the server and keeps the server's id on it; false when it has no
     * coordinates or the server refuses it.
     */
    @JvmStatic
    suspend fun addAddress(context: Context, api: ApiHelper, storage: AppStateContract, address: Address): Boolean {
        val userId = storage.userId ?: return false
        val request = AddressMapper.createRequest(address) ?: return false
        val result = api.safeCall { api.api.createAddress(userId, request, DefaultHeaders.cachedHeaders) }
        val created = (result as? Result.Success)?.data?.data ?: return false
        AddressMapper.fill(address, created)
        storage.upsertAddress(address)
        return true
    }
}
