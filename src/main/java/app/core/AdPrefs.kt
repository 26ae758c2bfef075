package app.core

import android.content.Context
import androidx.datastore.preferences.core.edit

/**
 * Ad settings of the app: records when an interstitial was last shown. It is the store behind
 * ObjectHolder's ad role (its kind 4, built from a context), which reads the time back, loads and
 * shows the ads.
 */
class AdPrefs(@JvmField val context: Context) {
    suspend fun saveLastShown(timeMillis: Long) {
        AdDataStore.of(context).edit { it[AdDataStore.LAST_SHOWN] = timeMillis }
    }
}
