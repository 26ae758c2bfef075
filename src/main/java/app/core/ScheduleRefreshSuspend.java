/*
 * A suspend lambda with no suspension points. invoke builds a fresh copy through create and runs
 * invokeSuspend, which rethrows a failed resume result, then clears the view model's search
 * history and completes with Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The search overlay's "clear all" job (ActionDispatcher kind 15), launched in the view model's
 * scope: the search history is emptied.
 */
public final class ScheduleRefreshSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;

    public ScheduleRefreshSuspend(PlayerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create ignores the scope value and captures only the view model, so each launch gets its
        // own lambda instance.
        return new ScheduleRefreshSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScheduleRefreshSuspend) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.clearSearchHistory();
        return Unit.INSTANCE;
    }
}
