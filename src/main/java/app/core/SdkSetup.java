package app.core;

/**
 * Stand-in for the setup SdkInitializer's class load runs: no file names the SDK it sets up or what it does, so
 * initialize only records that the setup ran (once per class load of SdkInitializer).
 */
public final class SdkSetup {
    private static volatile boolean initialized;

    private SdkSetup() {
    }

    public static void initialize() {
        initialized = true;
    }
}
