package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Same shape as PlaylistSignInUpdater but with a different argument list and masks. This block
 * writes no message or source type into the state.
 */
public final class PlaylistSignInOnce extends SuspendingBlock implements BinaryFunction {
    public final AuthViewModel viewModel;

    public PlaylistSignInOnce(AuthViewModel authViewModel, Continuation2 continuation) {
        this.viewModel = authViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PlaylistSignInOnce(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs it at once. Its result is dropped, and Unit is always
        // returned.
        PlaylistSignInOnce once = (PlaylistSignInOnce) create((CoroutineHost) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        once.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineMarkers coroutineSingletons = CoroutineMarkers.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // retry until the update wins the compare-and-set
        while (true) {
            Object value = mutableStateFlow.getValue();
            // The state is re-read on every retry, so concurrent updates are kept. The trailing
            // ints are copy's masks selecting which arguments come from the current state.
            if (mutableStateFlow.compareAndSet(value, AuthUiState.copy((AuthUiState) value, false, false, null, null, null, null, null, false, null, null, null, null, null, null,
                    null, false, false, null, null, false, null, null, null, null, null, false, null, null, null, null,
                    false, false, false, false, false, false, null, null, null, null, null, null, false, false, null, null,
                    false, false, null, false, null, false, null, null, false, null, false, false, null, false, null, null,
                    null, -1, -268435457, 1048575))) {
                return UnitValue.INSTANCE;
            }
        }
    }
}
