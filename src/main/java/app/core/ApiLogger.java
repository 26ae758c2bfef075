package app.core;

import com.google.firebase.FirebaseApp;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logging utility for data loading operations, backed by Crashlytics.
 * Provides structured logging for:
 * - Starting/completing/erroring data loading events
 * - Lightweight memory stats
 */
public abstract class ApiLogger {
    /**
     * Set once in the static initializer, so the first use of any member of this class looks up
     * the component, and a lookup failure makes every later use fail too.
     */
    public static final LogSink crashlytics;

    static {
        LogSink sink = FirebaseApp.getInstance().get(LogSink.class);
        // A missing component fails class initialization instead of leaving a null sink that would
        // throw on each later log call.
        if (sink == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        crashlytics = sink;
    }

    /**
     * Check available memory and log warning if low
     *
     * @param operation The operation name for logging context
     */
    public static void checkMemory(String operation) {
        Runtime runtime = Runtime.getRuntime();
        // Free heap in whole MB is the heap ceiling minus what is in use, rounded down. Example:
        // max 256MB, total 200MB, free 40MB gives 160MB in use and 96MB available.
        long availableMemMB = (runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())) / (1024 * 1024);

        // The limit is strict: exactly 50MB available passes without a warning.
        if (availableMemMB < 50) {
            String warning = "Insufficient memory for [" + operation + "]: " + availableMemMB + "MB available, 50MB required";
            logTagged("MemoryCheck", warning);
            crashlytics.log("❌ MEMORY CHECK FAILED: " + warning);

            // Remember which operation failed the check
            crashlytics.setKey("last_memory_check_failed", operation);
        }
    }

    /**
     * Log a tagged message to Crashlytics
     *
     * @param tag     The tag for filtering
     * @param message The message to log
     */
    public static void logTagged(String tag, String message) {
        Intrinsics.checkNotNullParameter(message, "message");

        // The tag is not null-checked, so a null tag is written as "[null]".
        String taggedMessage = "[" + tag + "] " + message;

        crashlytics.log(taggedMessage);
    }

    /**
     * Log data loading completion with stats
     *
     * @param itemCount  Number of items loaded
     * @param durationMs Duration of the operation in milliseconds
     * @param operation  Name of the operation
     */
    public static void logDataLoaded(int itemCount, long durationMs, String operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        logTagged("DataLoad", "COMPLETE: " + operation + " - Loaded " + itemCount + " items in " + durationMs + "ms");

        // The value comes first and the key second in setIntKey.
        crashlytics.setIntKey(itemCount, "last_data_operation_count");
        // The duration is queued on the core's worker queue as a string key rather than set
        // through setKey.
        LogCore core = crashlytics.core;
        ((TaskQueue) core.workers.queue).submit(new CoreTask(core, "last_data_operation_duration_ms", String.valueOf(durationMs), 5));

        // Check memory pressure after loading data
        logMemoryStats("After " + operation);

        // Critical memory check for large datasets
        logMemoryUsageWithAlerts(itemCount, operation);
    }

    /**
     * Monitor memory usage and alert on high usage after loading large datasets
     *
     * @param itemCount Number of items loaded
     * @param operation Name of the operation
     */
    private static void logMemoryUsageWithAlerts(int itemCount, String operation) {
        // Only more than 1000 items is checked; exactly 1000 returns here.
        if (itemCount <= 1000) return; // Only check for large datasets

        Runtime runtime = Runtime.getRuntime();
        long usedMemMB = (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024);
        long maxMemMB = runtime.maxMemory() / (1024 * 1024);
        long availableMemMB = maxMemMB - usedMemMB;
        // The percentage uses whole-MB values and integer division. Example: 205MB used of 256MB
        // gives 80, which does not pass the "above 80" test below.
        long memoryPercentage = (usedMemMB * 100) / maxMemMB;

        String alertMessage = "⚠️ Large dataset loaded: " + itemCount + " items in " + operation +
                            ". Memory: " + usedMemMB + "MB used / " + maxMemMB + "MB max (" +
                            memoryPercentage + "% used, " + availableMemMB + "MB available)";

        logTagged("DataLoad", alertMessage);
        crashlytics.log(alertMessage);

        // Add device info as keys
        crashlytics.setIntKey(itemCount, "large_dataset_item_count");
        // The int casts hold for heap sizes measured in MB.
        crashlytics.setIntKey((int) memoryPercentage, "large_dataset_memory_percent");
        crashlytics.setIntKey((int) availableMemMB, "large_dataset_available_mb");
        crashlytics.setIntKey((int) maxMemMB, "device_max_heap_mb");

        // Log as non-fatal
        if (memoryPercentage > 80) {
            // This is strictly above 80%, while logMemoryStats starts warning at 80% or more.
            String criticalMessage = "Critical memory usage after loading large dataset: " +
                                    memoryPercentage + "% used (" + itemCount + " items, " + availableMemMB + "MB available)";

            logTagged("DataLoad", "🔴 " + criticalMessage);
            LogCore core = crashlytics.core;
            ((TaskQueue) core.workers.queue).submit(new CoreTask(core, new RuntimeException("HighMemoryUsageAfterLargeDataset: " + criticalMessage)));
        }
    }

    /**
     * Log data loading error
     *
     * @param operation Name of the operation that failed
     * @param exception The exception that occurred
     */
    public static void logError(String operation, Exception exception) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // The exception is not null-checked, and a null message is written as "null".
        logTagged("DataLoad", "ERROR: " + operation + " - " + exception.getClass().getSimpleName() + ": " + exception.getMessage());

        // Log to Crashlytics (both error message and exception)
        crashlytics.log("❌ ERROR: " + operation + " - " + exception.getClass().getSimpleName() + ": " + exception.getMessage());
        LogCore core = crashlytics.core;
        ((TaskQueue) core.workers.queue).submit(new CoreTask(core, exception));

        // Check for OOM specifically
        if (exception.getCause() instanceof OutOfMemoryError) {
            // Only the direct cause is examined, so an OutOfMemoryError nested deeper is not
            // detected.
            crashlytics.log("🔴 OOM ERROR DETECTED in " + operation);
            crashlytics.setKey("last_oom_operation", operation);

            // Log memory stats at time of OOM
            logMemoryStats("During OOM in " + operation);
        }
    }

    /**
     * Log start of data loading operation
     *
     * @param operation Name of the operation
     * @param params    Map of parameters
     */
    public static void logStart(String operation, Map params) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // params must be non-null. An empty map yields an empty string, so no parentheses are
        // added below.
        String paramsStr = CollectionUtils.joinToString(params.entrySet(), ", ", null, null, new SelectorFunction(1), 30);
        logTagged("DataLoad", "START: " + operation + " " + (paramsStr.length() > 0 ? StringFormatter.concat("(", paramsStr, ")") : ""));

        // Record the current operation as custom keys
        crashlytics.setKey("last_data_operation", operation);
        // This is written even when empty, so the previous operation's params never carry over.
        crashlytics.setKey("last_data_operation_params", paramsStr);

        // Log memory BEFORE operation
        logMemoryStats("Before " + operation);
    }

    /**
     * Log memory statistics
     */
    public static void logMemoryStats(String context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Runtime runtime = Runtime.getRuntime();
        long usedMemMB = (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024);
        long maxMemMB = runtime.maxMemory() / (1024 * 1024);
        long availableMemMB = (runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())) / (1024 * 1024);
        // This works on byte values in float and truncates, so it can differ by a point from the
        // MB-based percentage. Example: 230MB of 256MB is 89.8%, which gives 89, a warning rather
        // than critical.
        int memoryPercentage = (int) ((float) (runtime.totalMemory() - runtime.freeMemory()) / runtime.maxMemory() * 100);

        String memStats = "Memory [" + context + "]: " + usedMemMB + "MB used / " + maxMemMB + "MB max (" + memoryPercentage + "% used, " + availableMemMB + "MB available)";
        logTagged("MemoryStats", memStats);

        // Log to Crashlytics
        crashlytics.setKey("last_memory_context", context);
        LogCore core = crashlytics.core;
        ((TaskQueue) core.workers.queue).submit(new CoreTask(core, "last_memory_used_mb", String.valueOf(usedMemMB), 5));
        crashlytics.setIntKey(memoryPercentage, "last_memory_used_percent");
        ((TaskQueue) core.workers.queue).submit(new CoreTask(core, "last_memory_available_mb", String.valueOf(availableMemMB), 5));

        // Critical usage reaches the Crashlytics log twice: once through logTagged and once
        // directly.
        if (memoryPercentage >= 90) {
            logTagged("MemoryStats", "⚠️ CRITICAL: Memory usage at " + memoryPercentage + "% during [" + context + "]");
            // Log critical memory warning to Crashlytics
            crashlytics.log("⚠️ CRITICAL MEMORY WARNING: " + memoryPercentage + "% used during [" + context + "]");
        } else if (memoryPercentage >= 80) {
            logTagged("MemoryStats", "⚠️ WARNING: Memory usage at " + memoryPercentage + "% during [" + context + "]");
        }
    }
}
