/*
 * Immutable value for one recently watched item: its id and name, logo, playlist and type, when it
 * was watched, how far playback got, an optional parent series and extension, and optional tmdb
 * metadata. The short constructor builds an item with every tmdb field null, and copy later fills
 * those seven fields while keeping the rest. equals and hashCode cover every stored field.
 * toString prints the item under the UiRecentChannel label, with fixed null playlistName and year
 * entries.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContentItem {
    /**
     * channelId, channelName, playlistId, playlistType and itemType must be non-null, and the full
     * constructor rejects null for each. All other fields may be null.
     */
    public final String channelId;
    public final String channelName;
    public final String logoUrl;
    public final String playlistId;
    public final PlaylistType playlistType;
    public final ContentType2 itemType;
    /**
     * A plain long, so unlike the nullable Long fields it always holds a value and equals compares
     * it with ==.
     */
    public final long timestamp;
    public final Long playbackPositionMillis;
    public final Long durationMillis;
    public final String parentSeriesId;
    public final String parentSeriesName;
    public final String containerExtension;
    public final String tmdbPosterUrl;
    public final String tmdbBackdropUrl;
    public final String tmdbOverview;
    public final String tmdbRating;
    /**
     * Raw List stored by reference, so later changes to the passed list show through here and
     * alter equals and hashCode results.
     */
    public final List tmdbGenres;
    public final Integer tmdbRuntime;
    public final String tmdbTagline;

    /**
     * Only bit 4096 of defaultsMask is read. When it is set, containerExtension becomes null
     * whatever was passed. Example: mask 4096 with "mkv" stores null, and mask 0 stores "mkv".
     * Every tmdb field starts null.
     */
    public ContentItem(String channelId, String channelName, String logoUrl, String playlistId, PlaylistType playlistType, ContentType2 itemType, long timestamp, Long playbackPositionMillis, Long durationMillis, String parentSeriesId, String parentSeriesName, String containerExtension, int defaultsMask) {
        this(channelId, channelName, logoUrl, playlistId, playlistType, itemType, timestamp, playbackPositionMillis, durationMillis, parentSeriesId, parentSeriesName, (defaultsMask & 4096) != 0 ? null : containerExtension, null, null, null, null, null, null, null);
    }

    public ContentItem(String channelId, String channelName, String logoUrl, String playlistId, PlaylistType playlistType, ContentType2 itemType, long timestamp, Long playbackPositionMillis, Long durationMillis, String parentSeriesId, String parentSeriesName, String containerExtension,
                       String tmdbPosterUrl, String tmdbBackdropUrl, String tmdbOverview, String tmdbRating, List tmdbGenres, Integer tmdbRuntime, String tmdbTagline) {
        // Each check throws before any field is assigned, so a null required argument never yields
        // a partly built item.
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Intrinsics.checkNotNullParameter(playlistType, "playlistType");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        this.channelId = channelId;
        this.channelName = channelName;
        this.logoUrl = logoUrl;
        this.playlistId = playlistId;
        this.playlistType = playlistType;
        this.itemType = itemType;
        this.timestamp = timestamp;
        this.playbackPositionMillis = playbackPositionMillis;
        this.durationMillis = durationMillis;
        this.parentSeriesId = parentSeriesId;
        this.parentSeriesName = parentSeriesName;
        this.containerExtension = containerExtension;
        this.tmdbPosterUrl = tmdbPosterUrl;
        this.tmdbBackdropUrl = tmdbBackdropUrl;
        this.tmdbOverview = tmdbOverview;
        this.tmdbRating = tmdbRating;
        this.tmdbGenres = tmdbGenres;
        this.tmdbRuntime = tmdbRuntime;
        this.tmdbTagline = tmdbTagline;
    }

    /**
     * Static rather than an instance method: it takes the source item and replaces all seven tmdb
     * fields at once, so passing null for one clears it. The twelve other fields carry over
     * unchanged.
     */
    public static ContentItem copy(ContentItem contentItem, String tmdbPosterUrl, String tmdbBackdropUrl, String tmdbOverview, String tmdbRating, List tmdbGenres, Integer tmdbRuntime, String tmdbTagline) {
        String channelId = contentItem.channelId;
        String channelName = contentItem.channelName;
        String logoUrl = contentItem.logoUrl;
        String playlistId = contentItem.playlistId;
        PlaylistType playlistType = contentItem.playlistType;
        ContentType2 itemType = contentItem.itemType;
        long timestamp = contentItem.timestamp;
        Long playbackPositionMillis = contentItem.playbackPositionMillis;
        Long durationMillis = contentItem.durationMillis;
        String parentSeriesId = contentItem.parentSeriesId;
        String parentSeriesName = contentItem.parentSeriesName;
        String containerExtension = contentItem.containerExtension;
        // These re-check values that the source item's constructor already checked, so they pass
        // for any item built through it.
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Intrinsics.checkNotNullParameter(playlistType, "playlistType");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        // The new item goes through the full constructor, so the same null checks run once more
        // there.
        return new ContentItem(channelId, channelName, logoUrl, playlistId, playlistType, itemType, timestamp, playbackPositionMillis, durationMillis, parentSeriesId, parentSeriesName, containerExtension,
                tmdbPosterUrl, tmdbBackdropUrl, tmdbOverview, tmdbRating, tmdbGenres, tmdbRuntime, tmdbTagline);
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final ContentType2 getItemType() {
        return this.itemType;
    }

    // The names a recent's replay reads (RecentEpisodeLoader): the item's id, its name and where it stopped.
    public final String getTitle() {
        return this.channelId;
    }

    public final String getSubtitle() {
        return this.channelName;
    }

    public final Long getLabel() {
        return this.playbackPositionMillis;
    }

    /**
     * The same reference returns true at once. Otherwise every field must match: enums by
     * identity, timestamp by ==, and the rest through null-safe areEqual, so two nulls count as
     * equal. The first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ContentItem)) {
                return false;
            }
            ContentItem contentItem = (ContentItem) obj;
            if (!Intrinsics.areEqual(this.channelId, contentItem.channelId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.channelName, contentItem.channelName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.logoUrl, contentItem.logoUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.playlistId, contentItem.playlistId)) {
                return false;
            }
            if (this.playlistType != contentItem.playlistType) {
                return false;
            }
            if (this.itemType != contentItem.itemType) {
                return false;
            }
            if (this.timestamp != contentItem.timestamp) {
                return false;
            }
            if (!Intrinsics.areEqual(this.playbackPositionMillis, contentItem.playbackPositionMillis)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.durationMillis, contentItem.durationMillis)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.parentSeriesId, contentItem.parentSeriesId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.parentSeriesName, contentItem.parentSeriesName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.containerExtension, contentItem.containerExtension)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tmdbPosterUrl, contentItem.tmdbPosterUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tmdbBackdropUrl, contentItem.tmdbBackdropUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tmdbOverview, contentItem.tmdbOverview)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tmdbRating, contentItem.tmdbRating)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tmdbGenres, contentItem.tmdbGenres)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tmdbRuntime, contentItem.tmdbRuntime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tmdbTagline, contentItem.tmdbTagline)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds fields in declaration order with a multiply-by-31 chain, starting from channelId.
        // The MiscUtils helpers fold channelName, playlistId and timestamp. Each nullable field
        // adds 0 when null before the next multiply.
        int result = MiscUtils.hashString(this.channelId.hashCode() * 31, 31, this.channelName);
        String logo = this.logoUrl;
        result = MiscUtils.hashString((result + (logo == null ? 0 : logo.hashCode())) * 31, 31, this.playlistId);
        // playlistType and itemType are required, so they are hashed without a null check.
        result = (this.playlistType.hashCode() + result) * 31;
        // 961 = 31 * 31: skips a slot for the always-null playlist name
        result = MiscUtils.hashLong((this.itemType.hashCode() + result) * 31, 961, this.timestamp);
        Long position = this.playbackPositionMillis;
        // A null position and a position of 0L both add 0 here, yet equals still tells them apart.
        result = (result + (position == null ? 0 : position.hashCode())) * 31;
        Long duration = this.durationMillis;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        String seriesId = this.parentSeriesId;
        result = (result + (seriesId == null ? 0 : seriesId.hashCode())) * 31;
        String seriesName = this.parentSeriesName;
        result = (result + (seriesName == null ? 0 : seriesName.hashCode())) * 31;
        String extension = this.containerExtension;
        result = (result + (extension == null ? 0 : extension.hashCode())) * 31;
        String posterUrl = this.tmdbPosterUrl;
        result = (result + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        String backdropUrl = this.tmdbBackdropUrl;
        result = (result + (backdropUrl == null ? 0 : backdropUrl.hashCode())) * 31;
        String overview = this.tmdbOverview;
        result = (result + (overview == null ? 0 : overview.hashCode())) * 31;
        String rating = this.tmdbRating;
        result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
        List genres = this.tmdbGenres;
        result = (result + (genres == null ? 0 : genres.hashCode())) * 31;
        Integer runtime = this.tmdbRuntime;
        result = (result + (runtime == null ? 0 : runtime.hashCode())) * 31;
        String tagline = this.tmdbTagline;
        // trailing factor leaves room for the always-null year
        return (result + (tagline != null ? tagline.hashCode() : 0)) * 31;
    }

    public final String toString() {
        // The UiRecentChannel label and the playlistName=null and year=null entries are fixed
        // text, with no field behind them.
        StringBuilder sb = new StringBuilder("UiRecentChannel(channelId=");
        sb.append(this.channelId);
        sb.append(", channelName=");
        sb.append(this.channelName);
        sb.append(", logoUrl=");
        sb.append(this.logoUrl);
        sb.append(", playlistId=");
        sb.append(this.playlistId);
        sb.append(", playlistType=");
        sb.append(this.playlistType);
        sb.append(", itemType=");
        sb.append(this.itemType);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", playlistName=null, playbackPositionMillis=");
        sb.append(this.playbackPositionMillis);
        sb.append(", durationMillis=");
        sb.append(this.durationMillis);
        sb.append(", parentSeriesId=");
        sb.append(this.parentSeriesId);
        sb.append(", parentSeriesName=");
        sb.append(this.parentSeriesName);
        sb.append(", containerExtension=");
        sb.append(this.containerExtension);
        sb.append(", tmdbPosterUrl=");
        sb.append(this.tmdbPosterUrl);
        sb.append(", tmdbBackdropUrl=");
        sb.append(this.tmdbBackdropUrl);
        sb.append(", tmdbOverview=");
        sb.append(this.tmdbOverview);
        sb.append(", tmdbRating=");
        sb.append(this.tmdbRating);
        sb.append(", tmdbGenres=");
        sb.append(this.tmdbGenres);
        sb.append(", tmdbRuntime=");
        sb.append(this.tmdbRuntime);
        sb.append(", tmdbTagline=");
        // StringBuilders.finish receives the tagline and the closing text.
        return StringBuilders.finish(sb, this.tmdbTagline, ", year=null)");
    }
}
