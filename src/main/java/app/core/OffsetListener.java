package app.core;

/** What CallbackAdapter reports to: a packed Offset (kind 0) or a pointer's position change (other kinds). */
public interface OffsetListener {
    void onOffset(long offset);

    void onDelta(long delta);
}
