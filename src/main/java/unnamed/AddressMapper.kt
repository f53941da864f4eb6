package unnamed

import ru.albevio.rolly.data.Address
import ru.albevio.rolly.data.GeoCreateAddressRequest
import ru.albevio.rolly.data.GeoRemoteAddress
import ru.albevio.rolly.data.GeoUpdateAddressRequest

/**
 * Moves addresses between the stored form and the geo service's: the service's building is the
 * stored house, its apartment the flat, its city the locality (and the form's city) and its courier note the comment.
 */
object AddressMapper {
    @JvmStatic
    fun fill(address: Address, remote: GeoRemoteAddress) {
        address.geoRemoteId = remote.id
        address.name = remote.name
        address.locality = remote.city
        address.city = remote.city
        address.district = remote.district
        address.street = remote.street
        address.house = remote.building
        address.flat = remote.apartment
        address.entrance = remote.entrance
        address.floor = remote.floor?.toIntOrNull()
        address.doorCode = remote.doorCode
        address.lat = remote.latitude
        address.lon = remote.longitude
        address.geohash = remote.geohash
        address.formattedAddress = remote.formattedAddress
        address.comment = remote.courierNote
        address.isPrivateHouse = remote.isPrivateHouse
        address.isMain = remote.isDefault
        address.geoCreatedAt = remote.createdAt
        address.geoUpdatedAt = remote.updatedAt
        address.synced = true
    }

    @JvmStatic
    fun toAddress(remote: GeoRemoteAddress): Address = Address().also { fill(it, remote) }

    /** The request that creates the address on the server; null without both coordinates. */
    @JvmStatic
    fun createRequest(address: Address): GeoCreateAddressRequest? {
        val lat = address.lat ?: return null
        val lon = address.lon ?: return null
        return GeoCreateAddressRequest(
            address.name, address.locality, address.district, address.street, address.house, address.flat,
            address.entrance, address.floor?.toString(), address.doorCode, lat, lon, address.formattedAddress,
            address.comment, address.isPrivateHouse
        )
    }

    @JvmStatic
    fun updateRequest(address: Address) = GeoUpdateAddressRequest(
        address.name, address.flat, address.entrance, address.floor?.toString(), address.doorCode, address.comment,
        address.isPrivateHouse
    )
}
