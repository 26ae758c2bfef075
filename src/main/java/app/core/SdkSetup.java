package app.core;

/** The setup SdkInitializer's class load runs; no file shows more of it than the call. */
public final class SdkSetup {
    private SdkSetup() {
    }

    public static void initialize() {
    }
}
