package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click that writes one fixed value to its state (SwitchComposable): 22 and 23 close the account dialog's
 * delete confirmation, 24 clears the genre search text, 25 to 27 pick the genre dialog's TV, Movies or Series tab;
 * 28 opens the portal card's menu and 29 closes it (PortalInfoCardContent).
 */
public final class BooleanStateCallback implements Function0 {
    public final MutableState state;
    public final int kind;

    public BooleanStateCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 24:
                this.state.setValue("");
                break;
            case 25:
                this.state.setValue(0);
                break;
            case 26:
                this.state.setValue(1);
                break;
            case 27:
                this.state.setValue(2);
                break;
            case 28:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
