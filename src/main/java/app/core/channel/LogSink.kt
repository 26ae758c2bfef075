package app.core.channel

import app.core.LogId
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger

// In its own package because app.core.LogSink is the Crashlytics stand-in; LoggerAdapter imports this one.

/** Where a channel's log lines go: java.util.logging, under the channel's id. */
class LogSink(@JvmField val logId: LogId) {
    @JvmField val lock = Any()

    companion object {
        @JvmField val logger: Logger = Logger.getLogger(LogSink::class.java.name)

        @JvmStatic
        fun publish(logId: LogId, level: Level, message: String?) {
            if (logger.isLoggable(level)) {
                val record = LogRecord(level, "[$logId] $message")
                record.loggerName = logger.name
                logger.log(record)
            }
        }
    }
}

