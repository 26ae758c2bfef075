/*
 * Function0 that passes its stored string to a PlayerViewModel handler chosen by the ordinal of a
 * ContentType2 value, then returns Unit. Ordinal 0 calls handlePrimary, 1 calls handleSecondary
 * and 2 calls handleTertiary; any other ordinal throws Nw(0). The kind 0 branch and the default
 * branch run this same dispatch.
 */
package app.core;

import app.core.Nw;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateActionRunnable implements Function0 {

    public final int kind;
    public final ContentType2 mode;
    public final PlayerViewModel target;
    public final String argument;

    /**
     * The argument order is mode, target, argument, kind, which is not the field order.
     */
    public StateActionRunnable(ContentType2 mode, PlayerViewModel target, String argument, int kind) {
        this.kind = kind;
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // mode is fixed at construction, so the handler is settled when this object is
                // made, even though the ordinal is read only on invoke.
                int ordinal = mode.ordinal();
                PlayerViewModel target = this.target;
                String argument = this.argument;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Reached for a fourth or later ContentType2 constant, for example
                            // ordinal 3.
                            throw new Nw(0);
                        }
                        target.handleTertiary(argument);
                    } else {
                        target.handleSecondary(argument);
                    }
                } else {
                    target.handlePrimary(argument);
                }
                return Unit.INSTANCE;
            }
            default: {
                int ordinal = mode.ordinal();
                PlayerViewModel target = this.target;
                String argument = this.argument;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new Nw(0);
                        }
                        target.handleTertiary(argument);
                    } else {
                        target.handleSecondary(argument);
                    }
                } else {
                    target.handlePrimary(argument);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
