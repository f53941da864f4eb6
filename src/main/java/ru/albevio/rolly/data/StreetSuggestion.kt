package ru.albevio.rolly.data

import unnamed.GenerateAdapter
import unnamed.JsonName

@GenerateAdapter(generateAdapter = true)
class StreetSuggestion(
        @JsonName(name = "street") val street: String?,
        @JsonName(name = "streetFiasCode") val streetFiasCode: String?,
        @JsonName(name = "streetKladrCode") val streetKladrCode: String?,
        @JsonName(name = "streetType") val streetType: String?,
        @JsonName(name = "lat") val lat: Double? = null,
        @JsonName(name = "lon") val lon: Double? = null
) {

    /**
     * Falls back to the default Object string when street is null.
     */
    override fun toString(): String = street ?: super.toString()
}
