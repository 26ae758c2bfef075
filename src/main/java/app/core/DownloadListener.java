package app.core;

/** What a TimeWindow reports its delayed work to (TimeWindow.listener). */
public class DownloadListener {
}
