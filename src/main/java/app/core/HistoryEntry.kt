package app.core

// An EPG programme as the lists show it: start and end as "HH:mm", flag set for the one airing now.
data class HistoryEntry(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val startTime: String,
    @JvmField val endTime: String,
    @JvmField val flag: Boolean
) {
    val programId: String get() = id
}
