/*
 * Acts as a coroutine body that replaces the AuthViewModel's uiState with a changed copy of the
 * current AuthUiState. invoke builds a fresh instance for the given continuation and runs
 * invokeSuspend on it directly, then returns Unit. The body never suspends. It loops on
 * compareAndSet so that an update made at the same time by another writer is not lost. The copy
 * passes fixed default arguments together with three trailing int masks to copy$default.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class PlaylistSignInOnce extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthViewModel viewModel;

    public PlaylistSignInOnce(AuthViewModel authViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaylistSignInOnce(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create keeps only the view model, so each call runs on a new instance; the first
        // argument must be a CoroutineScope.
        PlaylistSignInOnce once = (PlaylistSignInOnce) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = UnitValue.INSTANCE;
        // The body runs synchronously here; its return value is dropped and Unit returned instead.
        once.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows its exception before the state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // retry until the update wins the compare-and-set
        while (true) {
            // The value is read again on each pass, so a losing attempt is rebuilt from the newer
            // state and that change is kept.
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, AuthUiState.copy$default((AuthUiState) value, false, false, null, null, null, null, null, false, null, null, null, null, null, null,
                    null, false, false, null, null, false, null, null, null, null, null, false, null, null, null, null,
                    false, false, false, false, false, false, null, null, null, null, null, null, false, false, null, null,
                    false, false, null, false, null, false, null, null, false, null, false, false, null, false, null, null,
                    null, -1, -268435457, 1048575))) {
                // Returns only after one compareAndSet succeeds.
                return UnitValue.INSTANCE;
            }
        }
    }
}
