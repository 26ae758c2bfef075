/*
 * Tracks the default network as a WorkManager constraint tracker. startTracking registers a
 * callback with ConnectivityManager, and stopTracking unregisters that same callback.
 * readSystemState builds the current NetworkState from the manager.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import androidx.work.Logger as LogWriter
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor

internal class ConnectivityWatcher(context: Context, scope: TaskExecutor) : ConstraintTracker<NetworkState>(context, scope) {
    val connectivityManager: ConnectivityManager = (appContext as Context).getSystemService("connectivity") as ConnectivityManager
    /**
     * One callback instance is kept so that unregistering matches the registration.
     */
    val networkCallback = NetworkCallbacks(this, 3)

    override fun readSystemState(): NetworkState {
        return NetworkStates.of(connectivityManager)
    }

    override fun startTracking() {
        try {
            LogWriter.get()
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            LogWriter.get()
        } catch (e: SecurityException) {
            LogWriter.get()
        }
    }

    override fun stopTracking() {
        try {
            LogWriter.get()
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            LogWriter.get()
        } catch (e: SecurityException) {
            LogWriter.get()
        }
    }
}
