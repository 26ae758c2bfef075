package app.core;

import android.media.MediaCodec;

/**
 * Holds the codec that IndexedRunnable starts, stops, flushes and releases.
 */
public final class SinkController {
    public final MediaCodec sink;

    public SinkController(MediaCodec sink) {
        this.sink = sink;
    }

    public final void reset() {
        this.sink.reset();
    }
}
