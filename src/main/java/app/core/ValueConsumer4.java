package app.core;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.DisposableEffectResult;

/** Undoes a back callback's registration when its effect leaves: kind 4 a BackPressCallback, kind 13 a BridgeSession. */
public final class ValueConsumer4 implements DisposableEffectResult {
    public final Object callback;
    public final int kind;

    public ValueConsumer4(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (this.kind == 4) {
            ((BackPressCallback) this.callback).cancelAll();
        } else {
            ((OnBackPressedCallback) this.callback).remove();
        }
    }
}
