package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

/* Summary: The crypto code's FIPS switch: whether only FIPS-approved algorithms may be used (off
 * unless turned on), and the logger of the FIPS checks. */
public final class FeatureFlags {
    public static final Logger logger = Logger.getLogger(FeatureFlags.class.getName());
    private static final AtomicBoolean onlyFips = new AtomicBoolean(false);

    private FeatureFlags() {
    }

    public static boolean useOnlyFips() {
        return onlyFips.get();
    }
}
