package app.core;

/**
 * Declares no members; subclasses share only this common type.
 * A measurement component (InitializableComponent) keeps here the host it was built for.
 */
public abstract class ComponentBase {
    public com.google.android.gms.measurement.internal.b owner;

    public ComponentBase() {
    }

    public ComponentBase(com.google.android.gms.measurement.internal.b host) {
        this.owner = host;
    }
}
