/*
 * Holds the state of a suspended AsyncResult.load call between resumptions. The fields keep its
 * working values, such as the URL, page, token, response and content length. invokeSuspend stores
 * the resumed result, flags re-entry and calls load again with null and zero arguments, passing
 * itself as the continuation.
 */
package app.core;

import io.ktor.client.statement.HttpResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
    public String etag;
    public final AsyncResult owner;
    public long contentLength;
    public HttpResponse response;
    public Object result;
    public int suspendMarker;
    public String token;
    public String url;
    public int page;

    public FetchContinuation2(AsyncResult owner, ContinuationImpl continuation3) {
        super(continuation3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here marks that load is being resumed rather than called fresh.
        this.suspendMarker |= Integer.MIN_VALUE;
        return this.owner.load(null, null, 0, 0, null, this);
    }
}
