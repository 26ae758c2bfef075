/*
 * Continuation state for PreferencesStore.isTvFavoriteHintShown. When resumed, it stores the
 * result, sets the sign bit of label and calls the method again with itself, so the method can
 * pick up from its saved step.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferencesStore owner;

    public SuspendResumeState(PreferencesStore preferencesStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = preferencesStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so the method reuses this object rather than creating a
        // fresh continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isTvFavoriteHintShown(this);
    }
}
