/*
 * A JSON model of one street suggestion with its codes, street type and optional coordinates.
 */
package ru.albevio.rolly.data

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class StreetSuggestion(
        @Json(name = "street") val street: String?,
        @Json(name = "streetFiasCode") val streetFiasCode: String?,
        @Json(name = "streetKladrCode") val streetKladrCode: String?,
        @Json(name = "streetType") val streetType: String?,
        @Json(name = "lat") val lat: Double? = null,
        @Json(name = "lon") val lon: Double? = null
) {

    /**
     * The text form is the street name, or the default Object text when street is null.
     */
    override fun toString(): String = street ?: super.toString()
}
