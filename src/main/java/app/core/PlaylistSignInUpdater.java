/*
 * Acts as a coroutine body that atomically replaces the AuthViewModel's uiState with a copy of the
 * current AuthUiState. The copy carries the message "Sign in with Google required to add
 * playlists" and ProviderType.STALKER, with its own three trailing int masks for copy$default.
 * invoke creates a fresh instance for the given continuation, runs invokeSuspend synchronously and
 * returns Unit. The body never suspends and retries compareAndSet until one attempt wins.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class PlaylistSignInUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthViewModel viewModel;

    public PlaylistSignInUpdater(AuthViewModel authViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaylistSignInUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation works on a new instance that holds only the view model; the first
        // argument must be a CoroutineScope.
        PlaylistSignInUpdater updater = (PlaylistSignInUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = UnitValue.INSTANCE;
        // invokeSuspend's result is dropped here and Unit is returned.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows its exception before uiState is read.
        kotlin.ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // retry until the update wins the compare-and-set
        while (true) {
            // The current value is read again each time, so a copy that lost the race is rebuilt
            // from whatever another writer stored.
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, AuthUiState.copy$default((AuthUiState) value, false, false, null, null, null, null, null, false, null, null, null, null, null, null,
                    null, false, false, null, null, false, null, null, null, null, null, false, null, null, null, null,
                    false, false, false, false, false, false, "Sign in with Google required to add playlists", null, null,
                    null, ProviderType.STALKER, null, false, false, null, null, false, false, null, false, null, false, null, null,
                    false, null, false, false, null, false, null, null, null, -177, -2099333, 1048575))) {
                // Returns only once this copy has been stored.
                return UnitValue.INSTANCE;
            }
        }
    }
}
