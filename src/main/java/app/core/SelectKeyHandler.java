/*
 * Key handler for a selectable value. When enabled and a matching select key event arrives, it
 * reports the stored value through onValueChange and then runs onAction. It returns true only when
 * it acted, marking the event consumed; any other key or type, or a disabled state, returns false.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectKeyHandler implements Function1 {
    public final Function1 onValueChange;
    public final float value;
    public final Function0 onAction;
    public final MutableState enabledState;

    public SelectKeyHandler(Function1 function1, float f, Function0 function0, MutableState mutableState) {
        this.onValueChange = function1;
        this.value = f;
        this.onAction = function0;
        this.enabledState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        boolean z = false;
        // enabledState must hold a Boolean, the event type must equal 2, and the key code
        // converted through ResultKt.c must match either select key.
        if (((Boolean) this.enabledState.getValue()).booleanValue() && KeyEventUtils.getType(keyEvent) == 2) {
            long j = ResultKt.c(keyEvent.getKeyCode());
            if (KeyCode.same(j, KeyCode.primarySelectKey) || KeyCode.same(j, KeyCode.secondarySelectKey)) {
                this.onValueChange.invoke(Float.valueOf(this.value));
                this.onAction.invoke();
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }
}
