package app.core

/** One segment of ObjectHolder kind 6's arc curve: its mode, time span and start and end points. */
class ArcSegment(
    val mode: Int,
    val startTime: Float,
    val endTime: Float,
    val startX: Float,
    val startY: Float,
    val endX: Float,
    val endY: Float,
)
