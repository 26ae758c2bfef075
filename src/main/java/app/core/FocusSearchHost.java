package app.core;

/** Owns the focus tree a search runs over; the root is never a search result. */
public final class FocusSearchHost {
    public final FocusNode root;

    public FocusSearchHost(FocusNode root) {
        this.root = root;
    }
}
