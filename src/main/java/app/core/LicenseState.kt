package app.core

// Whether a session must be activated before playing: not needed, required, activated, or failed.
enum class LicenseState {
    NOT_NEEDED, REQUIRED, ACTIVATED_SESSION, FAILED
}
