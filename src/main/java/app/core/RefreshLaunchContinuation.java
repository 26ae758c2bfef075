/*
 * Suspend lambda that, when run, checks the view model's auth object for a current user. If there
 * is one, it starts a RefreshTask through hK1.N on the view model's scope and stores the returned
 * job in loadJob. It completes at once with vt1.a, and nothing here waits for the refresh to
 * finish.
 */
package app.core;

import app.core.d20;
import app.core.hK1;
import app.core.vt1;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/* Summary: Continuation that launches the refresh job on the view model's scope when a current value is set. */
public final class RefreshLaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthViewModel viewModel;

    public RefreshLaunchContinuation(AuthViewModel authViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same view model.
        return new RefreshLaunchContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the fresh instance's body directly with vt1.a and returns vt1.a whatever the body
        // produced.
        RefreshLaunchContinuation continuation = (RefreshLaunchContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = vt1.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d20.j0(obj);
        AuthViewModel authViewModel = this.viewModel;
        // With no current user, no job starts and loadJob keeps its previous value.
        if (authViewModel.auth.getCurrentUser() != null) {
            // The view model scope ties the job to the view model's lifetime, so clearing the view
            // model cancels it; the new job replaces any earlier one stored in loadJob.
            authViewModel.loadJob = hK1.N(ViewModelKt.getViewModelScope(authViewModel), null, null, new RefreshTask(authViewModel, null), 3);
        }
        return vt1.a;
    }
}
