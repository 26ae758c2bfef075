package app.core

// An audio track of the playing stream: id "group_track_language", its language and display label.
data class AudioTrackItem(
    @JvmField val id: String,
    @JvmField val language: String?,
    @JvmField val label: String,
    @JvmField val isSelected: Boolean = false
)
