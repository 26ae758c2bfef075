package app.core;

import kotlin.Unit;

/* Summary: Name the callers use for kotlin.Unit; every field holds Unit.INSTANCE. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit VALUE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    private UnitValue() {
    }
}
