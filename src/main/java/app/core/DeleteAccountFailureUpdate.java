/*
 * A coroutine block that records an account deletion failure in the view model's UI state. create
 * builds a fresh instance bound to a new continuation, and invoke runs that instance at once.
 * invokeSuspend does the work with no suspension point, so the whole update finishes in one call.
 */
package app.core;


import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeleteAccountFailureUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception error;
    public final AuthViewModel viewModel;

    public DeleteAccountFailureUpdate(AuthViewModel viewModel, Exception error, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteAccountFailureUpdate(viewModel, error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteAccountFailureUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Puts the account deletion failure message into the UI state.
    @Override
    public final Object invokeSuspend(Object result) {
        MutableStateFlow uiState;
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure, so a failed resume makes no state
        // change.
        kotlin.ResultKt.throwOnFailure(result);
        uiState = viewModel.uiState;
        // Compare-and-set retry: if another writer changes the state between the read and the set,
        // the copy is rebuilt from the newer value, so concurrent updates are not lost. A null
        // error message still yields text ending in Error: null.
        do {
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, AuthUiState.copy$default((AuthUiState) value, false, false, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, null, null, false, null, null, null, null, false, false, false, false, false, false, "Failed to delete account from authentication. Please sign out and sign back in, then try deleting again. Some data may have been removed. Error: " + error.getMessage(), null, null, null, null, null, false, false, null, null, false, false, null, false, null, false, null, null, false, null, false, false, null, false, null, null, null, -1, -131, 1048575)));
        return kotlin.Unit.INSTANCE;
    }
}
