package app.core

import androidx.datastore.preferences.core.stringPreferencesKey

// StateCollector3's login states, an earlier form of AuthViewModel's state, as AuthUiState values: not logged in is
// the start state (no account, portal or playlist active); an error state carries its message.
object UiState {
    object NotLoggedIn : AuthUiState()
    class Error(message: String) : AuthUiState(errorMessage = message)
}

// The stored Xtream login that StateCollector3 reads back into AuthViewModel.
val baseUrlKey = stringPreferencesKey("base_url")
val usernameKey = stringPreferencesKey("username")
val passwordKey = stringPreferencesKey("password")
