/*
 * Gives Room an INSERT OR REPLACE statement and binds one entity's fields into it, for one of five
 * tables chosen by the integer passed at construction. createQuery supplies the SQL and bind fills
 * its placeholders for each object inserted. Both methods switch on the same entityType, so the
 * column order in each query must match the bind indexes in the matching case. Nullable fields
 * bind SQL NULL when their getter returns null, and every other field is bound directly.
 */
package app.core;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.dramerix.iptvverse.data.local.DownloadItem;
import com.dramerix.iptvverse.data.local.EpgProgram;
import com.dramerix.iptvverse.data.local.M3uChannel;
import com.dramerix.iptvverse.data.local.TmdbCacheEntity;
import com.dramerix.iptvverse.data.local.TmdbEpisodeCacheEntity;

public final class ReplacingInsertAdapter extends EntityInsertAdapter {
    /**
     * Picks both the SQL text and the binding branch: 0 is download_items, 1 epg_programs, 2
     * m3u_channels, 3 tmdb_cache, and any other value tmdb_episode_cache. It is fixed at
     * construction, so each adapter instance serves exactly one table.
     */
    public final int entityType;

    public ReplacingInsertAdapter(int i) {
        this.entityType = i;
    }

    @Override
    public final String createQuery() {
        // Each string lists its columns in the order bind fills them, starting at index 1. If a
        // column moves here without the same change in bind, values land in the wrong columns.
        switch (this.entityType) {
            case 0:
                // With OR REPLACE, a row that hits a uniqueness conflict in SQLite replaces the
                // existing row instead of failing the insert. This query has ten placeholders,
                // matching indexes 1 to 10 in case 0.
                return "INSERT OR REPLACE INTO `download_items` (`id`,`name`,`coverUrl`,`status`,`progress`,`localFileUri`,`seriesId`,`seriesName`,`seasonNumber`,`episodeNumber`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `epg_programs` (`sourceUrl`,`channelId`,`startTimeEpoch`,`endTimeEpoch`,`title`,`description`) VALUES (?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `m3u_channels` (`streamUrl`,`playlistId`,`name`,`logoUrl`,`groupTitle`,`tvgId`) VALUES (?,?,?,?,?,?)";
            case 3:
                // This query has nineteen placeholders. The isSeries column receives an integer, 1
                // or 0, from bind rather than a boolean.
                return "INSERT OR REPLACE INTO `tmdb_cache` (`cacheKey`,`tmdbId`,`title`,`overview`,`posterPath`,`backdropPath`,`voteAverage`,`voteCount`,`releaseDate`,`runtime`,`genres`,`tagline`,`isSeries`,`cast`,`director`,`trailers`,`episodes`,`cachedAt`,`lastAccessedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Reached for every entityType outside 0 to 3, including negative values. This
                // query has fifteen placeholders.
                return "INSERT OR REPLACE INTO `tmdb_episode_cache` (`cacheKey`,`tmdbSeriesId`,`seasonNumber`,`episodeNumber`,`name`,`overview`,`stillPath`,`airDate`,`voteAverage`,`runtime`,`directors`,`writers`,`guestStars`,`cachedAt`,`lastAccessedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        // isSeries starts true and is cleared only in case 3, when the entity reports false. The
        // other cases never read it.
        boolean isSeries = true;
        switch (this.entityType) {
            case 0:
                // The cast expects a DownloadItem whenever entityType is 0; any other object type
                // throws ClassCastException here.
                DownloadItem item = (DownloadItem) obj;
                // SQLite placeholders are numbered from 1, so index 1 is the id column.
                statement.bindText(1, item.getId());
                statement.bindText(2, item.getName());
                String coverUrl = item.getCoverUrl();
                // For a nullable column, a null getter result binds SQL NULL instead of text. The
                // same pattern repeats for each nullable field below.
                if (coverUrl == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, coverUrl);
                }
                statement.bindText(4, item.getStatus());
                // Progress is stored as a floating value through bindDouble.
                statement.bindDouble(5, item.getProgress());
                String localFileUri = item.getLocalFileUri();
                if (localFileUri == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, localFileUri);
                }
                String seriesId = item.getSeriesId();
                if (seriesId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, seriesId);
                }
                String seriesName = item.getSeriesName();
                if (seriesName == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, seriesName);
                }
                Integer seasonNumber = item.getSeasonNumber();
                if (seasonNumber == null) {
                    statement.bindNull(9);
                } else {
                    // The boxed Integer is unboxed and widened to long, because bindLong takes a
                    // long. For example, season 3 binds 3L.
                    statement.bindLong(9, (long) seasonNumber.intValue());
                }
                Integer episodeNumber = item.getEpisodeNumber();
                if (episodeNumber == null) {
                    statement.bindNull(10);
                    // Each case returns after its last placeholder, so control never falls into
                    // the next case's cast.
                    return;
                } else {
                    statement.bindLong(10, (long) episodeNumber.intValue());
                    return;
                }
            case 1:
                EpgProgram program = (EpgProgram) obj;
                statement.bindText(1, program.getSourceUrl());
                statement.bindText(2, program.getChannelId());
                // Start and end times bind as longs exactly as the getters return them, with no
                // conversion.
                statement.bindLong(3, program.getStartTimeEpoch());
                statement.bindLong(4, program.getEndTimeEpoch());
                statement.bindText(5, program.getTitle());
                String description = program.getDescription();
                if (description == null) {
                    statement.bindNull(6);
                    // Index 6 is the last placeholder of the epg_programs query.
                    return;
                } else {
                    statement.bindText(6, description);
                    return;
                }
            case 2:
                M3uChannel channel = (M3uChannel) obj;
                statement.bindText(1, channel.getStreamUrl());
                statement.bindText(2, channel.getPlaylistId());
                statement.bindText(3, channel.getName());
                String logoUrl = channel.getLogoUrl();
                if (logoUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, logoUrl);
                }
                // groupTitle goes straight to bindText with no null branch, unlike logoUrl before
                // it and tvgId after it.
                statement.bindText(5, channel.getGroupTitle());
                String tvgId = channel.getTvgId();
                if (tvgId == null) {
                    statement.bindNull(6);
                    return;
                } else {
                    statement.bindText(6, tvgId);
                    return;
                }
            case 3:
                TmdbCacheEntity cacheEntity = (TmdbCacheEntity) obj;
                statement.bindText(1, cacheEntity.getCacheKey());
                // tmdbId binds as a long without a null check, while most later fields have one.
                statement.bindLong(2, cacheEntity.getTmdbId());
                statement.bindText(3, cacheEntity.getTitle());
                String overview = cacheEntity.getOverview();
                if (overview == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, overview);
                }
                String posterPath = cacheEntity.getPosterPath();
                if (posterPath == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, posterPath);
                }
                String backdropPath = cacheEntity.getBackdropPath();
                if (backdropPath == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, backdropPath);
                }
                Double voteAverage = cacheEntity.getVoteAverage();
                if (voteAverage == null) {
                    statement.bindNull(7);
                } else {
                    // A non-null Double binds its primitive value. For example, 7.5 binds 7.5 and
                    // null binds NULL.
                    statement.bindDouble(7, voteAverage.doubleValue());
                }
                Integer voteCount = cacheEntity.getVoteCount();
                if (voteCount == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, (long) voteCount.intValue());
                }
                String releaseDate = cacheEntity.getReleaseDate();
                if (releaseDate == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, releaseDate);
                }
                Integer runtime = cacheEntity.getRuntime();
                if (runtime == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, (long) runtime.intValue());
                }
                String genres = cacheEntity.getGenres();
                if (genres == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, genres);
                }
                String tagline = cacheEntity.getTagline();
                if (tagline == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, tagline);
                }
                // The boolean becomes an integer column: false stores 0 and true stores 1.
                if (!cacheEntity.isSeries()) {
                    isSeries = false;
                }
                statement.bindLong(13, isSeries ? 1 : 0);
                String cast = cacheEntity.getCast();
                if (cast == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, cast);
                }
                String director = cacheEntity.getDirector();
                if (director == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, director);
                }
                String trailers = cacheEntity.getTrailers();
                if (trailers == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, trailers);
                }
                String episodes = cacheEntity.getEpisodes();
                if (episodes == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, episodes);
                }
                // cachedAt and lastAccessedAt fill the final two placeholders, 18 and 19, as
                // longs.
                statement.bindLong(18, cacheEntity.getCachedAt());
                statement.bindLong(19, cacheEntity.getLastAccessedAt());
                return;
            default:
                // This branch expects a TmdbEpisodeCacheEntity whenever entityType is not 0 to 3;
                // another object type throws ClassCastException.
                TmdbEpisodeCacheEntity episodeEntity = (TmdbEpisodeCacheEntity) obj;
                statement.bindText(1, episodeEntity.getCacheKey());
                statement.bindLong(2, episodeEntity.getTmdbSeriesId());
                // Season and episode numbers here are plain ints widened to long with no null
                // branch. The download item's Integer fields, by contrast, can bind NULL.
                statement.bindLong(3, (long) episodeEntity.getSeasonNumber());
                statement.bindLong(4, (long) episodeEntity.getEpisodeNumber());
                statement.bindText(5, episodeEntity.getName());
                String overview2 = episodeEntity.getOverview();
                if (overview2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, overview2);
                }
                String stillPath = episodeEntity.getStillPath();
                if (stillPath == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, stillPath);
                }
                String airDate = episodeEntity.getAirDate();
                if (airDate == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, airDate);
                }
                // voteAverage2 is a nullable Double: null binds NULL, otherwise its double value
                // is bound.
                Double voteAverage2 = episodeEntity.getVoteAverage();
                if (voteAverage2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, voteAverage2.doubleValue());
                }
                Integer runtime2 = episodeEntity.getRuntime();
                if (runtime2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, (long) runtime2.intValue());
                }
                String directors = episodeEntity.getDirectors();
                if (directors == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, directors);
                }
                String writers = episodeEntity.getWriters();
                if (writers == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, writers);
                }
                String guestStars = episodeEntity.getGuestStars();
                if (guestStars == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, guestStars);
                }
                // The timestamps fill placeholders 14 and 15, the last two of the episode query.
                statement.bindLong(14, episodeEntity.getCachedAt());
                statement.bindLong(15, episodeEntity.getLastAccessedAt());
                return;
        }
    }
}
