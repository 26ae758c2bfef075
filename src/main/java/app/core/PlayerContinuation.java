/*
 * Continuation for a suspending collect call. Its fields keep the call's locals and progress label
 * across suspensions. On resume, invokeSuspend stores the value, sets the label's sign bit (label
 * 1 becomes Integer.MIN_VALUE + 1) and calls DefaultState.collect again, passing itself.
 */
package app.core;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerContinuation extends ContinuationImpl {
    public ResultCollector collector;
    public Function1 onResult;
    public Orientation scope;
    public FlowCollectorScope sharedFlow;
    public FlowCollectorScope flow;
    public Object result;
    public int label;

    // Stores the resumed result and flags the label before re-entering the suspend call.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DefaultState.collect(null, 0L, null, this);
    }

    public PlayerContinuation(CallerContinuation continuation) {
        super(continuation);
    }
}
