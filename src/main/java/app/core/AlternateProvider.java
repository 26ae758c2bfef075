package app.core;

/** The key ProviderSelector creates for its pool when its kind is not 0. */
public final class AlternateProvider implements Provider {
    public final ProviderSelector pool;

    public AlternateProvider(ProviderSelector pool) {
        this.pool = pool;
    }
}
