package app.core;

import androidx.media3.exoplayer.offline.DownloadHelper;

/**
 * DispatchRunnable2's kind 1, kept here verbatim: media3's own DownloadHelper runnable, through the private
 * DownloadHelper.lambda$onMediaPrepared$2 (its callback field is private too); it stays out of the build.
 */
final class DispatchRunnable2LibraryKinds {
    final Object target;
    final boolean flag;

    DispatchRunnable2LibraryKinds(DispatchRunnable2 owner) {
        this.target = owner.target;
        this.flag = owner.flag;
    }

    void run() {
        switch (1) {
            case 1:
                DownloadHelper.d((DownloadHelper) this.target, this.flag);
                break;
        }
    }
}
