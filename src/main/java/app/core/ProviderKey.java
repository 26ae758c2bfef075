package app.core;

/** A key that DefaultProviders names (ProviderKeys); nothing reads a member of it. */
public final class ProviderKey {
}
