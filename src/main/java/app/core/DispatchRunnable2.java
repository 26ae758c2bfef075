package app.core;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;

/**
 * Runs one of three calls on target, chosen by type, and passes flag through to it.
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
                // The dispatcher's public skipSilenceEnabledChanged posts the same listener call.
                ((AudioRendererEventListener.EventDispatcher) this.target).skipSilenceEnabledChanged(this.flag);
                break;
            // Kind 1 is DownloadHelper's own prepared-callback runnable (DispatchRunnable2LibraryKinds).
            case 1:
                throw new IllegalArgumentException("DispatchRunnable2 kind 1");
            // Every other type value falls through to this branch, and target must be a
            // PreCacheHelper, or the cast throws.
            default:
                // PreCacheHelper's public release(boolean) posts the same release step.
                ((PreCacheHelper) this.target).release(this.flag);
                break;
        }
    }
}
