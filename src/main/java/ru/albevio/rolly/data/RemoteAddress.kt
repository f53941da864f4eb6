package ru.albevio.rolly.data

import com.squareup.moshi.JsonClass

/**
 * An address as the server keeps it for the user. Only userId has a default, so
 * RemoteAddressJsonAdapter takes the defaults constructor when the JSON has no userId. The
 * fields are plain Java fields, which the adapter reads directly.
 */
@JsonClass(generateAdapter = true)
class RemoteAddress(
    @JvmField val id: Long?,
    @JvmField val userId: Long? = null,
    @JvmField val street: String?,
    @JvmField val house: String?,
    @JvmField val housing: String?,
    @JvmField val building: String?,
    @JvmField val flat: String?,
    @JvmField val entrance: String?,
    @JvmField val floor: Int?,
    @JvmField val name: String?,
    @JvmField val comment: String?,
    @JvmField val locality: String?,
    @JvmField val lat: Double?,
    @JvmField val lon: Double?,
    @JvmField val fiasCode: String?,
    @JvmField val isMain: Boolean?,
    @JvmField val doorCode: String?
)
