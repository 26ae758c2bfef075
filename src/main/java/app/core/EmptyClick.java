package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click that does nothing: the plan tab's screen is clickable only to take focus. */
public final class EmptyClick implements Function0 {
    public final int kind;

    public EmptyClick(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
