package app.core;

import androidx.compose.runtime.State;

import com.dramerix.iptvverse.MainActivity;

import java.util.Set;

public final class LockedIdsObserver extends SuspendBlock implements TwoArgFunction {
    public final MainActivity this$0;
    public final State $uiState$delegate;

    public LockedIdsObserver(MainActivity mainActivity, State state, ContinuationHandle continuation) {
        super(2, continuation);
        this.this$0 = mainActivity;
        this.$uiState$delegate = state;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        return new LockedIdsObserver(this.this$0, this.$uiState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LockedIdsObserver observer = (LockedIdsObserver) create((TaskScope) coroutineScope, (ContinuationHandle) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        SupportFunctions.throwOnFailure(obj);
        PlayerViewModel downloadViewModel = this.this$0.getDownloadViewModel();
        Set set = ((AuthUiState) this.$uiState$delegate.getValue()).lockedItemIds;
        downloadViewModel.getClass();
        Checks.requireNotNullParam(set, "newLockedIds");
        set.size();
        return UnitValue.INSTANCE;
    }
}
