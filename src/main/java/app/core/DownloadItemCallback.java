package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** On TV, a movie's or recording's delete asks first: the item is held and the delete dialog shows. */
public final class DownloadItemCallback implements Function1 {
    public final MutableState actionState;
    public final MutableState flagState;
    public final MutableState itemState;
    public final int kind;

    public DownloadItemCallback(MutableState actionState, MutableState flagState, MutableState itemState, int kind) {
        this.actionState = actionState;
        this.flagState = flagState;
        this.itemState = itemState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        actionState.setValue(item);
        itemState.setValue(item);
        DownloadsScreenKt.setDownloadsFlag(flagState, true);
        return Unit.INSTANCE;
    }
}
