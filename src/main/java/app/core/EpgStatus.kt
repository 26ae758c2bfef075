package app.core

// The state of the guide's refresh as the player holds it (PlayerUiState.epgStatus); a new or cleared guide URL resets it.
sealed class EpgStatus {
    object Idle : EpgStatus()
}
