package ru.albevio.rolly.data

import com.squareup.moshi.JsonClass

/**
 * A country. CountryCursor stores it and writes the row id back into id.
 */
@JsonClass(generateAdapter = true)
class Country(
    var id: Long,
    val name: String
)
