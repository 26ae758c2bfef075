package app.core

// The names LoggerAdapter (a channel's logger) calls: the log id and the trace event types (its log sink is
// app.core.channel.LogSink: app.core.LogSink is the Crashlytics stand-in, another role).

/** A channel's log id: its type name and a process-wide number. */
class LogId(@JvmField val typeName: String, @JvmField val id: Long) {
    override fun toString(): String = "$typeName<$id>"
}

/** A trace event's severity. */
enum class TraceSeverity { CT_UNKNOWN, CT_INFO, CT_WARNING, CT_ERROR }

/** One trace event: what happened, how severe, when (nanos) and the channel it concerns. */
class TraceEvent(
    @JvmField val description: String,
    @JvmField val severity: TraceSeverity,
    @JvmField val timestampNanos: Long,
    @JvmField val channelRef: Any?,
)
