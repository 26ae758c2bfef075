package app.core;

/** A context menu divider's sizes in dp: its height and the space above and below it. */
public final class ContextMenuSpec {
    public static final float dividerHeight = 1.0f;

    public static final float dividerVerticalPadding = 8.0f;

    private ContextMenuSpec() {
    }
}
