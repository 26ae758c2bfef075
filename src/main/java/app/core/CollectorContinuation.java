/*
 * Continuation that resumes a suspended FlowCollector.emit: invokeSuspend saves the outcome in
 * result, sets the sign bit of label while keeping its lower bits, and calls emit again with null
 * and this same continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public final FlowCollector collector;
    public int label;

    public CollectorContinuation(FlowCollector flowCollector2, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
