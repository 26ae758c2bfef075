package app.core;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Key handler of a focusable item: the centre or Enter key, pressed down, runs the action and is consumed. */
public final class ActionKeyLambda implements Function1 {
    public final int kind;
    public final Function0 action;

    public ActionKeyLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    static boolean isSelectDown(Object event) {
        KeyEvent keyEvent = ((KeyEventWrapper) event).keyEvent;
        int code = keyEvent.getKeyCode();
        return keyEvent.getAction() == KeyEvent.ACTION_DOWN
            && (code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER);
    }

    @Override
    public final Object invoke(Object event) {
        if (isSelectDown(event)) {
            this.action.invoke();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
