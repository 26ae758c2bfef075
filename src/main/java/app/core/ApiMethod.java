package app.core;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation;

/** An API method a RunnableApiCall runs: play-services-base's public ApiMethodImpl (run, setFailedResult, addStatusListener). */
public abstract class ApiMethod extends BaseImplementation.ApiMethodImpl {
    protected ApiMethod(Api api, GoogleApiClient client) {
        super(api, client);
    }
}
