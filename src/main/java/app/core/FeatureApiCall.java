/*
 * Adds an ApiClient to the Feature array, flag and int held by FeatureApiCallBase.
 */
package app.core;

import com.google.android.gms.common.Feature;

public final class FeatureApiCall extends FeatureApiCallBase {
    public final ApiClient apiClient;

    public FeatureApiCall(ApiClient apiClient, Feature[] features, boolean z, int i) {
        super(features, z, i);
        this.apiClient = apiClient;
    }
}
