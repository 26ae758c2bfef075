package app.core;

import kotlin.jvm.functions.Function0;

/** The default value of a composition local read with no provider above it: none. */
public final class LocalDefaults implements Function0 {
    public static final LocalDefaults menuFactory = new LocalDefaults(0);
    public final int kind;

    public LocalDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
