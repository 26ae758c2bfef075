/*
 * Routes messages at an int severity to the static java.util.logging logger held by LogSink,
 * mapping each severity to a Level through StringConcat.severityIndex. log publishes only when
 * that logger accepts the level, and logFormatted builds the text with MessageFormat first.
 * isLoggable returns false for every severity, so the trace-event branch in log is not reached.
 */
package app.core;

import app.core.channel.LogSink;
import java.text.MessageFormat;
import java.util.logging.Level;

public final class LoggerAdapter extends Utils {
    public final LogSink sink;
    public final SharedHelper clock;

    public LoggerAdapter(LogSink logSink, SharedHelper sharedHelper) {
        this.sink = logSink;
        RuntimeChecks.checkNotNull(sharedHelper, "time");
        this.clock = sharedHelper;
    }

    /**
     * Index 1 maps to FINER, 2 or 3 to FINE, and anything else to FINEST.
     */
    public static Level toLevel(int severity) {
        int severityIndex = StringConcat.severityIndex(severity);
        if (severityIndex != 1) {
            if (severityIndex != 2 && severityIndex != 3) {
                return Level.FINEST;
            }
            return Level.FINE;
        }
        return Level.FINER;
    }

    public final boolean isLoggable(int severity) {
        if (severity != 1) {
            synchronized (this.sink.lock) {
            }
        }
        return false;
    }

    @Override
    public final void log(int severity, String message) {
        LogSink logSink = this.sink;
        LogId logId = logSink.logId;
        Level level = toLevel(severity);
        if (LogSink.logger.isLoggable(level)) {
            LogSink.publish(logId, level, message);
        }
        if (isLoggable(severity) && severity != 1) {
            int severityIndex = StringConcat.severityIndex(severity);
            // Index 2 gives CT_WARNING, 3 gives CT_ERROR, and anything else gives CT_INFO.
            TraceSeverity traceSeverity = severityIndex != 2 ? severityIndex != 3 ? TraceSeverity.CT_INFO : TraceSeverity.CT_ERROR : TraceSeverity.CT_WARNING;
            long nanos = this.clock.getNanos();
            RuntimeChecks.checkNotNull(message, "description");
            new TraceEvent(message, traceSeverity, nanos, null);
            synchronized (logSink.lock) {
            }
            return;
        }
    }

    @Override
    public final void logFormatted(int i, String str, Object... objArr) {
        Level level = toLevel(i);
        // The text is formatted only when some sink may take it. Otherwise log receives null and,
        // because the level is rejected, publishes nothing.
        String str2 = null;
        if (isLoggable(i) || LogSink.logger.isLoggable(level)) {
            str2 = MessageFormat.format(str, objArr);
        }
        log(i, str2);
    }
}
