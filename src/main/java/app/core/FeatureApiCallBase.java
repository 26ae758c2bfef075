package app.core;

import com.google.android.gms.common.Feature;

/**
 * A call that needs the given features; FeatureApiCall passes them with its two flags.
 */
public abstract class FeatureApiCallBase {
    public final Feature[] features;
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;

    protected FeatureApiCallBase(Feature[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.methodKey = methodKey;
    }
}
