package app.core;

/** The scope a lazy grid's items are drawn in; one shared instance. */
public final class Zg0 {
    public static final Zg0 a = new Zg0();

    private Zg0() {
    }
}
