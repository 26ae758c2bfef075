/*
 * Continuation that waits on an ActivationJob and, when asked why it was cancelled, prefers the
 * job's own failure over the parent's cancellation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation2 extends ProductDetailsContinuation {
    public final ActivationJob job;

    public AwaitContinuation2(Continuation continuation2, ActivationJob activationJob) {
        super(1, continuation2);
        this.job = activationJob;
    }

    /**
     * Order matters: a finishing job's root cause wins, then the cause stored in an exceptionally
     * completed state. Only when neither applies is the parent's cancellation exception returned.
     * A finishing state with no root cause yet falls through to the later checks.
     */
    @Override
    public final Throwable getCancellationCause(ActivationJob parent) {
        Object state = this.job.getState$kotlinx_coroutines_core();
        if (state instanceof FinishingState) {
            Throwable cause = ((FinishingState) state).getRootCause();
            if (cause != null) {
                return cause;
            }
        }
        if (state instanceof CompletedExceptionallyState) {
            return ((CompletedExceptionallyState) state).cause;
        }
        return parent.getCancellationException();
    }

    @Override
    public final String describeState() {
        return "AwaitContinuation";
    }
}
