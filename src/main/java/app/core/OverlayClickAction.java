package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 1, the episodes panel's own click (ScreenOverlayLambda mode 0): does nothing, so a tap inside the panel stays there. */
public final class OverlayClickAction implements Function0 {
    public final int kind;

    public OverlayClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
