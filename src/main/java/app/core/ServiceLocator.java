package app.core;

/** A process-wide locator, one per kind; instance is the shared one once created. */
public final class ServiceLocator {
    public static ServiceLocator instance;
    public final int kind;

    public ServiceLocator(int kind) {
        this.kind = kind;
    }
}
