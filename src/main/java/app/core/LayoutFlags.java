package app.core;

/** Layout switch read by SearchViewLayoutListener before it sizes the drop-down. */
public final class LayoutFlags {
    public static boolean enabled;

    private LayoutFlags() {
    }
}
