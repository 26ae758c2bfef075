package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A sheet's hide callback, which DeferredActionLambda kind 1 runs once a drag settles.
 */
public final class SheetState {
    public final Function0 onHide;

    public SheetState(Function0 onHide) {
        this.onHide = onHide;
    }
}
