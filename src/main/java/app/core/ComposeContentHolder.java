package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ComposeContentHolder extends ViewModelBase implements NamedTypeMarker, StateListener2 {

    public RefreshSequence owner;
    public final MutableState contentState;

    public ComposeContentHolder(RefreshSequence refreshSequence) {
        this.owner = refreshSequence;
        // neverEqualPolicy makes every setValue notify readers, even when the same coordinates
        // object is set again.
        MutableState updatedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
        this.contentState = updatedState;

        IndexedCallback callback = new IndexedCallback(this, 6);
        // Reading this field makes sure its holder class is initialized first.
        SpeedList speedList = SpeedListDefaults.DEFAULT;
        addDelegate(new Density2(null, null, callback));
    }

    @Override
    public final void updateState(NodeCoordinates state) {
        // Readers of contentState are notified with the latest coordinates on every call.
        this.contentState.setValue(state);
    }
}
