package ru.albevio.rolly.data

import unnamed.GenerateAdapter
import unnamed.JsonName

/**
 * The JSON keys are snake_case while the properties are camelCase. The optional fields default to
 * null.
 */
@GenerateAdapter(generateAdapter = true)
class VkOAuthExchangeRequest(
        @JsonName(name = "provider") val provider: String,
        @JsonName(name = "code") val code: String,
        @JsonName(name = "code_verifier") val codeVerifier: String? = null,
        @JsonName(name = "device_id") val deviceId: String,
        @JsonName(name = "state") val state: String? = null,
        @JsonName(name = "client_id") val clientId: String? = null
)
