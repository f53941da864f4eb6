package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * Asks the app's server which country the device's public address is in: it answers with the
 * two-letter country code. Any failure leaves the country unknown.
 */
class VpnStateRepository {
    private val client = OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS).build()

    fun checkIpCountry(): IpCountryCheck =
        try {
            val baseUrl = System.getProperty("rolly.baseUrl", "https://api.shop.example").trimEnd('/')
            client.newCall(Request.Builder().url("$baseUrl/geo/ip-country").build()).execute().use { response ->
                val country = response.body?.string()?.trim()
                when {
                    !response.isSuccessful || country.isNullOrEmpty() -> IpCountryCheck.UNKNOWN
                    country.equals("RU", ignoreCase = true) -> IpCountryCheck.RUSSIA
                    else -> IpCountryCheck.NOT_RUSSIA
                }
            }
        } catch (e: Exception) {
            IpCountryCheck.UNKNOWN
        }
}
