/*
 * A Compose modifier node that stores the latest layout coordinates it is given in observable
 * state. It also delegates pointer input to a suspending pointer input node built from an
 * IndexedCallback over this holder.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

public final class ComposeContentHolder extends DelegatingNode implements NamedTypeMarker, GlobalPositionAwareModifierNode, CompositionLocalConsumerModifierNode {

    public RefreshSequence owner;
    public final MutableState contentState;

    public ComposeContentHolder(RefreshSequence refreshSequence) {
        this.owner = refreshSequence;
        // With neverEqualPolicy, every setValue counts as a change, even when equal coordinates
        // are stored again, so readers are notified on each positioning pass.
        MutableState updatedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
        this.contentState = updatedState;

        IndexedCallback callback = new IndexedCallback(this, 6);
        delegate(SuspendingPointerInputFilterKt.SuspendingPointerInputModifierNode(callback));
    }

    @Override
    public final void onGloballyPositioned(LayoutCoordinates state) {
        this.contentState.setValue(state);
    }
}
