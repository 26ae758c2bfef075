package app.core

import androidx.datastore.preferences.core.stringPreferencesKey

/** The preference keys EmitEventSuspend writes under. */
object StoreKeys {
    @JvmField
    val TAG = stringPreferencesKey("tag")
}
