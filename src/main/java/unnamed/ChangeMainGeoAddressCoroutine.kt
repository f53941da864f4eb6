/*
 * Makes the given address the main one: saves it locally, registers it remotely if it lacks a geo
 * id, asks the server to set it as default, then merges the reply and saves again; every failure
 * throws IllegalStateException via error().
 */
package unnamed

import android.content.Context
import ru.albevio.rolly.data.Address

class ChangeMainGeoAddressCoroutine(
    private val service: ApiHelper,
    private val addressStore: AppStateContract,
    private val address: Address,
    private val context: Context,
    private val remoteId: Long?
) {

    suspend fun changeMainGeoAddress() {
        // Saved before any network call, so the local copy exists even if a later step throws.
        addressStore.saveAddress(address)

        // The address must be known remotely before it can be made the main one
        if (address.geoRemoteId.isNullOrBlank()) {
            val addedGeo = AddressHelper.addAddress(context, service, addressStore, address)
            if (!addedGeo) {
                error("Geo changeMainAddress: addAddress failed")
            }
            // addAddress must have written geoRemoteId onto this same object; success alone is not
            // trusted.
            if (address.geoRemoteId == null || address.geoRemoteId!!.isBlank()) {
                error("Geo changeMainAddress: geoRemoteId is empty after addAddress")
            }
        }

        val geoRemoteId = address.geoRemoteId!!
        // remoteId!! throws when the coroutine was built with a null remoteId.
        val response = service.api.setDefaultAddress(remoteId!!, geoRemoteId, DefaultHeaders.cachedHeaders)
        val updatedGeoAddress = response.data
        if (updatedGeoAddress == null) {
            error("Geo setMain response.data is null")
        }
        if (updatedGeoAddress.id.isNullOrBlank()) {
            error("Geo setMain response.data.id is null or blank")
        }
        AddressMapper.fill(address, updatedGeoAddress)
        // Marked main only after the server accepted and returned a non-blank id.
        address.isMain = true
        addressStore.saveAddress(address)
    }
}
