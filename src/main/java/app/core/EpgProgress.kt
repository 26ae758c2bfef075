package app.core

// The guide refresh's progress as the player holds it (PlayerUiState.epgProgress); a new or cleared guide URL resets it.
sealed class EpgProgress {
    object Idle : EpgProgress()
}
