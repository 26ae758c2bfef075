package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

// Key handler of a dialog's Cancel label (kind 2: the delete confirmation's): a select key pressed
// while the label has the focus cancels, as its click does (the dialog's state goes to null).
public final class CancelClickHandler implements Function1 {
    public final State focused;
    public final MutableState dialogState;
    public final int kind;

    public CancelClickHandler(State focused, MutableState dialogState, int kind) {
        this.focused = focused;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((KeyEventWrapper) obj).event;
        long key = ResultKt.c(event.getKeyCode());
        if (!((Boolean) this.focused.getValue()) || KeyEventUtils.getType(event) != 2
                || !(KeyCode.same(key, KeyCode.primarySelectKey) || KeyCode.same(key, KeyCode.secondarySelectKey))) {
            return Boolean.FALSE;
        }
        this.dialogState.setValue(null);
        return Boolean.TRUE;
    }
}
