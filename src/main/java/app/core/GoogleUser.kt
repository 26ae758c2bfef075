package app.core

// The signed-in Google account as AuthUiState holds it.
data class GoogleUser(@JvmField val uid: String, @JvmField val email: String?, @JvmField val displayName: String?) {
    val userId: String get() = uid
}
