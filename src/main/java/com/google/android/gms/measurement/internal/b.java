package com.google.android.gms.measurement.internal;

/**
 * The measurement host that its components count themselves on: B, the components built for it;
 * C, those initialized (InitializableComponent); v, what it hands the components built on it
 * (AbstractOwnedResource).
 */
public class b {
    public int B;
    public int C;
    public Object v;
}
