/*
 * A continuation object that carries a Job's suspend state machine across suspensions. It stores
 * the resumed result, a state number and a saved value, then re-enters the Job's run with itself
 * as the argument.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core.Job;

public final class SuspendContinuation9 extends ContinuationImpl {
    public int resultFlags;
    public final Job stateMachine;
    public int state;
    public Object result;
    public Object savedValue;

    public SuspendContinuation9(Job job, ContinuationImpl completion) {
        super(completion);
        this.stateMachine = job;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of resultFlags before re-entering, which marks this call as a
        // resumption rather than a first call.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.stateMachine.run(this);
    }
}
