package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * DialogComposables.lambda7's body. The first commit holds it nowhere and no file shows it, so it
 * draws nothing, whether called as a plain or a scoped slot.
 */
public final class DialogComposablesLambda7 implements Function2, Function3 {
    public static final DialogComposablesLambda7 INSTANCE = new DialogComposablesLambda7();

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
