package app.core;

/** The registry GlobalRegistry falls back to. */
public final class RegistryDefault {
}
