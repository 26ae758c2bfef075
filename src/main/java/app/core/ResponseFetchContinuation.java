package app.core;

import io.ktor.client.statement.HttpResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation wrapper for {@link AsyncResult#fetchResponse}.
 * Stores the intermediate local variable state so the coroutine can be resumed
 * after network suspension.
 */
public final class ResponseFetchContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AsyncResult owner;

    public String baseUrl;
    public String path;
    public long elapsedMillis;
    public String body;
    public HttpResponse response;

    public ResponseFetchContinuation(AsyncResult owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchResponse(null, null, this);
    }
}
