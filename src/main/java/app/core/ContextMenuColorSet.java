package app.core;

/** The colour a context menu draws its dividers in, packed. */
public final class ContextMenuColorSet {
    public final long dividerColor;

    public ContextMenuColorSet(long dividerColor) {
        this.dividerColor = dividerColor;
    }
}
