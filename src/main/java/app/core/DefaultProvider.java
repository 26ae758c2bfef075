package app.core;

/**
 * The shared default provider ConstantsHolder.DEFAULT holds; no caller reads a member of it. It is also the key
 * ProviderSelector kind 0 creates for its pool.
 */
public final class DefaultProvider implements Provider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    public final ProviderSelector pool;

    private DefaultProvider() {
        this.pool = null;
    }

    public DefaultProvider(ProviderSelector pool) {
        this.pool = pool;
    }
}
