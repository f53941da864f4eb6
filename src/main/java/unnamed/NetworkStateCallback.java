/*
 * Feeds connectivity changes into a NetworkStateTracker. On a capabilities change it logs and
 * builds a NetworkState, on API 28 and above from the reported capabilities, and below that by
 * asking the tracker's ConnectivityManager for the active network. On loss it re-queries the
 * active network instead of assuming no connection, and pushes the result.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkStateTracker tracker;

    public NetworkStateCallback(NetworkStateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        NetworkState networkState;
        Logger.get().debug(NetworkStates.TAG, "Network capabilities changed: " + networkCapabilities);
        NetworkStateTracker tracker = this.tracker;
        if (Build.VERSION.SDK_INT >= 28) {
            // Arguments in order: has INTERNET (12), has VALIDATED (16), lacks NOT_METERED (11, so
            // true means metered), has NOT_ROAMING (18).
            networkState = new NetworkState(networkCapabilities.hasCapability(12), networkCapabilities.hasCapability(16), !networkCapabilities.hasCapability(11), networkCapabilities.hasCapability(18));
        } else {
            networkState = NetworkStates.activeNetworkState(tracker.connectivityManager);
        }
        tracker.setState(networkState);
    }

    @Override
    public final void onLost(Network network) {
        Logger.get().debug(NetworkStates.TAG, "Network connection lost");
        NetworkStateTracker tracker = this.tracker;
        tracker.setState(NetworkStates.activeNetworkState(tracker.connectivityManager));
    }
}
