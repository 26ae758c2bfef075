package app.core;

/**
 * The analytics service whose logger its workers report through.
 */
public class AnalyticsService {
    public LoggerService logger;

    /** A component used before it is made throws. */
    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
