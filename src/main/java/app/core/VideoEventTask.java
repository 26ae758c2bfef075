/*
 * Runnable that makes one deferred call on a video renderer event dispatcher. The constructor
 * overload, told apart only by whether the int or the long comes first, fixes the mode: int-first
 * reports dropped frames, and long-first reports the frame processing offset.
 */
package app.core;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventTask implements Runnable {
    public final int mode;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int windowIndex;
    public final long elapsedMs;

    public VideoEventTask(VideoRendererEventListener.EventDispatcher eventDispatcher, int i, long j) {
        this.mode = 0;
        this.dispatcher = eventDispatcher;
        this.windowIndex = i;
        this.elapsedMs = j;
    }

    public VideoEventTask(VideoRendererEventListener.EventDispatcher eventDispatcher, long j, int i) {
        this.mode = 1;
        this.dispatcher = eventDispatcher;
        this.elapsedMs = j;
        this.windowIndex = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.dispatcher.droppedFrames(this.windowIndex, this.elapsedMs);
                return;
            default:
                // Any mode other than 0 takes this branch, passing the long first to match this
                // method's argument order.
                this.dispatcher.reportVideoFrameProcessingOffset(this.elapsedMs, this.windowIndex);
                return;
        }
    }
}
