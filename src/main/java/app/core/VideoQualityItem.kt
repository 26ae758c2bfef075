package app.core

// A video track offered as a quality choice: its label ("720p (2500 kbps)"), height, index inside
// its group and whether it is selected.
data class VideoQualityItem(
    @JvmField val label: String,
    @JvmField val height: Int,
    @JvmField val index: Int,
    @JvmField val isSelected: Boolean
)
