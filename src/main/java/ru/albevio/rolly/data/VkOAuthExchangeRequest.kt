/*
 * A JSON request body carrying an OAuth authorization code to exchange, with snake_case keys
 * mapped by @Json. provider, code and deviceId are required, and the rest default to null.
 */
package ru.albevio.rolly.data

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class VkOAuthExchangeRequest(
        @Json(name = "provider") val provider: String,
        @Json(name = "code") val code: String,
        @Json(name = "code_verifier") val codeVerifier: String? = null,
        @Json(name = "device_id") val deviceId: String,
        @Json(name = "state") val state: String? = null,
        @Json(name = "client_id") val clientId: String? = null
)
