/*
 * A Compose modifier node that wraps key-down and key-up events in KeyEventWrapper and passes them
 * to optional listeners. Each listener's result says whether the event was handled; with no
 * listener the result is false.
 */
package app.core;

import androidx.compose.ui.Modifier;
import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

public final class KeyHandlerView extends Modifier.Node implements KeyInputHandler {
    public Function1 keyDownListener;
    public Function1 keyUpListener;

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        Function1 function1 = this.keyDownListener;
        if (function1 != null) {
            return ((Boolean) function1.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent keyEvent) {
        Function1 function1 = this.keyUpListener;
        if (function1 != null) {
            return ((Boolean) function1.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}
