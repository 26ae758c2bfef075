package app.core;

public abstract class DefaultProviders {
    public static final ProviderKey keyA = ProviderKeys.keyA;
    public static final ProviderKey keyB = ProviderKeys.keyB;
    public static final ProviderKey keyC = ProviderKeys.keyC;
    public static final ProviderKey keyD = ProviderKeys.keyD;
    public static final ProviderKey keyE = ProviderKeys.keyE;
}
