/*
 * Coroutine body that writes a fixed cloud-sync failure message into the auth view model's UI
 * state flow. create binds a fresh instance to the same view model, invoke runs that instance at
 * once, and invokeSuspend applies the change with a compare-and-set retry loop and finishes
 * without suspending.
 */
package app.core;

import app.core.d20;
import app.core.vt1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class CloudSyncErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthViewModel viewModel;

    public CloudSyncErrorCoroutine(AuthViewModel authViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CloudSyncErrorCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CloudSyncErrorCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(vt1.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d20.j0(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // Retrying is needed because another writer may replace the state between getValue and
        // compareAndSet; the swap succeeds only against the exact value read, so no concurrent
        // update is overwritten.
        while (true) {
            Object value = mutableStateFlow.getValue();
            AuthUiState authUiState = (AuthUiState) value;
            // The state is rebuilt through Kotlin's synthetic copy$default, whose trailing integer
            // masks choose which arguments are applied and which fields keep their current values;
            // the literal string is the message written here.
            if (mutableStateFlow.compareAndSet(value, AuthUiState.copy$default(authUiState, false, false, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, null, null, false, null, null, null, null, false, false, false, false, false, false, "Failed to process M3U file for cloud sync.", null, null, null, null, null, false, false, null, null, false, false, null, false, null, false, null, null, false, null, false, false, null, false, null, null, null, -1, -2097345, 1048575))) {
                return vt1.a;
            }
        }
    }
}
