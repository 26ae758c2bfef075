package app.core;

import androidx.media3.common.Format;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.exoplayer.dash.BaseUrlExclusionList;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/**
 * MultiComparator's media3 kinds, kept here verbatim (out of the build): each calls a private media3 1.8.0 member, shrunk
 * to a()/e(): BaseTrackSelection.lambda$new$0, BaseUrlExclusionList.compareBaseUrl, DefaultTrackSelector.lambda$static$0,
 * HlsMediaPlaylist.Interstitial.lambda$new$0 and LeastRecentlyUsedCacheEvictor.compare. Each of those bodies reads only
 * public fields (Format.bitrate, BaseUrl.priority and serviceLocation, ClientDefinedAttribute.name,
 * CacheSpan.lastTouchTimestamp and compareTo), so the five kinds also build in MultiComparator as
 * those bodies; the first-commit lines stay here. Kind 22 builds in MultiComparator, through the public
 * SlowMotionData.Segment.BY_START_THEN_END_THEN_DIVISOR that holds its lambda.
 */
final class MultiComparatorLibraryKinds {
    static int compare(int kind, Object obj, Object obj2) {
        switch (kind) {
            case 1:
                return BaseTrackSelection.a((Format) obj, (Format) obj2);
            case 2:
                return BaseUrlExclusionList.a((BaseUrl) obj, (BaseUrl) obj2);
            case 6:
                return DefaultTrackSelector.e((Integer) obj, (Integer) obj2);
            case 12:
                return HlsMediaPlaylist.Interstitial.a((HlsMediaPlaylist.ClientDefinedAttribute) obj, (HlsMediaPlaylist.ClientDefinedAttribute) obj2);
            case 17:
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan) obj, (CacheSpan) obj2);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
