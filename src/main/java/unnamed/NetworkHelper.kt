package unnamed

import android.content.Context
import android.net.ConnectivityManager

/**
 * Access to the device's network state.
 */
class NetworkHelper(private val context: Context) {
    fun connectivityManager(): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * What a VPN network looks like: its interface, addresses, DNS servers and routes.
     */
    data class VpnNetworkInfo(
        val interfaceName: String?,
        val linkAddresses: List<String>,
        val dnsServers: List<String>,
        val routes: List<String>,
    )
}
