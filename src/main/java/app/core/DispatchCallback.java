package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every kind runs the action once with the stored argument and returns Unit, so kind does not
 * change the result.
 */
public final class DispatchCallback implements Function0 {
    public final int kind;
    public final Function1 action;
    public final CarouselItem argument;

    public DispatchCallback(Function1 action, CarouselItem argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Unknown kinds take the default branch, which behaves like the others.
        switch (kind) {
            case 0:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            case 2:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
