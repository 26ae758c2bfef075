package app.core;

/** How window insets are dispatched: this build always hands them down the view tree. */
public final class InsetsCompat {
    public static final int mode = 0;

    private InsetsCompat() {
    }
}
