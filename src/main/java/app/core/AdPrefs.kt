package app.core

import android.content.Context
import androidx.datastore.preferences.core.edit

/** Ad settings of the app: records when an interstitial was last shown. */
class AdPrefs(@JvmField val context: Context) {
    suspend fun saveLastShown(timeMillis: Long) {
        AdDataStore.of(context).edit { it[AdDataStore.LAST_SHOWN] = timeMillis }
    }
}
