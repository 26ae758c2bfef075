package app.core

// One EPG programme of a channel; times are epoch milliseconds.
data class EpgEntry(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long
) {
    val startMillis: Long get() = startTime
    val endMillis: Long get() = endTime
}
