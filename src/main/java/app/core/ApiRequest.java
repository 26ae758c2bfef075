package app.core;

import com.google.android.gms.common.api.Api;

/** A queued call's connection: the API client the call runs against. */
public final class ApiRequest {
    public final Api.Client client;

    public ApiRequest(Api.Client client) {
        this.client = client;
    }
}
