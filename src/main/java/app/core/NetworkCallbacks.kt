package app.core

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/* Summary: The default-network callback of a ConnectivityWatcher (kind 3): each change or loss sets the watcher's state anew. */
internal class NetworkCallbacks(private val watcher: ConnectivityWatcher, private val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        watcher.state = NetworkStates.of(watcher.connectivityManager)
    }

    override fun onLost(network: Network) {
        watcher.state = NetworkStates.of(watcher.connectivityManager)
    }
}
