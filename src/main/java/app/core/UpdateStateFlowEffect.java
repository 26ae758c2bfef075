/*
 * Coroutine body that puts a playback failure into the view model's UI state. It reads the current
 * PlayerUiState, builds a copy whose error state comes from buildErrorState for the captured
 * exception, and stores it with compareAndSet. create copies the two captured values into a new
 * instance, and invoke runs the body straight away.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.media3.common.PlaybackException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateStateFlowEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackException $ex;
    public final PlayerViewModel $viewModel;

    public UpdateStateFlowEffect(PlayerViewModel viewModel, PlaybackException failure, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$ex = failure;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateStateFlowEffect(this.$viewModel, this.$ex, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UpdateStateFlowEffect effect = (UpdateStateFlowEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = UnitValue.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resume value before touching any state.
        ResultKt.throwOnFailure(result);
        PlayerViewModel viewModel = $viewModel;
        MutableStateFlow uiState = viewModel.uiState;
        Object value;
        // Retries until compareAndSet succeeds. When another writer replaced the state between the
        // read and the write, the copy is rebuilt from the newer value, so that writer's change is
        // kept.
        while (!uiState.compareAndSet(value = uiState.getValue(),
                PlayerUiState.copyWith((PlayerUiState) value, false, null, false, PlayerViewModel.buildErrorState(viewModel, $ex), null, null, null, null, null, null, null, false,
                null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null,
                null, null, null, false, false, 0L, false, null, false, null, null, null, false, 0.0F, null, null, null,
                false, false, null, 0, false, false, false, false, null, null, null, null, null, false, -17, -1))) {}
        return UnitValue.INSTANCE;
    }
}
