package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

/** The app's settings file as the ad code reads it: when the last interstitial was shown. */
object AdDataStore {
    /** The same key as PreferencesStore.LAST_AD_SHOWN_TIME_KEY. */
    @JvmField
    val LAST_SHOWN = longPreferencesKey("last_ad_shown_time_v1")

    @JvmStatic
    fun of(context: Context): DataStore<Preferences> = context.applicationContext.appDataStore
}
