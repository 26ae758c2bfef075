/*
 * Coroutine body that forwards the current set of locked item ids from a UI-state holder to the
 * activity's download view model. create builds a fresh instance bound to the same activity and
 * state for each launch. invoke builds that instance and runs invokeSuspend directly, returning
 * Unit without suspending. The state is read when the body runs, so each run sees the latest
 * lockedItemIds.
 */
package app.core;

import androidx.compose.runtime.State;

import com.dramerix.iptvverse.MainActivity;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class LockedIdsObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity this$0;
    public final State $uiState$delegate;

    public LockedIdsObserver(MainActivity mainActivity, State state, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainActivity;
        this.$uiState$delegate = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LockedIdsObserver(this.this$0, this.$uiState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LockedIdsObserver observer = (LockedIdsObserver) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = UnitValue.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed into the continuation is rethrown here before any work is done.
        ResultUtils.throwOnFailure(obj);
        PlayerViewModel downloadViewModel = this.this$0.getDownloadViewModel();
        // The state value is cast to AuthUiState, so a holder carrying any other type throws
        // ClassCastException here.
        Set set = ((AuthUiState) this.$uiState$delegate.getValue()).lockedItemIds;
        downloadViewModel.getClass();
        // A null set fails this check under the parameter name newLockedIds, before the set is
        // used.
        Checks.requireNotNullParam(set, "newLockedIds");
        set.size();
        return UnitValue.INSTANCE;
    }
}
