package app.core;

/** The setup SdkInitializer's class load runs; no file shows more of it than that it ran, which initialize records. */
public final class SdkSetup {
    private static volatile boolean initialized;

    private SdkSetup() {
    }

    public static void initialize() {
        initialized = true;
    }
}
