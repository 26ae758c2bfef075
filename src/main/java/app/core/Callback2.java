package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A row's tap (kinds 2 to 4: an episode's row): hands the row's item to the callback it was built with. */
public final class Callback2 implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object item;

    public Callback2(int kind, Function1 callback, Object item) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        callback.invoke(item);
        return Unit.INSTANCE;
    }
}
