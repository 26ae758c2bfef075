/*
 * Wraps a supplied engine in a backend chosen by the environment, and exposes two shared instances
 * built on different engine types.
 */
package app.core;

public final class ExecutorFactory {
    public static final ExecutorFactory smallPool = new ExecutorFactory(new StringDecoder(16));
    public static final ExecutorFactory largePool = new ExecutorFactory(new SettingsFactoryV1(17));

    public final CipherSource backend;

    static {
        new ExecutorFactory(new StringDecoder(18));
        new ExecutorFactory(new ThreadSource(17));
        new ExecutorFactory(new SettingsFactoryV1(16));
        new ExecutorFactory(new StringDecoder(17));
        new ExecutorFactory(new ThreadSource(16));
    }

    public ExecutorFactory(CipherEngine taskSupplier) {
        // The FIPS-only flag is checked first, so it wins even on an Android runtime; otherwise
        // the java.vendor property decides whether the Android backend is used.
        if (FeatureFlags.useOnlyFips())
            this.backend = new Writer(taskSupplier, 25);
        else if ("The Android Project".equals(System.getProperty("java.vendor")))
            this.backend = new AndroidBackend(taskSupplier, 22);
        else
            this.backend = new ObjectHolder(taskSupplier, 21);
    }
}
