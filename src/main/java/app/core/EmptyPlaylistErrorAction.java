/*
 * A one-shot coroutine body that writes a fixed error text into an AuthViewModel's UI state, for
 * an M3U playlist that came back empty or invalid. It has no conditions. It runs to completion in
 * a single call and updates the state with a compare-and-set retry loop on the view model's
 * MutableStateFlow.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class EmptyPlaylistErrorAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Despite its name, this field holds the view model whose uiState is updated, not a message.
     */
    public final AuthViewModel $message;

    public EmptyPlaylistErrorAction(AuthViewModel authViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$message = authViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start gets a fresh instance bound to the same view model.
        return new EmptyPlaylistErrorAction(this.$message, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new instance's body right away; nothing in it suspends, so Unit comes back from
        // this call.
        return ((EmptyPlaylistErrorAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Publish the error message on the UI state
        do {
            // Reads the latest value on each pass; if compareAndSet loses a race with another
            // writer, the copy is rebuilt from the newer state so other changes survive. The
            // trailing integers tell copy$default which arguments to take and which fields to keep
            // from the current state.
            mutableStateFlow = this.$message.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, AuthUiState.copy$default(
                (AuthUiState) value,
                false,
                false,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                false,
                false,
                false,
                false,
                false,
                false,
                "This M3U playlist is empty or invalid. If you think its correct, please keep trying, the server might be down for a few seconds or minutes",
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                null,
                null,
                false,
                false,
                null,
                false,
                null,
                false,
                null,
                null,
                false,
                null,
                false,
                false,
                null,
                false,
                null,
                null,
                null,
                -1,
                -6291649,
                1048575
        )));
        // The result is always Unit; failures of the resumed result surface earlier, from
        // throwOnFailure.
        return Unit.INSTANCE;
    }
}
