package app.core

enum class CredentialType {
    STALKER, XTREAM, M3U, CUSTOM
}
