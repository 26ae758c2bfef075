package app.core;

import androidx.compose.ui.node.ComposeUiNode;

/* The callers' name for ComposeUiNode's companion (the holder of the node factory and setters). */
public final class pA {
    public static final ComposeUiNode.Companion i = ComposeUiNode.Companion;

    private pA() {
    }
}
