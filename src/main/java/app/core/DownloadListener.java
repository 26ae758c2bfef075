package app.core;

/** What a TimeWindow reports its delayed work to (TimeWindow.listener). */
public class DownloadListener {
    /** Which use built it (UiConstants.DefaultSpring is kind 9); 0 when made without one. */
    public final int kind;

    public DownloadListener() {
        this(0);
    }

    public DownloadListener(int kind) {
        this.kind = kind;
    }
}
