/*
 * On each preference emission, copies the stored login fields into the auth view model and updates
 * its login state. When all three fields are non-blank, it starts the API from NotLoggedIn, or
 * from Error after first resetting to NotLoggedIn. Any blank field sets NotLoggedIn.
 */
package app.core

class StateCollector3(
  private val host: AuthViewModel
) {
  suspend fun run() {
    host.localStore.flow.collect { prefs ->
      host.baseUrl.value = prefs[baseUrlKey] ?: ""
      host.username.value = prefs[usernameKey] ?: ""
      // This literal stored value is read as no password, so it leads to the blank-field branch
      // below.
      host.password.value = if (prefs[passwordKey] == "placeholder_for_security") "" else (prefs[passwordKey] ?: "")
      when {
        host.uiState.value is UiState.NotLoggedIn && !host.baseUrl.value.isNullOrBlank() && !host.username.value.isNullOrBlank() && !host.password.value.isNullOrBlank() -> {
          host.initializeIptvApi()
        }

        host.uiState.value is UiState.Error && !host.baseUrl.value.isNullOrBlank() && !host.username.value.isNullOrBlank() && !host.password.value.isNullOrBlank() -> {
          host.uiState.value = UiState.NotLoggedIn
          host.initializeIptvApi()
        }

        host.baseUrl.value.isNullOrBlank() || host.username.value.isNullOrBlank() || host.password.value.isNullOrBlank() -> {
          host.uiState.value = UiState.NotLoggedIn
        }
      }
    }
  }
}
