package app.core;

import app.core.D20;
import app.core.OC;
import app.core.OD;
import app.core.PD;
import app.core.Ph1;
import app.core.d20;
import app.core.vt1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetStateContinuation extends Ph1 implements D20 {
    public final AuthViewModel viewModel;

    public ResetStateContinuation(AuthViewModel authViewModel, OC continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final OC create(Object obj, OC continuation) {
        return new ResetStateContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetStateContinuation resetStateContinuation = (ResetStateContinuation) create((OD) obj, (OC) obj2);
        vt1 unit = vt1.a;
        resetStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PD coroutineSingletons = PD.COROUTINE_SUSPENDED;
        d20.j0(obj);
        MutableStateFlow uiState = this.viewModel.uiState;
        Object value;
        while (!uiState.compareAndSet(value = uiState.getValue(),
                AuthUiState.copy((AuthUiState) value, false, false, null, null, null, null, null, false, null, null, null, null, null, null,
                null, false, false, null, null, false, null, null, null, null, null, false, null, null, null, null,
                false, false, false, false, false, false, null, null, null, null, null, null, false, false, null, null,
                false, false, null, false, null, false, null, null, false, null, false, false, null, false, null, null,
                null, -201326593, -1048577, 1048575))) {}
        return vt1.a;
    }
}
