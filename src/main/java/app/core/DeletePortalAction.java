package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The Delete entry of a portal card's menu: closes the menu and asks for the delete confirmation of
// that portal. kind tells the home menu (0) from the rows menu (1); both do the same.
public final class DeletePortalAction implements Function0 {
    public final PlaylistItem portal;
    public final MutableState menuState;
    public final MutableState deleteState;
    public final int kind;

    public DeletePortalAction(PlaylistItem portal, MutableState menuState, MutableState deleteState, int kind) {
        this.portal = portal;
        this.menuState = menuState;
        this.deleteState = deleteState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.menuState.setValue(null);
        this.deleteState.setValue(this.portal);
        return Unit.INSTANCE;
    }
}
