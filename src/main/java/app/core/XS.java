package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An empty semantics block: clearAndSetSemantics with it leaves a node with no semantics. */
public final class XS implements Function1 {
    public static final XS A = new XS();

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
