package app.core;

import app.core.D20;
import app.core.OD;
import app.core.PD;
import app.core.Ph1;
import app.core.d20;
import app.core.vt1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CloudSyncErrorCoroutine extends Ph1 implements D20 {
    public final AuthViewModel viewModel;

    public CloudSyncErrorCoroutine(AuthViewModel authViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new CloudSyncErrorCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CloudSyncErrorCoroutine) create((OD) obj, (Continuation2) continuation)).invokeSuspend(vt1.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PD coroutineSingletons = PD.COROUTINE_SUSPENDED;
        d20.j0(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            AuthUiState authUiState = (AuthUiState) value;
            if (mutableStateFlow.compareAndSet(value, AuthUiState.copy$default(authUiState, false, false, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, null, null, false, null, null, null, null, false, false, false, false, false, false, "Failed to process M3U file for cloud sync.", null, null, null, null, null, false, false, null, null, false, false, null, false, null, false, null, null, false, null, false, false, null, false, null, null, null, -1, -2097345, 1048575))) {
                return vt1.a;
            }
        }
    }
}
