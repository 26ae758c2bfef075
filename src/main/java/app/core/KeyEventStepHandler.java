/*
 * Adjusts a value in the range 0 to 1 from key events, stepping it by 0.02 and passing the clamped
 * result to the stored callback.
 */
package app.core;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

public final class KeyEventStepHandler implements Function1 {
    public final float current;
    public final Function1 onChange;

    public KeyEventStepHandler(float f, Function1 callback) {
        this.current = f;
        this.onChange = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((KeyEventWrapper) obj).event;
        ComposeHelpers.checkNotNullParameter(event, "event");
        int action = KeyEventUtils.getAction(event);
        boolean handled = true;
        Function1 onChange = this.onChange;
        float current = this.current;
        // Only events whose action code is 2 count. The decrease key lowers the value, so 0.01 −
        // 0.02 clamps to 0.0, and the increase key takes 0.99 to 1.0.
        if (action == 2 && KeyCode.matches(ComposeHelpers.keyOf(event.getKeyCode()), KeyCode.KEY_DECREASE)) {
            onChange.invoke(BorderUtil.clamp(current - 0.02f, 0.0f, 1.0f));
        } else if (KeyEventUtils.getAction(event) == 2 && KeyCode.matches(ComposeHelpers.keyOf(event.getKeyCode()), KeyCode.KEY_INCREASE)) {
            onChange.invoke(BorderUtil.clamp(current + 0.02f, 0.0f, 1.0f));
        } else {
            // Returning false leaves unmatched events for other handlers.
            handled = false;
        }
        return handled;
    }
}
