/*
 * Continuation holding the suspended state of DispatchingCollector.emit. invokeSuspend saves the
 * result and calls emit again, passing itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchingCollector flow;

    public FlowEmitContinuation(DispatchingCollector flowCollector, Continuation continuationImpl) {
        super(continuationImpl);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so emit goes on from its saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit((Object) null, this);
    }
}
