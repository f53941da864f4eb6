package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.albevio.rolly.data.Address

/**
 * The address chosen in select mode becomes the user's main address, on the server and in storage,
 * so ordering uses it. A failure leaves the stored choice as the screen shows it.
 */
class SelectAddressUseCase(
    private val viewModel: AddressesViewModel,
    completion: Continuation<*>?,
    private val context: Context,
    private val address: Address,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val storage = viewModel.repository
        val result = viewModel.api.safeCall {
            ChangeMainGeoAddressCoroutine(viewModel.api, storage, address, context, storage.userId).changeMainGeoAddress()
        }
        withContext(Dispatchers.Main) {
            if (result is Result.Success) storage.setPrimaryAddress(address)
            viewModel.addresses.value = ArrayList<Address>(storage.addresses as Collection<Address>)
        }
    }
}
