/*
 * Holds five ProviderKey constants. Each is its own instance, so the keys differ only by identity.
 */
package app.core;

/** The five keys DefaultProviders names. */
public final class ProviderKeys {
    public static final ProviderKey keyA = new ProviderKey();
    public static final ProviderKey keyB = new ProviderKey();
    public static final ProviderKey keyC = new ProviderKey();
    public static final ProviderKey keyD = new ProviderKey();
    public static final ProviderKey keyE = new ProviderKey();

    /**
     * Private, since the class only holds constants.
     */
    private ProviderKeys() {
    }
}
