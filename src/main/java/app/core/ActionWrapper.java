/*
 * Wraps a zero-argument function together with an integer kind. Invoking it runs the wrapped
 * function for every kind except 7, and then returns Unit. Kind 7 instead builds a CounterState
 * from the function, without calling it, and returns that object.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionWrapper(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> action.invoke();
            case 1 -> action.invoke();
            case 2 -> action.invoke();
            case 3 -> action.invoke();
            case 4 -> action.invoke();
            case 5 -> action.invoke();
            case 6 -> action.invoke();
            // Kind 7 returns early. The action is not run here, and the caller receives a
            // CounterState built with 1, 0.0f and the action instead of Unit.
            case 7 -> {
                return new CounterState(1, 0.0f, this.action);
            }
            case 8 -> action.invoke();
            case 9 -> action.invoke();
            case 10 -> action.invoke();
            case 11 -> action.invoke();
            case 12 -> action.invoke();
            case 13 -> action.invoke();
            case 14 -> action.invoke();
            case 15 -> action.invoke();
            case 16 -> action.invoke();
            case 17 -> action.invoke();
            case 18 -> action.invoke();
            case 19 -> action.invoke();
            case 20 -> action.invoke();
            case 21 -> action.invoke();
            case 22 -> action.invoke();
            default -> action.invoke();
        }
        // Every kind other than 7, including negative and unlisted values that reach default,
        // falls through to here after running the action once.
        return Unit.INSTANCE;
    }
}
