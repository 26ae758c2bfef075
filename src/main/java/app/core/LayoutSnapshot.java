package app.core;

/** A transition's layout info: the packed origin it positions from. */
public final class LayoutSnapshot {
    public final long position;

    public LayoutSnapshot(long position) {
        this.position = position;
    }
}
