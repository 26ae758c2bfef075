package app.core

// A saved playlist or portal as the settings screen's cards and their actions (visible categories and
// channels, parental control) pass it on: its document id, its type, and the title and description shown.
data class CredentialSelection(
    @JvmField val id: String,
    @JvmField val type: PlaylistType,
    @JvmField val title: String,
    @JvmField val description: String
)
