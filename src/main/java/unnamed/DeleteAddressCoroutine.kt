/*
 * Running this suspending block hands the address it was built with to the view model's delete,
 * and the block finishes when that call returns.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.albevio.rolly.data.Address

/** The address form's deletion as a coroutine block. */
class DeleteAddressCoroutine(
    private val viewModel: AddressViewModel,
    private val address: Address,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.delete(address)
    }
}
