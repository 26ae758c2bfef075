/*
 * An abstract holder that pairs a listener registration with an array of features and an integer
 * error code, all fixed when it is constructed.
 */
package app.core;

import com.google.android.gms.common.Feature;

public abstract class FeatureAvailability {
    public final ListenerRegistration apiClient;

    public final Feature[] features;

    public final int errorCode;

    public FeatureAvailability(ListenerRegistration apiClient, Feature[] features, int i) {
        this.apiClient = apiClient;
        this.features = features;
        this.errorCode = i;
    }
}
