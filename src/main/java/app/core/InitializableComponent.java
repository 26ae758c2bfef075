/*
 * Base component with one-shot initialization; construction bumps the owner's B counter and each
 * successful initialization bumps its C counter.
 */
package app.core;

public abstract class InitializableComponent extends ComponentBase {
    public boolean initialized;

    public InitializableComponent(com.google.android.gms.measurement.internal.b host) {
        super(host);
        this.owner.B++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // onInitialize runs before the flag is set, so if it throws, initialized stays false, C is
        // not incremented and initialize may be called again.
        onInitialize();
        this.owner.C++;
        this.initialized = true;
    }

    public abstract void onInitialize();
}
