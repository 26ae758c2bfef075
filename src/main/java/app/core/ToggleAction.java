/*
 * Zero-argument action over a player controller and a boolean MutableState, chosen by kind. Kind 0
 * calls onToggle and flips the stored Boolean. Every other kind sets the state to false and then
 * calls onClose only when a controller is present; it returns UnitValue.INSTANCE in all cases.
 */
package app.core;

import androidx.compose.runtime.MutableState;

public final class ToggleAction implements NoArgFunction {
    public final int kind;
    public final PlayerController2 controller;
    public final MutableState state;

    public ToggleAction(PlayerController2 playerController2, MutableState mutableState, int i) {
        this.kind = i;
        this.controller = playerController2;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MutableState mutableState = this.state;
        PlayerController2 playerController2 = this.controller;
        switch (i) {
            case 0:
                // This path calls the controller without a null check, so it needs a non-null
                // controller, and the state must hold a Boolean or the cast or unboxing throws;
                // for example, true becomes false and false becomes true.
                playerController2.onToggle();
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 1:
                // The state is cleared before onClose, so it reads false even when there is no
                // controller or when onClose throws.
                mutableState.setValue(Boolean.FALSE);
                if (playerController2 != null) {
                    playerController2.onClose();
                    break;
                }
                break;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                if (playerController2 != null) {
                    playerController2.onClose();
                    break;
                }
                break;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                if (playerController2 != null) {
                    playerController2.onClose();
                    break;
                }
                break;
            default:
                mutableState.setValue(Boolean.FALSE);
                if (playerController2 != null) {
                    playerController2.onClose();
                    break;
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
