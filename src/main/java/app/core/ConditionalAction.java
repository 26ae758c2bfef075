/*
 * No-argument action that requests focus on the stored FocusRequester only in mode 0 with enabled
 * false, then returns Unit.
 */
package app.core;

import androidx.compose.ui.focus.FocusRequester;

public final class ConditionalAction implements NoArgFunction {
    public final FocusRequester action;
    public final boolean enabled;
    public final int mode;

    public ConditionalAction(int mode, boolean enabled, FocusRequester focusTarget) {
        this.mode = mode;
        this.enabled = enabled;
        this.action = focusTarget;
    }

    @Override
    public final Object invoke() {
        // A nonzero mode or enabled set to true skips the request; for example, mode 1 never
        // requests focus.
        if (this.mode == 0 && !this.enabled) {
            FocusTarget.request(this.action);
        }
        return UnitValue.INSTANCE;
    }
}
