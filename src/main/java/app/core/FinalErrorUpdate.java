/*
 * A coroutine body that reads and rewrites the auth UI state once, without suspending, so it
 * finishes in the step that starts it. invoke makes a fresh copy through create and runs it with
 * Unit; the scope argument plays no part.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Puts the error of an account deletion that failed outside its own steps into the UI state and ends the loading state. */
public final class FinalErrorUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthViewModel viewModel;
    public final Exception error;

    public FinalErrorUpdate(AuthViewModel viewModel, Exception error, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FinalErrorUpdate(viewModel, error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FinalErrorUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the body was resumed with a failure; the first run gets Unit and goes on.
        kotlin.ResultKt.throwOnFailure(result);
        MutableStateFlow uiState = viewModel.uiState;
        Object value;
        // Retries until compareAndSet swaps in a copy built from the value just read, so an update
        // made meanwhile by another thread is kept; a null message reads Failed to delete account:
        // null.
        do {
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, AuthUiState.copy$default((AuthUiState) value, false, false, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, null, null, false, null, null, null, null, false, false, false, false, false, false, "Failed to delete account: " + error.getMessage(), null, null, null, null, null, false, false, null, null, false, false, null, false, null, false, null, null, false, null, false, false, null, false, null, null, null, -2, -129, 1048575)));
        return Unit.INSTANCE;
    }
}
