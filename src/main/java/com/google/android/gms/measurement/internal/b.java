package com.google.android.gms.measurement.internal;

/**
 * The measurement host that its components count themselves on: B, the components built for it;
 * C, those initialized (InitializableComponent); v, what it hands the components built on it
 * (AbstractOwnedResource); store, its local store (MeasurementQueryTask).
 */
public class b {
    public int B;
    public int C;
    public Object v;
    public app.core.MeasurementStore store;

    /** Every component built for this host must have been initialized before the host is used. */
    public void ensureInitialized() {
        if (C != B) {
            throw new IllegalStateException("Not all components initialized");
        }
    }

    /** The component a caller is about to use must exist and be initialized. */
    public static void K(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (component instanceof app.core.InitializableComponent && !((app.core.InitializableComponent) component).initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }
}
