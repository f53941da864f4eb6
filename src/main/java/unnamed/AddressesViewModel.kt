package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.albevio.rolly.data.Address

/**
 * The user's addresses: kept in storage and on the server, which creates, changes, makes default
 * and deletes them.
 */
class AddressesViewModel(
    @JvmField val api: ApiHelper,
    @JvmField val repository: AppStateContract,
) : ViewModel() {
    /** The stored addresses after the last change. */
    @JvmField val addresses = MutableLiveData<List<Address>>()

    /** The server's message when a change failed. */
    @JvmField val error = MutableLiveData<String?>()

    init {
        viewModelScope.launch { load() }
    }

    private fun userId(): Long = repository.userId ?: throw IllegalStateException("No user is signed in")

    private fun stored(): List<Address> = ArrayList<Address>(repository.addresses as Collection<Address>)

    /** Loads the user's addresses from the server and keeps them; false when they cannot be had. */
    suspend fun load(): Boolean {
        val result = api.safeCall { api.api.getAddresses(userId(), DefaultHeaders.cachedHeaders) }
        if (result !is Result.Success) return false
        repository.syncAddresses(result.data.data.orEmpty().map(AddressMapper::toAddress))
        addresses.value = stored()
        return true
    }

    /** Creates the address on the server, or saves its changes there, and keeps it. */
    suspend fun save(address: Address): Boolean {
        val remoteId = address.geoRemoteId
        val result = api.safeCall {
            if (remoteId == null) {
                val request = AddressMapper.createRequest(address) ?: throw IllegalArgumentException("The address has no coordinates")
                api.api.createAddress(userId(), request, DefaultHeaders.cachedHeaders)
            } else {
                api.api.updateAddress(userId(), remoteId, AddressMapper.updateRequest(address), DefaultHeaders.cachedHeaders)
            }
        }
        return keep(result, address)
    }

    /** save in the view model's scope, then done with whether it worked. */
    fun saveThen(address: Address, done: (Boolean) -> Unit) {
        viewModelScope.launch { done(save(address)) }
    }

    /** delete in the view model's scope, then done with whether it worked. */
    fun deleteThen(address: Address, done: (Boolean) -> Unit) {
        viewModelScope.launch { done(delete(address)) }
    }

    /** Makes the address the default one on the server and in storage. */
    suspend fun makeDefault(address: Address): Boolean {
        val remoteId = address.geoRemoteId ?: return false
        val result = api.safeCall { api.api.setDefaultAddress(userId(), remoteId, DefaultHeaders.cachedHeaders) }
        if (!keep(result, address)) return false
        repository.setPrimaryAddress(address)
        addresses.value = stored()
        return true
    }

    /** Deletes the address on the server and from storage. */
    suspend fun delete(address: Address): Boolean {
        val remoteId = address.geoRemoteId
        if (remoteId != null) {
            val result = api.safeCall { api.api.deleteAddress(userId(), remoteId, DefaultHeaders.cachedHeaders) }
            if (result !is Result.Success) {
                error.value = (result as? Result.Error)?.message
                return false
            }
        }
        repository.deleteAddress(address)
        addresses.value = stored()
        return true
    }

    private fun keep(result: Result<ru.albevio.rolly.data.GeoProxyDataResponse<ru.albevio.rolly.data.GeoRemoteAddress>>, address: Address): Boolean {
        if (result !is Result.Success) {
            error.value = (result as? Result.Error)?.message ?: (result as? Result.Failure)?.throwable?.message
            return false
        }
        result.data.data?.let { AddressMapper.fill(address, it) }
        repository.upsertAddress(address)
        addresses.value = stored()
        return true
    }
}
