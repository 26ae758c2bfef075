package app.core;

/*
 * Summary: the solving run of one widget in one direction: its start and end anchors, the
 * constraints it applies to them, and the position it writes back to the widget once resolved.
 */
public abstract class LayoutRun implements Dependency {
    public final LayoutWidget widget;
    public final AnchorNode start = new AnchorNode(this);
    public final AnchorNode end = new AnchorNode(this);

    public LayoutRun(LayoutWidget widget) {
        this.widget = widget;
    }

    public abstract void applyConstraints();

    public abstract void storePosition();

    public abstract void clearAll();

    public abstract boolean isSupported();
}
