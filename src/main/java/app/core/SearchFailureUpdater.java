/*
 * A coroutine body that stores a failed local playlist search message in the player view model's
 * UI state. It does not suspend: it swaps the state for a copy carrying that message and returns
 * Unit.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class SearchFailureUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;

    public SearchFailureUpdater(PlayerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same view model.
        return new SearchFailureUpdater(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((SearchFailureUpdater) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure.
        ResultKt.throwOnFailure(result);
        final MutableStateFlow flow = this.viewModel.uiState;
        Object current;
        // If another writer changes the state between the read and compareAndSet, the loop rereads
        // it and rebuilds the copy, so that update is not lost.
        do {
            current = flow.getValue();
        } while (!flow.compareAndSet(current, PlayerUiState.copyWith((PlayerUiState) current, false, null, false, "Failed to search local playlist.", null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, false, false, 0L, false, null, false, null, null, null, false, 0.0f, null, null, null, false, false, null, 0, false, false, false, false, null, null, null, null, null, false, -25, -1)));
        return Unit.INSTANCE;
    }
}
