/*
 * Kotlin no-argument callback that launches one coroutine job on scope for the shared CounterState
 * each time it is invoked, with kind picking the job. Kinds 3 to 6 are guarded scroll actions:
 * they launch only when the state can scroll in the needed direction and return a Boolean that
 * says whether they did. Every other kind launches without a check and returns Unit. Invoking it
 * again launches another job; nothing here cancels or awaits earlier ones.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each kind launches a different job on scope; kinds outside 0 to 10 take the default job. The tab rows' kinds move
 * the pager to their tab's page: 0, 7 and 9 to page 0 (WaitContinuation), 1, 8 and 10 to page 1 (DelayedSyncJob), 2
 * and the default to page 2 (ActionCoroutine2).
 */
public final class ViewModelLaunchAction implements Function0 {
    /**
     * Fixed at construction; kinds 3 and 5 behave the same, as do kinds 4 and 6.
     */
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Handed to every job as its view model; kinds 3 to 6 also ask it whether it can scroll.
     */
    public final CounterState state;

    public ViewModelLaunchAction(CoroutineScope scope, CounterState state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }

    /**
     * Gives the same result as the other constructor; only the parameter order differs.
     */
    public ViewModelLaunchAction(CounterState state, CoroutineScope scope, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Holds Unit for the launch-only kinds and Boolean.TRUE or FALSE for the scroll kinds.
        Object result;
        switch (this.kind) {
            case 0: {
                CounterState viewModel = this.state;
                // Each job is built with the state and a null continuation and handed to
                // CoroutineLauncher.launch on scope; no reference to it is kept.
                WaitContinuation job = new WaitContinuation(viewModel, null);
                CoroutineLauncher.launch(this.scope, null, null, job, 3);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                CounterState viewModel = this.state;
                DelayedSyncJob job = new DelayedSyncJob(viewModel, null);
                CoroutineLauncher.launch(this.scope, null, null, job, 3);
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                CounterState viewModel = this.state;
                ActionCoroutine2 job = new ActionCoroutine2(viewModel, null);
                CoroutineLauncher.launch(this.scope, null, null, job, 3);
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                CounterState counterState = this.state;
                // A LastItemScroller is launched only when the state reports that it can scroll
                // backward; otherwise nothing starts and FALSE is returned.
                if (counterState.getCanScrollBackward()) {
                    LastItemScroller job = new LastItemScroller(counterState, null);
                    CoroutineLauncher.launch(this.scope, null, null, job, 3);
                    result = Boolean.TRUE;
                } else {
                    result = Boolean.FALSE;
                }
                break;
            }
            case 4: {
                CounterState counterState = this.state;
                // AdvanceToNextItem launches only when forward scrolling is possible. E.g. when
                // getCanScrollForward returns false, invoke returns FALSE and launches nothing.
                if (counterState.getCanScrollForward()) {
                    AdvanceToNextItem job = new AdvanceToNextItem(counterState, null);
                    CoroutineLauncher.launch(this.scope, null, null, job, 3);
                    result = Boolean.TRUE;
                } else {
                    result = Boolean.FALSE;
                }
                break;
            }
            case 5: {
                CounterState counterState = this.state;
                // Uses the same check and job as kind 3.
                if (counterState.getCanScrollBackward()) {
                    LastItemScroller job = new LastItemScroller(counterState, null);
                    CoroutineLauncher.launch(this.scope, null, null, job, 3);
                    result = Boolean.TRUE;
                } else {
                    result = Boolean.FALSE;
                }
                break;
            }
            case 6: {
                CounterState counterState = this.state;
                // Uses the same check and job as kind 4.
                if (counterState.getCanScrollForward()) {
                    AdvanceToNextItem job = new AdvanceToNextItem(counterState, null);
                    CoroutineLauncher.launch(this.scope, null, null, job, 3);
                    result = Boolean.TRUE;
                } else {
                    result = Boolean.FALSE;
                }
                break;
            }
            case 7: {
                CounterState viewModel = this.state;
                WaitContinuation job = new WaitContinuation(viewModel, null);
                CoroutineLauncher.launch(this.scope, null, null, job, 3);
                result = Unit.INSTANCE;
                break;
            }
            case 8: {
                CounterState viewModel = this.state;
                DelayedSyncJob job = new DelayedSyncJob(viewModel, null);
                CoroutineLauncher.launch(this.scope, null, null, job, 3);
                result = Unit.INSTANCE;
                break;
            }
            case 9: {
                CounterState viewModel = this.state;
                WaitContinuation job = new WaitContinuation(viewModel, null);
                CoroutineLauncher.launch(this.scope, null, null, job, 3);
                result = Unit.INSTANCE;
                break;
            }
            case 10: {
                CounterState viewModel = this.state;
                DelayedSyncJob job = new DelayedSyncJob(viewModel, null);
                CoroutineLauncher.launch(this.scope, null, null, job, 3);
                result = Unit.INSTANCE;
                break;
            }
            default: {
                CounterState viewModel = this.state;
                ActionCoroutine2 job = new ActionCoroutine2(viewModel, null);
                CoroutineLauncher.launch(this.scope, null, null, job, 3);
                result = Unit.INSTANCE;
                break;
            }
        }
        // Callers that expect a Boolean must use kinds 3 to 6, because every other kind returns
        // Unit.
        return result;
    }
}
