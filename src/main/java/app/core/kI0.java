package app.core;

/** The scope a pager's pages are drawn in; one shared instance. */
public final class kI0 {
    public static final kI0 a = new kI0();

    private kI0() {
    }
}
