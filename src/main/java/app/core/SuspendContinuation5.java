/*
 * Continuation frame for AuthViewModel.logoutXtream. It stores the resume result, flags its label,
 * and re-enters that function with its owner and itself so the function can continue from the
 * saved label.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public int label;
    public Object result;

    public final AuthViewModel owner;

    public SuspendContinuation5(AuthViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        return AuthViewModel.logoutXtream(this.owner, this);
    }
}
