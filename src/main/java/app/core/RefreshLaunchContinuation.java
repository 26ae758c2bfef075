package app.core;

import app.core.D20;
import app.core.OC;
import app.core.OD;
import app.core.PD;
import app.core.Ph1;
import app.core.d20;
import app.core.hK1;
import app.core.vt1;
import app.core.yA1;

/* Summary: Continuation that launches the refresh job on the view model's scope when a current value is set. */
public final class RefreshLaunchContinuation extends Ph1 implements D20 {
    public final AuthViewModel viewModel;

    public RefreshLaunchContinuation(AuthViewModel authViewModel, OC continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final OC create(Object obj, OC continuation) {
        return new RefreshLaunchContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance and runs it at once, always returning unit.
        RefreshLaunchContinuation continuation = (RefreshLaunchContinuation) create((OD) obj, (OC) obj2);
        vt1 unit = vt1.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PD coroutineSingletons = PD.COROUTINE_SUSPENDED;
        d20.j0(obj);
        AuthViewModel authViewModel = this.viewModel;
        // Launches only when auth holds a current value. Otherwise nothing starts and loadJob
        // keeps whatever it held.
        if (authViewModel.auth.current != null) {
            // The new job runs in the view model's scope and overwrites the previous loadJob
            // reference.
            authViewModel.loadJob = hK1.N(yA1.a(authViewModel), null, null, new RefreshTask(authViewModel, null), 3);
        }
        return vt1.a;
    }
}
