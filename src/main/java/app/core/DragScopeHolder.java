package app.core;

import androidx.compose.foundation.gestures.DragScope;

// The drag scope a DraggableState's drag hands PlayerSession's collector (ResultHandler2 kind 9 drags by it).
public final class DragScopeHolder {
    public final DragScope dragScope;

    public DragScopeHolder(DragScope dragScope) {
        this.dragScope = dragScope;
    }
}
