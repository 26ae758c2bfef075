/*
 * Runnable that delivers one VideoSink.Listener callback chosen at construction: 0 reports a
 * dropped frame, 1 the first rendered frame, and any other value that a frame is available for
 * rendering.
 */
package app.core;

import androidx.media3.exoplayer.video.VideoSink;

public final class VideoSinkEventRunnable implements Runnable {
    public final int eventType;
    public final VideoSink.Listener listener;

    public VideoSinkEventRunnable(VideoSink.Listener listener, int i) {
        this.eventType = i;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.eventType) {
            case 0:
                this.listener.onFrameDropped();
                break;
            case 1:
                this.listener.onFirstFrameRendered();
                break;
            default:
                this.listener.onFrameAvailableForRendering();
                break;
        }
    }
}
