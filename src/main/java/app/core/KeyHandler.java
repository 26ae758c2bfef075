package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

// Key handler of a portal card's menu (kind 1: the home grid's menu, kind 3: the rows' menu; both
// do the same): Back or Escape closes the menu (the menu's portal state goes to null) and asks the
// home content to take the focus back (returnFocus goes to true).
public final class KeyHandler implements Function1 {
    public final MutableState returnFocus;
    public final MutableState menuState;
    public final int kind;

    public KeyHandler(MutableState returnFocus, MutableState menuState, int kind) {
        this.returnFocus = returnFocus;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((KeyEventWrapper) obj).event;
        long key = ResultKt.c(event.getKeyCode());
        if (KeyEventUtils.getType(event) != 2 || !(KeyCode.same(key, KeyCode.back) || KeyCode.same(key, KeyCode.escape))) {
            return Boolean.FALSE;
        }
        this.menuState.setValue(null);
        this.returnFocus.setValue(Boolean.TRUE);
        return Boolean.TRUE;
    }
}
