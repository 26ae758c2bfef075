package app.core;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

/** Key handler of a colour slider: left and right, pressed down, move the 0..1 value one 255th of the range, kept within it. */
public final class SliderKeyHandler implements Function1 {
    public final float value;
    public final Function1 onValueChange;

    public SliderKeyHandler(float value, Function1 onValueChange) {
        this.value = value;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = ((KeyEventWrapper) event).keyEvent;
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        float step;
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
            step = -1f / 255f;
        } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
            step = 1f / 255f;
        } else {
            return Boolean.FALSE;
        }
        this.onValueChange.invoke(Math.max(0f, Math.min(1f, this.value + step)));
        return Boolean.TRUE;
    }
}
