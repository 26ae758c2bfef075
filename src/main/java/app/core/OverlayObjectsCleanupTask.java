/*
 * Task that calls remove with its key on AdOverlayInfoParcel.J and logs an exception through the
 * ads logger when that call returns a non-null entry; call always returns null.
 */
package app.core;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.concurrent.Callable;

public final class OverlayObjectsCleanupTask implements Callable {
    public final long key;

    public OverlayObjectsCleanupTask(long j) {
        this.key = j;
    }

    @Override
    public final Object call() {
        if (AdOverlayInfoParcel.J.remove(Long.valueOf(key)) != null) {
            AdsGlobalState.instance.logger.zzw(new Exception("Key was non-null in AdOverlayObjectsCleanupTask"), "AdOverlayObjectsCleanupTask");
        }
        return null;
    }
}
