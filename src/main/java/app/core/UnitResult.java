package app.core;

import kotlin.Unit;

/* Summary: Name the callers use for kotlin.Unit; every field holds Unit.INSTANCE. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit VALUE = Unit.INSTANCE;

    private UnitResult() {
    }
}
