package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.objectbox.BoxStore
import kotlinx.coroutines.launch
import ru.albevio.rolly.data.PickPoint

/**
 * The contacts screen: the shop's contact values of the city (e-mail, phone, links, bank details,
 * delivery cost) from the server's dictionary, and the shop's addresses.
 */
class ContactsViewModel(
    @JvmField val storage: AppStateContract,
    @JvmField val boxStore: BoxStore,
    @JvmField val api: ApiHelper,
) : ViewModel() {
    @JvmField val cityId: Long = storage.cityId

    /** True each time the contact values are loaded again from the server. */
    @JvmField val storageUpdated = MutableLiveData<Boolean>()

    /** The shop's addresses (pick-up points) in the city, once loaded. */
    @JvmField val addresses = MutableLiveData<List<PickPoint>>()

    init {
        viewModelScope.launch {
            val result = api.safeCall { api.api.getStringConstants(DefaultHeaders.cachedHeaders) }
            if (result is Result.Success) {
                storage.setDictionaryEntries(result.data)
                storageUpdated.value = true
            }
        }
    }
}
