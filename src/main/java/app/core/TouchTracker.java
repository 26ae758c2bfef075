package app.core;

public final class TouchTracker {
    public long downTime;
    public final PointerTracker velocityTracker;
    public long pointerId;
    public long accumulated = 0;
    public long lastSample = 0;

    public TouchTracker() {
        // the shared default is read, but each tracker gets its own instance
        PointerTracker defaultTracker = DefaultsHolder.defaultTracker;
        this.velocityTracker = new PointerTracker();
        // Starts at -1 rather than 0, so an unset pointer id stays distinguishable.
        this.pointerId = -1;
    }
}
