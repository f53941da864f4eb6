package ru.albevio.rolly.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A delivery address of the user, stored by AddressCursor under the property names and ids of
 * the Address entity in the ObjectBox model. id is the local row id and remoteId the server's;
 * the geo fields come from the geo service.
 */
@Parcelize
class Address(
    var id: Long? = null,
    var remoteId: Long? = null,
    var geoRemoteId: String? = null,
    var street: String? = null,
    var house: String? = null,
    var housing: String? = null,
    var building: String? = null,
    var flat: String? = null,
    var entrance: String? = null,
    var floor: Int? = null,
    var name: String? = null,
    var comment: String? = null,
    var locality: String? = null,
    var lat: Double? = null,
    var lon: Double? = null,
    var fiasCode: String? = null,
    var isMain: Boolean? = null,
    var synced: Boolean? = null,
    var doorCode: String? = null,
    var district: String? = null,
    var formattedAddress: String? = null,
    var geohash: String? = null,
    var isPrivateHouse: Boolean? = null,
    var geoCreatedAt: String? = null,
    var geoUpdatedAt: String? = null
) : Parcelable {
    /** The address the user chose (for ordering): the main one. */
    var selected: Boolean?
        get() = isMain
        set(value) {
            isMain = value
        }

    /** Latitude and longitude under the names the address screens use. */
    val latitude: Double? get() = lat
    val longitude: Double? get() = lon

    /** The whole address as the geo service wrote it. */
    val fullAddress: String? get() = formattedAddress
}
