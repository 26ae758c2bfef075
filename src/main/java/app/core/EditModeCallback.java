package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The recently-watched screen's remove request (RecentlyWatchedContent): the recent becomes the one to remove and the
 * confirmation dialog opens; only the dialog's Remove removes it.
 */
public final class EditModeCallback implements Function1 {
    public final boolean isWide;
    public final PlayerViewModel actions;
    public final MutableState editState;
    public final MutableState editMode;
    public final int kind;

    public EditModeCallback(boolean isWide, PlayerViewModel actions, MutableState editState, MutableState editMode, int kind) {
        this.isWide = isWide;
        this.actions = actions;
        this.editState = editState;
        this.editMode = editMode;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        this.editState.setValue(item);
        this.editMode.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
