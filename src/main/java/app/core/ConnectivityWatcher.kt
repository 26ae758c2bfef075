package app.core

import android.content.Context
import android.net.ConnectivityManager

internal class ConnectivityWatcher(context: Context, scope: TaskRunner) : ConnectivityBase(context, scope) {
    /**
     * The "connectivity" name is the platform's connectivity service key.
     */
    val connectivityManager: ConnectivityManager = (appContext as Context).getSystemService("connectivity") as ConnectivityManager
    val networkCallback = NetworkCallbacks(this, 3)

    override fun getStatus(): Any {
        return NetworkStates.of(connectivityManager)
    }

    /**
     * Registration errors are caught and logged, so a failed start leaves the watcher inactive.
     */
    override fun startWatching() {
        try {
            LogWriter.get()
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            LogWriter.get()
        } catch (e: SecurityException) {
            LogWriter.get()
        }
    }

    override fun stopWatching() {
        try {
            LogWriter.get()
            // unregisterNetworkCallback throws IllegalArgumentException for a callback that is not
            // registered, so stopping twice is caught.
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            LogWriter.get()
        } catch (e: SecurityException) {
            LogWriter.get()
        }
    }
}
