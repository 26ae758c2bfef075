package app.core

import android.content.Context

// The player's kept selection (PlayerStateCollector kind 4): each value, as text, under its key in the app's
// "player_state" preferences; a null value removes the key.
class PreferenceStore(context: Context) {
    private val prefs = context.getSharedPreferences("player_state", Context.MODE_PRIVATE)

    fun put(value: Any?, key: String) {
        prefs.edit().apply { if (value == null) remove(key) else putString(key, value.toString()) }.apply()
    }
}
