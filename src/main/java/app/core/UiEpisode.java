/*
 * Holds one episode or season row of a series for the UI: 23 final fields set once by the full
 * constructor, plus three mutable fields (isDownloaded, watched, elapsedSeconds) that the
 * constructors, copy, equals, hashCode and toString never touch. The mask constructor nulls chosen
 * optional arguments and then delegates to the full constructor. copy builds a new instance that
 * takes some fields from its arguments and the rest from the source. A new instance starts with
 * the three mutable fields at false, false and null, so a caller that needs them after copy, such
 * as the Kotlin copy extension, sets them again on the result.
 */
package app.core;

import java.util.List;

import app.core.lc0;

/**
 * Value type with 23 fields. equals and hashCode both cover every field in declaration order.
 * toString labels the type UiEpisode.
 */
public final class UiEpisode {
    public final String cmd;
    public final String containerExtensionXtream;
    public final String episodeId;
    public final String episodeName;
    public final String episodeNumber;
    /**
     * Boxed, so it may be null, and hashCode then adds 0 for it. A value adds itself, because
     * Integer.hashCode is the int value: 45 adds exactly 45.
     */
    public final Integer durationMinutes;
    /**
     * Replaceable through copy, where bit 13 (8192) of keepMask keeps source's value. The mask
     * constructor has no bit for it, and being primitive it can never be null.
     */
    public final boolean isFavorite;
    /**
     * getHidden returns this flag as is. The mask constructor passes it through and copy always
     * takes it from source, so it only ever comes from a full-constructor argument.
     */
    public final boolean isSeason;
    /**
     * Returned by getSeasonId. copy has no parameter for it and always carries source's value
     * over.
     */
    public final String parentSeasonId;
    public final String parentSeriesId;
    /**
     * Bit 14 (16384) of the mask constructor can null it, but copy has no parameter for it and
     * always keeps source's value.
     */
    public final String parentSeriesName;
    public final String seasonCmd;
    public final String seasonNumber;
    /**
     * Boxed. Bit 11 (2048) of defaultsMask can null it, while copy always carries source's value
     * unchanged.
     */
    public final Integer streamIdXtream;
    /**
     * getCoverUrl returns this in preference to tmdbStillUrl and falls back to the still only when
     * this is null.
     */
    public final String thumbnailUrl;
    public final String tmdbAirDate;
    public final String tmdbDirector;
    /**
     * A raw List held by reference: the constructor keeps the very list it is given, so later
     * changes to that list show up in equals, hashCode and toString.
     */
    public final List tmdbGuestStars;
    public final String tmdbOverview;
    public final String tmdbRating;
    public final Integer tmdbRuntime;
    public final String tmdbStillUrl;
    public final String tmdbWriter;
    // Set from the downloads list when a season download looks at the selected series (PlayerUiState.getSelectedSeason).
    public boolean isDownloaded;
    // Set from the recents when the view model builds the series' episodes (PlayerViewModel.isWatched).
    public boolean watched;
    // Where a recent's episode resumes, in ms (RecentEpisodeLoader); playEpisode starts the player there.
    public Long elapsedSeconds;


    // An episode download's cover (EnqueueDownloadContinuation): its thumbnail, else its TMDB still.
    public String getCoverUrl() { return thumbnailUrl != null ? thumbnailUrl : tmdbStillUrl; }

    /**
     * Unlike getCoverUrl there is no fallback here: the result is null whenever tmdbStillUrl is
     * null, even if thumbnailUrl is set.
     */
    public String getPosterUrl() { return tmdbStillUrl; }
    
    /**
     * id and name are stored as episodeId and episodeName. hashCode calls episodeId.hashCode()
     * with no null guard, so a null episodeId throws NullPointerException there. All the other
     * fields may be null.
     */
    public UiEpisode(final String id, final String name, final String episodeNumber, final String seasonNumber, final String cmd, final String thumbnailUrl, final Integer durationMinutes, final boolean isSeason, final String parentSeasonId, final String parentSeriesId, final String seasonCmd, final Integer streamIdXtream, final String containerExtensionXtream, final boolean isFavorite, final String parentSeriesName, final String tmdbStillUrl, final String tmdbOverview, final String tmdbAirDate, final String tmdbRating, final Integer tmdbRuntime, final String tmdbDirector, final String tmdbWriter, final List tmdbGuestStars) {
        lc0.u(id,"id");
        lc0.u(name,"name");
        // Nothing is defaulted or checked here. Each argument is stored exactly as passed, so any
        // nulls chosen by the mask constructor arrive already resolved.
        this.episodeId = id;
        this.episodeName = name;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.cmd = cmd;
        this.thumbnailUrl = thumbnailUrl;
        this.durationMinutes = durationMinutes;
        this.isSeason = isSeason;
        this.parentSeasonId = parentSeasonId;
        this.parentSeriesId = parentSeriesId;
        this.seasonCmd = seasonCmd;
        this.streamIdXtream = streamIdXtream;
        this.containerExtensionXtream = containerExtensionXtream;
        this.isFavorite = isFavorite;
        this.parentSeriesName = parentSeriesName;
        this.tmdbStillUrl = tmdbStillUrl;
        this.tmdbOverview = tmdbOverview;
        this.tmdbAirDate = tmdbAirDate;
        this.tmdbRating = tmdbRating;
        this.tmdbRuntime = tmdbRuntime;
        this.tmdbDirector = tmdbDirector;
        this.tmdbWriter = tmdbWriter;
        this.tmdbGuestStars = tmdbGuestStars;
    }

    // Bits set in defaultsMask replace the matching optional arguments with null.
    public UiEpisode(String id, String name, String episodeNumber,
                        String seasonNumber, String cmd, String thumbnailUrl,
                        Integer durationMinutes, boolean isSeason,
                        String parentSeasonId, String parentSeriesId,
                        String seasonCmd, Integer streamIdXtream,
                        String containerExtensionXtream, boolean isFavorite,
                        String parentSeriesName, String tmdbStillUrl,
                        String tmdbOverview, String tmdbAirDate,
                        String tmdbRating, Integer tmdbRuntime,
                        String tmdbDirector, String tmdbWriter,
                        List tmdbGuestStars, int defaultsMask) {
        // Bit n of defaultsMask matches parameter n, counting from 0: 1024 (bit 10) is seasonCmd
        // and 4194304 (bit 22) is tmdbGuestStars. Only bits 10 to 12 and 14 to 22 are checked, so
        // isFavorite and the first ten parameters always pass through. For example, 3072
        // (1024|2048) nulls seasonCmd and streamIdXtream.
        this(
                id,
                name,
                episodeNumber,
                seasonNumber,
                cmd,
                thumbnailUrl,
                durationMinutes,
                isSeason,
                parentSeasonId,
                parentSeriesId,
                (defaultsMask & 1024) != 0 ? null : seasonCmd,
                (defaultsMask & 2048) != 0 ? null : streamIdXtream,
                (defaultsMask & 4096) != 0 ? null : containerExtensionXtream,
                isFavorite,
                (defaultsMask & 16384) != 0 ? null : parentSeriesName,
                (defaultsMask & 32768) != 0 ? null : tmdbStillUrl,
                (defaultsMask & 65536) != 0 ? null : tmdbOverview,
                (defaultsMask & 131072) != 0 ? null : tmdbAirDate,
                (defaultsMask & 262144) != 0 ? null : tmdbRating,
                (defaultsMask & 524288) != 0 ? null : tmdbRuntime,
                (defaultsMask & 1048576) != 0 ? null : tmdbDirector,
                (defaultsMask & 2097152) != 0 ? null : tmdbWriter,
                (defaultsMask & 4194304) != 0 ? null : tmdbGuestStars
        );
    }

    // Bits set in keepMask keep the source's value instead of the matching argument.
    public static UiEpisode copy(final UiEpisode source, final String containerExtensionXtream, final boolean isFavorite, final String tmdbStillUrl, final String tmdbOverview, final String tmdbAirDate, final String tmdbRating, final Integer tmdbRuntime, final String tmdbDirector, final String tmdbWriter, final List tmdbGuestStars, final int keepMask) {
        // keepMask uses the same bit numbering as the constructor's defaultsMask. Only bits 12, 13
        // and 15 to 22 are read, and every other field always comes from source. A set bit keeps
        // the source value, so to change only isFavorite, pass every bit except 8192: 8368128 −
        // 8192 = 8359936.
        final String id = source.episodeId;
        // id and name always come from source, since copy has no parameters for them, so the
        // result keeps source's identity.
        final String name = source.episodeName;
        // With keepMask 4096 alone, only containerExtensionXtream is kept from source, and every
        // other replaceable value comes from the arguments. Passing null for one of those clears
        // that field in the result.
        final String newContainerExtensionXtream = (keepMask & 4096) != 0 ? source.containerExtensionXtream : containerExtensionXtream;
        // isFavorite is primitive, so an unkept bit yields the argument's true or false, never
        // null. The Kotlin extension passes false here but keeps source's value because 8368128
        // includes 8192.
        final boolean newIsFavorite = (keepMask & 8192) != 0 ? source.isFavorite : isFavorite;
        // Bit 14 is skipped because parentSeriesName has no parameter here. It always comes from
        // source, even though the constructor's mask can null it.
        final String newTmdbStillUrl = (keepMask & 32768) != 0 ? source.tmdbStillUrl : tmdbStillUrl;
        final String newTmdbOverview = (keepMask & 65536) != 0 ? source.tmdbOverview : tmdbOverview;
        final String newTmdbAirDate = (keepMask & 131072) != 0 ? source.tmdbAirDate : tmdbAirDate;
        final String newTmdbRating = (keepMask & 262144) != 0 ? source.tmdbRating : tmdbRating;
        final Integer newTmdbRuntime = (keepMask & 524288) != 0 ? source.tmdbRuntime : tmdbRuntime;
        final String newTmdbDirector = (keepMask & 1048576) != 0 ? source.tmdbDirector : tmdbDirector;
        final String newTmdbWriter = (keepMask & 2097152) != 0 ? source.tmdbWriter : tmdbWriter;
        // The list reference is passed on, not copied, so source and result can share one
        // guest-star list.
        final List newTmdbGuestStars = (keepMask & 4194304) != 0 ? source.tmdbGuestStars : tmdbGuestStars;
        lc0.u(id, "id");
        lc0.u(name, "name");
        // Only the twelve parameters above can differ from source. id, name, cmd, the season and
        // series links and the stream id are always carried over.
        return new UiEpisode(id, name, source.episodeNumber, source.seasonNumber, source.cmd, source.thumbnailUrl, source.durationMinutes, source.isSeason, source.parentSeasonId, source.parentSeriesId, source.seasonCmd, source.streamIdXtream, newContainerExtensionXtream, newIsFavorite, source.parentSeriesName, newTmdbStillUrl, newTmdbOverview, newTmdbAirDate, newTmdbRating, newTmdbRuntime, newTmdbDirector, newTmdbWriter, newTmdbGuestStars);
    }


    /**
     * getId and getEpisodeId both read episodeId, so they always return the same value.
     */
    public final String getId() { return episodeId; }

    /**
     * Returns parentSeasonId, which copy always carries over from source, so only the constructors
     * set it.
     */
    public final String getSeasonId() { return parentSeasonId; }

    public final String getSeriesName() { return parentSeriesName; }

    // A season row is a header, not an episode: SeasonGroupSync leaves it as it is.
    public final boolean getHidden() { return isSeason; }

    public final String getEpisodeId() {
        return this.episodeId;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same reference returns true at once and skips all 23 field comparisons.
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof admits only UiEpisode instances. A null argument fails
        // instanceof and returns false.
        if (!(o instanceof UiEpisode)) {
            return false;
        }
        final UiEpisode channelModel = (UiEpisode) o;
        // Every field takes part. The two booleans are compared with ==, and the rest go through
        // lc0.o, in the same order hashCode folds them.
        return lc0.o(this.episodeId, channelModel.episodeId) && lc0.o(this.episodeName, channelModel.episodeName) && lc0.o(this.episodeNumber, channelModel.episodeNumber) && lc0.o(this.seasonNumber, channelModel.seasonNumber) && lc0.o(this.cmd, channelModel.cmd) && lc0.o(this.thumbnailUrl, channelModel.thumbnailUrl) && lc0.o(this.durationMinutes, channelModel.durationMinutes) && this.isSeason == channelModel.isSeason && lc0.o(this.parentSeasonId, channelModel.parentSeasonId) && lc0.o(this.parentSeriesId, channelModel.parentSeriesId) && lc0.o(this.seasonCmd, channelModel.seasonCmd) && lc0.o(this.streamIdXtream, channelModel.streamIdXtream) && lc0.o(this.containerExtensionXtream, channelModel.containerExtensionXtream) && this.isFavorite == channelModel.isFavorite && lc0.o(this.parentSeriesName, channelModel.parentSeriesName) && lc0.o(this.tmdbStillUrl, channelModel.tmdbStillUrl) && lc0.o(this.tmdbOverview, channelModel.tmdbOverview) && lc0.o(this.tmdbAirDate, channelModel.tmdbAirDate) && lc0.o(this.tmdbRating, channelModel.tmdbRating) && lc0.o(this.tmdbRuntime, channelModel.tmdbRuntime) && lc0.o(this.tmdbDirector, channelModel.tmdbDirector) && lc0.o(this.tmdbWriter, channelModel.tmdbWriter) && lc0.o(this.tmdbGuestStars, channelModel.tmdbGuestStars);
    }

    /**
     * Only the 23 final fields are mixed in. Setting isDownloaded, watched or elapsedSeconds
     * therefore never changes the hash, so an episode used as a HashMap key or HashSet member
     * stays findable after those updates.
     */
    @Override
    public final int hashCode() {
        // Each step computes (h + fieldHash) * 31, and a null field contributes 0. int overflow
        // wraps silently, which keeps the result deterministic.
        final int afterName = MiscUtils.hashString(this.episodeId.hashCode() * 31, 31, this.episodeName);
        final String episodeNumber = this.episodeNumber;
        int episodeNumberHash;
        if (episodeNumber == null) {
            episodeNumberHash = 0;
        }
        else {
            // For episodeNumber "1", String.hashCode is 49, so afterEpisodeNumber becomes
            // (afterName + 49) * 31.
            episodeNumberHash = episodeNumber.hashCode();
        }
        // With episodeNumber null, this step reduces to afterName * 31.
        final int afterEpisodeNumber = (afterName + episodeNumberHash) * 31;
        final String seasonNumber = this.seasonNumber;
        int seasonNumberHash;
        if (seasonNumber == null) {
            seasonNumberHash = 0;
        }
        else {
            seasonNumberHash = seasonNumber.hashCode();
        }
        // Because each field is added and then multiplied by 31 in turn, an episode with
        // episodeNumber "1" and seasonNumber "2" generally hashes differently from one where the
        // two values are swapped.
        final int afterSeasonNumber = (afterEpisodeNumber + seasonNumberHash) * 31;
        final String cmd = this.cmd;
        int cmdHash;
        if (cmd == null) {
            cmdHash = 0;
        }
        else {
            cmdHash = cmd.hashCode();
        }
        final int afterCmd = (afterSeasonNumber + cmdHash) * 31;
        final String thumbnailUrl = this.thumbnailUrl;
        int thumbnailUrlHash;
        if (thumbnailUrl == null) {
            thumbnailUrlHash = 0;
        }
        else {
            thumbnailUrlHash = thumbnailUrl.hashCode();
        }
        final int afterThumbnailUrl = (afterCmd + thumbnailUrlHash) * 31;
        final Integer durationMinutes = this.durationMinutes;
        int durationMinutesHash;
        if (durationMinutes == null) {
            durationMinutesHash = 0;
        }
        else {
            durationMinutesHash = durationMinutes.hashCode();
        }
        // The two boolean fields are folded in through MiscUtils.hashBoolean rather than through a
        // hashCode call.
        final int afterIsSeason = MiscUtils.hashBoolean((afterThumbnailUrl + durationMinutesHash) * 31, 31, this.isSeason);
        final String parentSeasonId = this.parentSeasonId;
        int parentSeasonIdHash;
        if (parentSeasonId == null) {
            parentSeasonIdHash = 0;
        }
        else {
            parentSeasonIdHash = parentSeasonId.hashCode();
        }
        final int afterParentSeasonId = (afterIsSeason + parentSeasonIdHash) * 31;
        final String parentSeriesId = this.parentSeriesId;
        int parentSeriesIdHash;
        if (parentSeriesId == null) {
            parentSeriesIdHash = 0;
        }
        else {
            parentSeriesIdHash = parentSeriesId.hashCode();
        }
        final int afterParentSeriesId = (afterParentSeasonId + parentSeriesIdHash) * 31;
        final String seasonCmd = this.seasonCmd;
        int seasonCmdHash;
        if (seasonCmd == null) {
            seasonCmdHash = 0;
        }
        else {
            seasonCmdHash = seasonCmd.hashCode();
        }
        final int afterSeasonCmd = (afterParentSeriesId + seasonCmdHash) * 31;
        final Integer streamIdXtream = this.streamIdXtream;
        int streamIdXtreamHash;
        if (streamIdXtream == null) {
            streamIdXtreamHash = 0;
        }
        else {
            streamIdXtreamHash = streamIdXtream.hashCode();
        }
        final int afterStreamIdXtream = (afterSeasonCmd + streamIdXtreamHash) * 31;
        final String containerExtensionXtream = this.containerExtensionXtream;
        int containerExtensionXtreamHash;
        if (containerExtensionXtream == null) {
            containerExtensionXtreamHash = 0;
        }
        else {
            containerExtensionXtreamHash = containerExtensionXtream.hashCode();
        }
        // containerExtensionXtream is folded with the usual times 31 before isFavorite goes in
        // through hashBoolean. This follows the parameter order, where isFavorite comes right
        // after containerExtensionXtream.
        final int afterIsFavorite = MiscUtils.hashBoolean((afterStreamIdXtream + containerExtensionXtreamHash) * 31, 31, this.isFavorite);
        final String parentSeriesName = this.parentSeriesName;
        int parentSeriesNameHash;
        if (parentSeriesName == null) {
            parentSeriesNameHash = 0;
        }
        else {
            parentSeriesNameHash = parentSeriesName.hashCode();
        }
        final int afterParentSeriesName = (afterIsFavorite + parentSeriesNameHash) * 31;
        final String tmdbStillUrl = this.tmdbStillUrl;
        int tmdbStillUrlHash;
        if (tmdbStillUrl == null) {
            tmdbStillUrlHash = 0;
        }
        else {
            tmdbStillUrlHash = tmdbStillUrl.hashCode();
        }
        final int afterTmdbStillUrl = (afterParentSeriesName + tmdbStillUrlHash) * 31;
        final String tmdbOverview = this.tmdbOverview;
        int tmdbOverviewHash;
        if (tmdbOverview == null) {
            tmdbOverviewHash = 0;
        }
        else {
            tmdbOverviewHash = tmdbOverview.hashCode();
        }
        final int afterTmdbOverview = (afterTmdbStillUrl + tmdbOverviewHash) * 31;
        final String tmdbAirDate = this.tmdbAirDate;
        int tmdbAirDateHash;
        if (tmdbAirDate == null) {
            tmdbAirDateHash = 0;
        }
        else {
            tmdbAirDateHash = tmdbAirDate.hashCode();
        }
        final int afterTmdbAirDate = (afterTmdbOverview + tmdbAirDateHash) * 31;
        final String tmdbRating = this.tmdbRating;
        int tmdbRatingHash;
        if (tmdbRating == null) {
            tmdbRatingHash = 0;
        }
        else {
            tmdbRatingHash = tmdbRating.hashCode();
        }
        final int afterTmdbRating = (afterTmdbAirDate + tmdbRatingHash) * 31;
        final Integer tmdbRuntime = this.tmdbRuntime;
        int tmdbRuntimeHash;
        if (tmdbRuntime == null) {
            tmdbRuntimeHash = 0;
        }
        else {
            // Same rule as durationMinutes: a runtime of 42 adds 42, and null adds 0.
            tmdbRuntimeHash = tmdbRuntime.hashCode();
        }
        final int afterTmdbRuntime = (afterTmdbRating + tmdbRuntimeHash) * 31;
        final String tmdbDirector = this.tmdbDirector;
        int tmdbDirectorHash;
        if (tmdbDirector == null) {
            tmdbDirectorHash = 0;
        }
        else {
            tmdbDirectorHash = tmdbDirector.hashCode();
        }
        final int afterTmdbDirector = (afterTmdbRuntime + tmdbDirectorHash) * 31;
        final String tmdbWriter = this.tmdbWriter;
        int tmdbWriterHash;
        if (tmdbWriter == null) {
            tmdbWriterHash = 0;
        }
        else {
            tmdbWriterHash = tmdbWriter.hashCode();
        }
        final int afterTmdbWriter = (afterTmdbDirector + tmdbWriterHash) * 31;
        final List tmdbGuestStars = this.tmdbGuestStars;
        int tmdbGuestStarsHash;
        if (tmdbGuestStars == null) {
            tmdbGuestStarsHash = 0;
        }
        else {
            // List.hashCode follows the List contract. An empty list contributes 1 while a null
            // list contributes 0, and two lists with equal elements in the same order contribute
            // the same value.
            tmdbGuestStarsHash = tmdbGuestStars.hashCode();
        }
        // The last field is added without a final multiplication by 31.
        return afterTmdbWriter + tmdbGuestStarsHash;
    }

    /**
     * Null fields print as "null", and tmdbGuestStars prints through the list's own toString. The
     * three mutable fields never appear.
     */
    @Override
    public final String toString() {
        // The labels are id and name, not episodeId and episodeName. Anything that reads this text
        // depends on those labels and on the field order.
        return "UiEpisode(id=" + this.episodeId + ", name=" + this.episodeName + ", episodeNumber=" + this.episodeNumber + ", seasonNumber=" + this.seasonNumber + ", cmd=" + this.cmd + ", thumbnailUrl=" + this.thumbnailUrl + ", durationMinutes=" + this.durationMinutes + ", isSeason=" + this.isSeason + ", parentSeasonId=" + this.parentSeasonId + ", parentSeriesId=" + this.parentSeriesId + ", seasonCmd=" + this.seasonCmd + ", streamIdXtream=" + this.streamIdXtream + ", containerExtensionXtream=" + this.containerExtensionXtream + ", isFavorite=" + this.isFavorite + ", parentSeriesName=" + this.parentSeriesName + ", tmdbStillUrl=" + this.tmdbStillUrl + ", tmdbOverview=" + this.tmdbOverview + ", tmdbAirDate=" + this.tmdbAirDate + ", tmdbRating=" + this.tmdbRating + ", tmdbRuntime=" + this.tmdbRuntime + ", tmdbDirector=" + this.tmdbDirector + ", tmdbWriter=" + this.tmdbWriter + ", tmdbGuestStars=" + this.tmdbGuestStars + ")";
    }
}
