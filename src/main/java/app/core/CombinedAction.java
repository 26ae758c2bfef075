package app.core;

import kotlin.Unit;

// The TV browse hint's click (ComposableContentLambda kind 7): the browse action, then the action that keeps the
// player's controls up.
public final class CombinedAction implements NoArgFunction {
    public final NoArgFunction first;
    public final NoArgFunction second;
    public final int kind;

    public CombinedAction(NoArgFunction first, NoArgFunction second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.first.invoke();
        this.second.invoke();
        return Unit.INSTANCE;
    }
}
