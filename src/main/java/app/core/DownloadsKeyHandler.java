package app.core;

import android.view.KeyEvent;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * Key handler of the downloads delete dialog's dismiss button (DownloadsActionRenderer): while the button has the
 * focus, a primary or secondary key down closes the dialog and forgets the item it asked about, as its click does
 * (StateResetAction). The return value says whether the key event was handled.
 */
public final class DownloadsKeyHandler implements Function1 {
    public final MutableState focused;
    public final MutableState visible;
    public final MutableState item;
    public final MutableState kind;

    public DownloadsKeyHandler(MutableState focused, MutableState visible, MutableState item, MutableState kind) {
        this.focused = focused;
        this.visible = visible;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object object) {
        KeyEvent keyEvent = ((KeyEventWrapper) object).nativeKeyEvent;
        if ((Boolean) focused.getValue()
                && (KeyCode.sameKey(d20.c(keyEvent.getKeyCode()), KeyCode.PRIMARY)
                        || KeyCode.sameKey(d20.c(keyEvent.getKeyCode()), KeyCode.SECONDARY))
                && KeyEventUtils.eventType(keyEvent) == 2) {
            new StateResetAction(visible, item, kind, 1).invoke();
            return true;
        }
        return false;
    }
}
