/*
 * Reads the active network from ConnectivityManager and turns it into the four flags of
 * WorkManager's NetworkState: connected, validated, metered and not roaming.
 */
package app.core

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.net.ConnectivityManagerCompat
import androidx.work.impl.constraints.NetworkState

/* Summary: The state of the active network as WorkManager's constraints read it: connected, validated, metered, not roaming. */
object NetworkStates {
    @JvmStatic
    fun of(connectivityManager: ConnectivityManager): NetworkState {
        // This is null when there is no active network. Then both connected and not-roaming come
        // out false.
        val info = connectivityManager.activeNetworkInfo
        // If there is no active network, or no capabilities for it, isValidated becomes false.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        val isValidated = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        return NetworkState(
            info != null && info.isConnected,
            isValidated,
            ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager),
            info != null && !info.isRoaming,
        )
    }
}
