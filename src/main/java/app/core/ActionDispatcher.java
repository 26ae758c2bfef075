/*
 * Maps an integer code, fixed at construction, to one no-argument action on a PlayerViewModel, so
 * one class can serve as many different callbacks. Each call to invoke runs the action for that
 * code and returns UnitResult.INSTANCE. Most codes close an overlay, dialog or panel, hide the
 * panel or menu, or reset the selection. Code 5 edits the view model's uiState flow directly, and
 * code 15 starts work in the view model's coroutine scope.
 */
package app.core;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionDispatcher implements NoArgFunction {
    /**
     * Chooses the action in invoke. Values 0 to 16 have their own case, and several cases share
     * the same action; any other value falls to the default, which closes the overlay.
     */
    public final int kind;
    public final PlayerViewModel viewModel;

    public ActionDispatcher(PlayerViewModel playerViewModel, int i) {
        this.kind = i;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.closeOverlay();
                return UnitResult.INSTANCE;
            case 1:
                this.viewModel.closeOverlay();
                return UnitResult.INSTANCE;
            case 2:
                this.viewModel.closeDialog();
                return UnitResult.INSTANCE;
            case 3:
                this.viewModel.closeDialog();
                return UnitResult.INSTANCE;
            case 4:
                this.viewModel.closeOverlay();
                return UnitResult.INSTANCE;
            case 5:
                // Optimistic update loop: it reads the current state, builds a changed copy and
                // retries if another writer replaced the value between getValue and compareAndSet,
                // so a concurrent update is never overwritten with a stale copy.
                while (true) {
                    MutableStateFlow mutableStateFlow = this.viewModel.uiState;
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, PlayerUiState.copyWith((PlayerUiState) value, false, null, false, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, false, false, 0L, false, null, false, null, null, null, false, 0.0f, null, null, null, true, false, null, 0, false, false, false, false, null, null, null, null, null, false, -1, -458753))) {
                        return UnitResult.INSTANCE;
                    }
                }
            case 6:
                this.viewModel.closePanel();
                return UnitResult.INSTANCE;
            case 7:
                this.viewModel.closePanel();
                return UnitResult.INSTANCE;
            case 8:
                this.viewModel.closePanel();
                return UnitResult.INSTANCE;
            case 9:
                this.viewModel.setPanelVisible(false);
                return UnitResult.INSTANCE;
            case 10:
                this.viewModel.setMenuVisible(false);
                return UnitResult.INSTANCE;
            case 11:
                this.viewModel.setMenuVisible(false);
                return UnitResult.INSTANCE;
            case 12:
                this.viewModel.closePanel();
                return UnitResult.INSTANCE;
            case 13:
                this.viewModel.resetSelection();
                return UnitResult.INSTANCE;
            case 14:
                this.viewModel.resetSelection();
                return UnitResult.INSTANCE;
            case 15:
                PlayerViewModel playerViewModel = this.viewModel;
                // Hands ScheduleRefreshSuspend to CoroutineLauncher.launch with the view model's
                // scope, which androidx cancels when the view model is cleared.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(playerViewModel), null, null, new ScheduleRefreshSuspend(playerViewModel, null), 3);
                return UnitResult.INSTANCE;
            case 16:
                this.viewModel.closeOverlay();
                return UnitResult.INSTANCE;
            default:
                this.viewModel.closeOverlay();
                return UnitResult.INSTANCE;
        }
    }
}
