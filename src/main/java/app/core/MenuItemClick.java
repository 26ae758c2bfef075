package app.core;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.contextmenu.ContextMenuState_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A text context menu row's click (kind 11): runs the item's action with the menu as its session, then closes the menu. */
public final class MenuItemClick implements Function0 {
    private final int kind;
    private final ContextMenuItem item;
    private final ContextMenuState state;

    public MenuItemClick(int kind, ContextMenuItem item, ContextMenuState state) {
        this.kind = kind;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 11) {
            throw new IllegalArgumentException("MenuItemClick kind " + this.kind);
        }
        this.item.onClick.invoke(this.state);
        ContextMenuState_androidKt.close(this.state);
        return Unit.INSTANCE;
    }
}
