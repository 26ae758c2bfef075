package app.core;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Semantics keys a text selection sets. */
public final class SelectionSemanticsKeys {
    /** The handle a selection handle node shows. A parent's value wins over its child's. */
    public static final SemanticsPropertyKey<HandleInfo> HANDLE_INFO = new SemanticsPropertyKey<>("SelectionHandleInfo",
            (parent, child) -> parent != null ? parent : child);

    private SelectionSemanticsKeys() {
    }
}
