package app.core;

import kotlin.Unit;

/* Summary: Short name the callers use for kotlin.Unit; a holds Unit.INSTANCE. */
public final class vt1 {
    public static final Unit a = Unit.INSTANCE;

    private vt1() {
    }
}
