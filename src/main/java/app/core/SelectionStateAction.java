package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The player screen's main content reports the item it selects: the id is kept for the content type shown, Live TV in
 * the first state, Movies in the second, Series in the third. Kind 0 is the wide layout's callback, 1 the compact one's.
 */
public final class SelectionStateAction implements Function1 {
    public final State uiState;
    public final MutableState tvSelection;
    public final MutableState movieSelection;
    public final MutableState seriesSelection;
    public final int kind;

    public SelectionStateAction(State uiState, MutableState tvSelection, MutableState movieSelection,
            MutableState seriesSelection, int kind) {
        this.uiState = uiState;
        this.tvSelection = tvSelection;
        this.movieSelection = movieSelection;
        this.seriesSelection = seriesSelection;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object id) {
        switch (((PlayerUiState) this.uiState.getValue()).contentType) {
            case TV:
                this.tvSelection.setValue(id);
                break;
            case MOVIES:
                this.movieSelection.setValue(id);
                break;
            default:
                this.seriesSelection.setValue(id);
                break;
        }
        return Unit.INSTANCE;
    }
}
