package ru.albevio.rolly.data

/**
 * Saved copy of an address's fields, together with the number of attempts
 * made with it and the last error met.
 */
class AddressMigrationBackup(
    var id: Long? = null,
    var sourceLocalId: Long? = null,
    var sourceRemoteId: Long? = null,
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
    var doorCode: String? = null,
    var attempts: Int = 0,
    var lastError: String? = null
)
