/*
 * Coroutine body that resets part of the auth screen state: it atomically swaps
 * AuthViewModel.uiState for a copy$default copy of the current AuthUiState and completes without
 * suspending. create builds a fresh instance for each launch, and invoke runs that instance
 * straight away.
 */
package app.core;

import app.core.d20;
import app.core.vt1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResetStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthViewModel viewModel;

    public ResetStateContinuation(AuthViewModel authViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStateContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend never suspends here, so invoke can return Unit directly instead of a
        // suspension marker.
        ResetStateContinuation resetStateContinuation = (ResetStateContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = vt1.a;
        resetStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d20.j0(obj);
        MutableStateFlow uiState = this.viewModel.uiState;
        Object value;
        // compareAndSet fails if another writer changed the state between read and write; the loop
        // then rereads and rebuilds the copy, so a concurrent update is not lost. The three
        // trailing ints are copy$default bit masks choosing which fields keep their current
        // values.
        while (!uiState.compareAndSet(value = uiState.getValue(),
                AuthUiState.copy$default((AuthUiState) value, false, false, null, null, null, null, null, false, null, null, null, null, null, null,
                null, false, false, null, null, false, null, null, null, null, null, false, null, null, null, null,
                false, false, false, false, false, false, null, null, null, null, null, null, false, false, null, null,
                false, false, null, false, null, false, null, null, false, null, false, false, null, false, null, null,
                null, -201326593, -1048577, 1048575))) {}
        return vt1.a;
    }
}
