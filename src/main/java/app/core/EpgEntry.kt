package app.core

// One EPG programme of a channel; times are epoch milliseconds.
data class EpgEntry(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long
) {
    // As the guide window builds it (EpgWindowLoader): id, start, end, title, description.
    constructor(id: String, startTime: Long, endTime: Long, title: String, description: String?) :
        this(id, title, description, startTime, endTime)

    @JvmField val startMillis: Long = startTime
    @JvmField val endMillis: Long = endTime
    // The key the guide row matches against its selected programme (TimelineDrawer).
    @JvmField val channelId: String = id
    // The EPG grid's name for the end (CanvasEpgGrid).
    val stopTime: Long get() = endTime
    // Whether it airs now (the mini player's programme rows, LazyItemContent2 kind 2).
    val isCurrent: Boolean get() = System.currentTimeMillis().let { it >= startTime && it < endTime }
}
