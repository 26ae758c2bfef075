/*
 * Saved frame for FontFamilyResolver.awaitResult: step, state and result carry its data across
 * suspensions, and label records where it resumes.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateMachineContinuation2 extends ContinuationImpl {
    public SuspendStep step;
    public StepState state;
    public Object result;
    public int label;

    public StateMachineContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks the frame as resumed before awaitResult is re-entered with
        // it.
        this.label |= Integer.MIN_VALUE;
        return FontFamilyResolver.awaitResult(null, this);
    }
}
