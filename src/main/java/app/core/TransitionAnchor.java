package app.core;

/** What an enter or exit side holds: its layout info, or null when it has none. */
public final class TransitionAnchor {
    public final LayoutSnapshot layoutInfo;

    public TransitionAnchor(LayoutSnapshot layoutInfo) {
        this.layoutInfo = layoutInfo;
    }
}
