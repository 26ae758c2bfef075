/*
 * A two-argument suspend block bound to a view model and a playlist entry. Each invocation builds
 * a fresh copy for the given continuation, then runs its single step: a refresh of the view model.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The load PlaylistTypeSwitchContinuation starts once a portal event has made its entry the selected, loading playlist:
 * the selected playlist's counts load (IptvViewModel.refresh).
 */
public final class PlaylistLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IptvViewModel viewModel;
    public final PlaylistEntry entry;

    public PlaylistLoadContinuation(IptvViewModel viewModel, PlaylistEntry entry, Continuation continuation) {
        // Arity 2 matches the Function2 this block is invoked as.
        super(2, continuation);
        this.viewModel = viewModel;
        this.entry = entry;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlaylistLoadContinuation(this.viewModel, this.entry, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlaylistLoadContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure delivered on resumption, before refresh runs.
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }
}
