/*
 * Resets download-related state: clears the flag held by stateA through DownloadsScreenKt, then
 * sets stateB and stateC to null.
 */
package app.core;

import androidx.compose.runtime.MutableState;

public final class StateResetAction implements NoArgFunction {
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final int mode;

    public StateResetAction(MutableState state_1, MutableState state_2, MutableState state_3, int mode) {
        this.mode = mode;
        this.stateA = state_1;
        this.stateB = state_2;
        this.stateC = state_3;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same steps, so mode does not change the outcome.
        switch (mode) {
            case 0:
                // The flag is cleared before the two states are nulled.
                DownloadsScreenKt.setDownloadsFlag(stateA, false);
                stateB.setValue(null);
                stateC.setValue(null);
                return UnitValue.INSTANCE;
            default:
                DownloadsScreenKt.setDownloadsFlag(stateA, false);
                stateB.setValue(null);
                stateC.setValue(null);
                return UnitValue.INSTANCE;
        }
    }
}
