package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.albevio.rolly.data.Address

/**
 * Deletes every address of the user, on the server and in storage, and emits the addresses left.
 */
class LoadAddressesAction(
    private val viewModel: AddressesViewModel,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<List<Address>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<Address>>) {
        val all = ArrayList<Address>(viewModel.repository.addresses as Collection<Address>)
        withContext(Dispatchers.Main) { all.forEach { viewModel.delete(it) } }
        scope.emit(ArrayList<Address>(viewModel.repository.addresses as Collection<Address>))
    }
}
