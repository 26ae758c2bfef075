/*
 * Consumes one kind of key event while enabled. The event's code must map to KeyCode.TRIGGER_KEY
 * and KeyEventUtils must report type 2. Then onMatch is called if present and true is returned.
 * Any other event, or any event while disabled, returns false and is not consumed.
 */
package app.core;

import android.view.KeyEvent;

import app.core.d20;
import app.core.lc0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyDownHandler implements Function1 {
    public final boolean $enabled;
    public final Function0 $onMatch;

    public KeyDownHandler(boolean enabled, Function0 onMatch) {
        this.$enabled = enabled;
        this.$onMatch = onMatch;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((KeyEventWrapper) obj).keyEvent;
        lc0.u(keyEvent, "keyEvent");
        if (this.$enabled && KeyCode.isSame(d20.c(keyEvent.getKeyCode()), KeyCode.TRIGGER_KEY) && KeyEventUtils.eventType(keyEvent) == 2) {
            Function0 onMatch = this.$onMatch;
            // onMatch may be null; a matching event is still consumed and true is returned.
            if (onMatch != null) {
                onMatch.invoke();
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
