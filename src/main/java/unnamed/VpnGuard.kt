/*
 * Tracks whether a VPN with a non-Russia exit country is active, calling the show callback when
 * that state turns on and the dismiss callback when it turns off. Lifecycle hooks, the default
 * network callback and two main-thread runnables all lead into requestCheck, which runs at most
 * one check at a time on a background scope. checkVpnState reads the active network's transports
 * and link properties, and looks up the exit country only when a VPN transport is present.
 * lastVpnState keeps the previous result, so callbacks fire only on transitions.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import ru.albevio.rolly.ui.activities.main.MainActivity
import ru.albevio.rolly.ui.activities.main.VpnDialogDismissCallback
import ru.albevio.rolly.ui.activities.main.VpnDialogShowCallback

class VpnGuard(
    activity: MainActivity,
    private val onVpnConnected: VpnDialogShowCallback,
    private val onVpnLost: VpnDialogDismissCallback,
) : DefaultLifecycleObserver {
    private val context = activity.applicationContext
    private val vpnStateSource = VpnStateRepository()
    private val networkHelper = NetworkHelper(context)
    private val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    @JvmField
    val mutex = Mutex()

    private var networkCallbackRegistered = false
    private var checkScheduled = false
    private var resumed = false
    private var destroyed = false
    /**
     * Null until the first check completes, so the first active result counts as a transition and
     * fires onVpnConnected.
     */
    private var lastVpnState: Boolean? = null

    private val checkIntervalMs = 600_000L
    private val resumeDelayMs = 1000L
    private val checkOnStart = true
    private val notifyOnDisconnect = true

    // When false, the exit IP country is not looked up and any VPN transport counts as active
    private val guardEnabled = true

    private val resumeCheckRunnable = Runnable { requestCheck(VpnCheckTrigger.ON_RESUME_DELAYED) }
    private val periodicCheckRunnable =
        object : Runnable {
            override fun run() {
                // Each run reposts itself to form the periodic loop; this check ends the loop once
                // onPause or onDestroy has cleared the flag.
                if (!checkScheduled) return
                requestCheck(VpnCheckTrigger.PERIODIC)
                mainHandler.postDelayed(this, checkIntervalMs)
            }
        }

    private val networkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                requestCheck(VpnCheckTrigger.NETWORK_AVAILABLE)
            }

            override fun onLost(network: Network) {
                requestCheck(VpnCheckTrigger.NETWORK_LOST)
            }
        }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {
        if (!checkOnStart) return
        // The flag is set only when registration succeeds, so onStop never tries to unregister a
        // callback that failed to register.
        if (networkCallbackRegistered) return
        runCatching {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        }.onSuccess {
            networkCallbackRegistered = true
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        if (!networkCallbackRegistered) return
        runCatching {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
        // Cleared even if unregistering throws, so the next onStart registers again.
        networkCallbackRegistered = false
    }

    override fun onPause(owner: LifecycleOwner) {
        checkScheduled = false
        mainHandler.removeCallbacks(periodicCheckRunnable)
        mainHandler.removeCallbacks(resumeCheckRunnable)
    }

    override fun onResume(owner: LifecycleOwner) {
        // The first resume waits resumeDelayMs before checking; later resumes remove any pending
        // delayed check and check at once with the ON_RESUME trigger.
        if (!resumed) {
            resumed = true
            mainHandler.removeCallbacks(resumeCheckRunnable)
            if (resumeDelayMs <= 0L) {
                requestCheck(VpnCheckTrigger.ON_RESUME_DELAYED)
            } else {
                mainHandler.postDelayed(resumeCheckRunnable, resumeDelayMs)
            }
        } else {
            mainHandler.removeCallbacks(resumeCheckRunnable)
            requestCheck(VpnCheckTrigger.ON_RESUME)
        }

        // Starts the periodic loop once per resumed period; onPause resets checkScheduled, so the
        // next resume reschedules it.
        if (checkScheduled) return
        checkScheduled = true
        mainHandler.removeCallbacks(periodicCheckRunnable)
        mainHandler.postDelayed(periodicCheckRunnable, checkIntervalMs)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (destroyed) return
        destroyed = true

        checkScheduled = false
        mainHandler.removeCallbacks(periodicCheckRunnable)

        if (networkCallbackRegistered) {
            runCatching {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
            networkCallbackRegistered = false
        }

        mainHandler.removeCallbacks(resumeCheckRunnable)
        // A check that is already running unwinds through its finally block when the scope is
        // cancelled, which releases the mutex.
        scope.cancel()
    }

    fun requestCheck(trigger: VpnCheckTrigger) {
        // The lock is taken on the caller's thread before launching, so overlapping triggers are
        // rejected without starting a coroutine; the coroutine's finally releases it.
        if (!mutex.tryLock()) return
        scope.launch {
            try {
                val result = checkVpnState()
                val isActive = result.isVpnActive

                val wasActive = lastVpnState
                lastVpnState = isActive

                // Example: a previous null or false with a current true shows the dialog, a
                // previous true with a current false dismisses it, and an unchanged state calls
                // neither. Both callbacks run on the main thread.
                if (isActive && wasActive != true) {
                    withContext(Dispatchers.Main) {
                        onVpnConnected.invoke(
                            VpnEvent(
                                trigger,
                                result.info,
                                result.message,
                            ),
                        )
                    }
                } else if (!isActive && wasActive == true && notifyOnDisconnect) {
                    withContext(Dispatchers.Main) { onVpnLost.invoke() }
                }
            } finally {
                mutex.unlock()
            }
        }
    }

    private suspend fun checkVpnState(): VpnCheckResult {
        val connectivityManager = networkHelper.connectivityManager()

        // Any null in the chain (no active network, unreadable capabilities) yields false.
        val hasVpn =
            connectivityManager.activeNetwork
                ?.let { connectivityManager.getNetworkCapabilities(it) }
                ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true

        val ipCountryCheck =
            when {
                !guardEnabled -> {
                    if (hasVpn) IpCountryCheck.NOT_RUSSIA else IpCountryCheck.UNKNOWN
                }

                hasVpn -> {
                    // The exit-country lookup runs on IO, and only when a VPN transport was found.
                    withContext(Dispatchers.IO) { vpnStateSource.checkIpCountry() }
                }

                else -> {
                    IpCountryCheck.UNKNOWN
                }
            }
        // Active requires both a VPN transport and a NOT_RUSSIA result; a RUSSIA or UNKNOWN result
        // makes it inactive.
        val isVpnActive = hasVpn && ipCountryCheck == IpCountryCheck.NOT_RUSSIA
        val isRussianIp = ipCountryCheck == IpCountryCheck.RUSSIA

        val info =
            if (hasVpn) {
                // Re-reads the active network and its capabilities, so info is null if the network
                // stopped being a VPN since the earlier lookup.
                connectivityManager.activeNetwork?.let { network ->
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) {
                        val linkProps = connectivityManager.getLinkProperties(network)
                        // Missing link properties give an empty list for each field; null
                        // addresses and null route destinations are dropped.
                        NetworkHelper.VpnNetworkInfo(
                            interfaceName = linkProps?.interfaceName,
                            linkAddresses =
                                linkProps
                                    ?.linkAddresses
                                    ?.mapNotNull { it.address?.hostAddress }
                                    .orEmpty(),
                            dnsServers = linkProps?.dnsServers?.map { it.hostAddress }.orEmpty(),
                            routes = linkProps?.routes?.mapNotNull { it.destination?.toString() }.orEmpty(),
                        )
                    } else {
                        null
                    }
                }
            } else {
                null
            }

        // Empty whenever no VPN counts as active or the exit is in Russia.
        val message =
            if (isRussianIp || !isVpnActive) {
                ""
            } else {
                buildString {
                    info?.interfaceName?.let { iface ->
                        append(iface)
                    }
                    val dns = info?.dnsServers.orEmpty()
                    if (dns.isNotEmpty()) {
                        append(" DNS: ${dns.joinToString()}")
                    }
                }
            }

        return VpnCheckResult(
            isVpnActive,
            info,
            message,
            hasVpn,
            isRussianIp,
            ipCountryCheck,
        )
    }
}
