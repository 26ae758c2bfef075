package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A Function0 picked by kind; kind 21: a rail item's click, which selects the item's tab. */
public final class SharedLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SharedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        ((Function1) this.first).invoke(((NavigationRailItem) this.second).screen);
        return Unit.INSTANCE;
    }
}
