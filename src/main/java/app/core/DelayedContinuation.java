/*
 * Continuation for PreferencesStore.saveRatingLastPromptTime: on resume it stores the result, sets
 * the top bit of resumeState and calls that method again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedContinuation extends ContinuationImpl {
    public int resumeState;
    public final PreferencesStore owner;
    public Object result;

    public DelayedContinuation(PreferencesStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.saveRatingLastPromptTime(0L, this);
    }
}
