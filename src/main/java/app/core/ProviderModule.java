package app.core;

/**
 * Module holding the values its providers hand out.
 */
public final class ProviderModule {
    public final Object primary;
    public final Object secondary;

    public ProviderModule(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
