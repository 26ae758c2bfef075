package app.core;

/** What a TimeWindow reports its delayed work to (TimeWindow.listener). */
public class DownloadListener {
    /** Which use built it (UiConstants.DefaultSpring is kind 9); 0 when made without one. */
    public final int kind;
    /** In a call's role: its DispatchState, a close Status that overrides the task's, and its listener (DelayKt). */
    public Object state;
    public Object result;
    public Object dispatcher;

    public DownloadListener() {
        this(0);
    }

    public DownloadListener(int kind) {
        this.kind = kind;
    }
}
