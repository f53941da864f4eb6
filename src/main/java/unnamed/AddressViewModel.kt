package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.albevio.rolly.data.Address

/**
 * The address form's state: the city the street suggestions are for, the suggestions shown under
 * the street field, and the deletion of the address on the server and in storage.
 */
class AddressViewModel(
    @JvmField val api: ApiHelper,
    @JvmField val repository: AppStateContract,
) : ViewModel() {
    @JvmField val cityQuery = MutableLiveData<String>()

    @JvmField val suggestions = MutableLiveData<List<String>>()

    /** Deletes the address on the server (when it is there) and from storage; false when refused. */
    suspend fun delete(address: Address): Boolean {
        val remoteId = address.geoRemoteId
        val userId = repository.userId
        if (remoteId != null && userId != null) {
            val result = api.safeCall { api.api.deleteAddress(userId, remoteId, DefaultHeaders.cachedHeaders) }
            if (result !is Result.Success) return false
        }
        repository.deleteAddress(address)
        return true
    }
}
