package app.core;

import kotlin.Unit;

/* Summary: Name the callers use for kotlin.Unit; INSTANCE holds Unit.INSTANCE. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
