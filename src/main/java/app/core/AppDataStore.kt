package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's settings file (DataStore "app_preferences"), read and written by PreferencesStore.
 */
val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = "app_preferences")
