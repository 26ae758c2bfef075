/*
 * Key handler with two behaviours, chosen by constructor overload. The overload taking the
 * FocusRequester first sets mode 0; the one taking the primary action first sets mode 1. Both act
 * only while enabledState holds true and only on events of type 2. Both call b00.b on the focus
 * requester when one is present. Each invocation returns a Boolean telling the caller whether the
 * event was consumed.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventHandler implements Function1 {
    public final Function0 onActionPrimary;
    public final Function0 onActionSecondary;
    public final FocusRequester focusRequester;
    public final MutableState enabledState;
    /**
     * Fixed by the constructor; any value other than 0 takes the mode 1 branch.
     */
    public final int mode;

    public KeyEventHandler(Function0 onActionPrimary, Function0 onActionSecondary, FocusRequester focusRequester, MutableState enabledState) {
        this.mode = 1;
        this.onActionPrimary = onActionPrimary;
        this.onActionSecondary = onActionSecondary;
        this.focusRequester = focusRequester;
        this.enabledState = enabledState;
    }

    public KeyEventHandler(FocusRequester focusRequester, Function0 onActionPrimary, Function0 onActionSecondary, MutableState enabledState) {
        this.mode = 0;
        this.focusRequester = focusRequester;
        this.onActionPrimary = onActionPrimary;
        this.onActionSecondary = onActionSecondary;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object event) {
        switch (this.mode) {
            case 0:
                KeyEvent keyEvent = ((KeyEventWrapper) event).keyEvent;
                Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                boolean handled = false;

                // Enter is reported as handled without running any action.
                if (((Boolean) this.enabledState.getValue()).booleanValue() && KeyCode.matches(ResultKt.toKeyCode(keyEvent.getKeyCode()), KeyCode.keyEnter) && KeyEventUtils.getType(keyEvent) == 2) {
                    return Boolean.TRUE;
                }
                // Mode 0 calls onActionPrimary without a null check, so it must be non-null in
                // this mode.
                if (((Boolean) this.enabledState.getValue()).booleanValue() && KeyCode.matches(ResultKt.toKeyCode(keyEvent.getKeyCode()), KeyCode.keyRight) && KeyEventUtils.getType(keyEvent) == 2) {
                    FocusRequester focusRequester = this.focusRequester;
                    if (focusRequester != null) {
                        b00.b(focusRequester);
                    }
                    this.onActionPrimary.invoke();
                    return Boolean.TRUE;
                }
                if (!((Boolean) this.enabledState.getValue()).booleanValue() || (!KeyCode.matches(ResultKt.toKeyCode(keyEvent.getKeyCode()), KeyCode.keyLeft) && !KeyCode.matches(ResultKt.toKeyCode(keyEvent.getKeyCode()), KeyCode.keyCenter))) {
                    return Boolean.FALSE;
                }
                // Left or center runs the secondary action before the primary one; an event of
                // another type for these keys returns false.
                if (KeyEventUtils.getType(keyEvent) == 2) {
                    this.onActionSecondary.invoke();
                    this.onActionPrimary.invoke();
                    handled = true;
                }
                return Boolean.valueOf(handled);
            default:
                KeyEvent keyEvent2 = ((KeyEventWrapper) event).keyEvent;
                Intrinsics.checkNotNullParameter(keyEvent2, "event");
                if (((Boolean) this.enabledState.getValue()).booleanValue() && KeyEventUtils.getType(keyEvent2) == 2) {
                    // In mode 1 the primary action runs for every type 2 event before the key is
                    // inspected, so it also runs for keys that end up returning false.
                    Function0 primaryAction = this.onActionPrimary;
                    if (primaryAction != null) {
                        primaryAction.invoke();
                    }
                    long keyCode = ResultKt.toKeyCode(keyEvent2.getKeyCode());
                    if (KeyCode.matches(keyCode, KeyCode.keyLeft) || KeyCode.matches(keyCode, KeyCode.keyCenter)) {
                        this.onActionSecondary.invoke();
                        return Boolean.TRUE;
                    }
                    // Back is consumed even when no focus requester is present.
                    if (KeyCode.matches(keyCode, KeyCode.keyBack)) {
                        FocusRequester focusRequester2 = this.focusRequester;
                        if (focusRequester2 != null) {
                            b00.b(focusRequester2);
                        }
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
        }
    }
}
