/*
 * Runnable that passes a BasePreloadManager and a MediaSource to one of two static methods of that
 * manager's class: kind 0 selects a, and every other kind selects b. Both values are fixed at
 * construction, so one instance repeats the same call each time it runs.
 */
package app.core;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;

public final class PreloadRunnable implements Runnable {
    public final int kind;
    public final BasePreloadManager manager;
    public final MediaSource mediaSource;

    public PreloadRunnable(BasePreloadManager basePreloadManager, MediaSource mediaSource, int kind) {
        this.kind = kind;
        this.manager = basePreloadManager;
        this.mediaSource = mediaSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BasePreloadManager.a(this.manager, this.mediaSource);
                break;
            default:
                BasePreloadManager.b(this.manager, this.mediaSource);
                break;
        }
    }
}
