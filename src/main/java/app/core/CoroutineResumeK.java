package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.node.Owner;

/**
 * Resumption frame for owner.textInputSession, which it passes itself into so that the call resumes from
 * label.
 */
public final class CoroutineResumeK extends ContinuationImpl {
    public Object result;
    public int label;
    public final Owner owner;

    public CoroutineResumeK(Owner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        this.owner.textInputSession(null, this);
        // Always reports suspension, whatever textInputSession returns.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
