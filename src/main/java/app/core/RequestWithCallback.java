/*
 * Pairs an OkHttp Request with a CacheResponseMetadata value. Both are set once in the constructor
 * and are not null-checked.
 */
package app.core;

import okhttp3.Request;

public final class RequestWithCallback {
    public final Request request;
    public final CacheResponseMetadata callback;

    public RequestWithCallback(Request request, CacheResponseMetadata cacheResponseMetadata) {
        this.request = request;
        this.callback = cacheResponseMetadata;
    }
}
