package app.core;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;

/**
 * Runs one of three static calls on target, chosen by type, and passes flag through to it.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int type;
    public final Object target;
    public final boolean flag;

    public DispatchRunnable2(int type, Object target, boolean flag) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // 0 needs an AudioRendererEventListener.EventDispatcher target, and 1 needs a
                // DownloadHelper.
                AudioRendererEventListener.EventDispatcher.a((AudioRendererEventListener.EventDispatcher) this.target, this.flag);
                break;
            case 1:
                DownloadHelper.d((DownloadHelper) this.target, this.flag);
                break;
            // Every other type value falls through to this branch, and target must be a
            // PreCacheHelper, or the cast throws.
            default:
                PreCacheHelper.c((PreCacheHelper) this.target, this.flag);
                break;
        }
    }
}
