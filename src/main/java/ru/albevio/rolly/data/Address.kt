package ru.albevio.rolly.data

import unnamed.format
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
    var geoUpdatedAt: String? = null,
    /** The address form's own fields, which the geo service does not keep. */
    var city: String? = null,
    var postcode: String? = null,
    var notes: String? = null,
    var draft: Boolean? = null
) : Parcelable {
    /**
     * The address form's constructor (Java, with the defaults mask of its model): city, street,
     * building, house, locality, postcode, floor, recipient, notes, draft and comment by position;
     * the form passes null for the rest.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        localId: Long?, remoteId: Long?, geoRemoteId: String?, city: String?, street: String?,
        building: String?, house: String?, locality: String?, postcode: String?, floor: Int?,
        recipient: String?, notes: String?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?,
        draft: Boolean?, p18: Any?, comment: String?, p20: Any?, p21: Any?, p22: Any?, p23: Any?,
        p24: Any?, p25: Any?, mask: Int, marker: Any?
    ) : this(id = localId, remoteId = remoteId, geoRemoteId = geoRemoteId, street = street, house = house,
        building = building, floor = floor, name = recipient, comment = comment, locality = locality,
        city = city, postcode = postcode, notes = notes, draft = draft)

    /** The form's names: the server's id (the geo service's, else the old one), the local row id. */
    val serverId: Any? get() = geoRemoteId ?: remoteId
    val localId: Long? get() = id

    /** The person the order is for: the address's name. */
    var recipient: String?
        get() = name
        set(value) {
            name = value
        }

    /** Drops the coordinates (the form's edits move the address off its geocoded point). */
    fun resetCoordinates() {
        lat = null
        lon = null
    }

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

    /** Whether this is the user's default (main) address. */
    val isDefault: Boolean? get() = isMain

    /** The address as one line for the ordering screen (AddressFormat.format). */
    fun getDisplayName(context: android.content.Context): String = format(context)

    /** The same line as getDisplayName, under the name the ordering list's rows use. */
    fun getDisplayText(context: android.content.Context): String = format(context)
}
