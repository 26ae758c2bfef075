package app.core

// The section the settings tab shows in place of its hub (ScreenOverlayLambda); none means the hub.
enum class StorageOption {
    MY_PLAYLISTS
}
