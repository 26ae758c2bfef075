package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** On TV, a series episode's delete asks first: its group and the episode are held and the delete dialog shows. */
public final class DownloadPairCallback implements Function2 {
    public final MutableState actionState;
    public final MutableState flagState;
    public final MutableState itemState;
    public final int kind;

    public DownloadPairCallback(MutableState actionState, MutableState flagState, MutableState itemState, int kind) {
        this.actionState = actionState;
        this.flagState = flagState;
        this.itemState = itemState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object group, Object episode) {
        actionState.setValue(group);
        itemState.setValue(episode);
        DownloadsScreenKt.setDownloadsFlag(flagState, true);
        return Unit.INSTANCE;
    }
}
