package app.core;

/**
 * The ramp of an edge auto-scroll: the speed ramps up over maxDuration from startTime and, once a
 * stop is asked for at lastTime, ramps down over elapsed (at most duration) from scrollDelta.
 * velocityX and velocityY are the target speeds in px/ms; deltaTime is when the last step was taken.
 */
public final class ScrollState2 {
    public long startTime;
    public long lastTime;
    public long deltaTime;
    public int maxDuration;
    public int duration;
    public int elapsed;
    public float scrollDelta;
    public float velocityX;
    public float velocityY;

    /**
     * Share of the target speed at time now: 0 before the start, rising to 0.5 over the ramp-up,
     * then from the value held at the stop up to 1 over the ramp-down.
     */
    public final float computeDelta(long now) {
        if (now < startTime) {
            return 0f;
        }
        if (lastTime < 0 || now < lastTime) {
            return 0.5f * ListAutoScroller.clamp((now - startTime) / (float) maxDuration, 0, 1);
        }
        return (1 - scrollDelta) + scrollDelta * ListAutoScroller.clamp((now - lastTime) / (float) elapsed, 0, 1);
    }
}
