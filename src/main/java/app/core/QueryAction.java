/*
 * Packs many one-argument operations into one Function1. kind, fixed at construction, picks the
 * branch; the string argument is that branch's only parameter, and value is cast to whatever the
 * branch expects. The branches fall into five groups: equality and prefix/suffix predicates, small
 * string builders, Room-style SQLite reads and deletes keyed by the argument, a message digest
 * over a byte source under the algorithm the argument names, and, for every other kind, image
 * semantics on a receiver. A value of the wrong type for the kind fails its cast with
 * ClassCastException.
 */
package app.core;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dramerix.iptvverse.data.local.DownloadItem;
import com.dramerix.iptvverse.data.local.StoredM3uPlaylistWithCount;
import com.dramerix.iptvverse.data.local.TmdbCacheEntity;
import com.dramerix.iptvverse.data.local.TmdbEpisodeCacheEntity;


import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import io.ktor.network.util.PoolsKt;
import io.ktor.utils.io.core.ByteReadPacketExtensions_jvmKt;
import kotlinx.io.Source;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class QueryAction implements Function1 {
    /**
     * Selects the branch of invoke; any value outside 0 to 16 takes the default branch.
     */
    public final int kind;
    /**
     * The single string parameter every branch uses. Depending on kind it is a URL, a row id, a
     * playlist id, a cache key, a prefix, a suffix, text to combine or slice, an algorithm name or
     * a content description.
     */
    public final String argument;

    /**
     * Takes the argument before the kind, the reverse of the field order.
     */
    public QueryAction(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // True when the playlist's URL equals the argument; Intrinsics.areEqual accepts
                // nulls on either side without throwing.
                return Intrinsics.areEqual(((StoredM3uPlaylistWithCount) value).getUrl(), this.argument);
            case 1:
                // ktor-network-tls' private Digest.b (doHash_impl$lambda$0$0): the digest, under the algorithm the
                // argument names, of the handshake bytes in value, through the public calls that lambda makes.
                return handshakeDigest(this.argument, (Source) value);
            case 2:
                // Looks up one download item by its id.
                String id = this.argument;
                SQLiteConnection _connection = (SQLiteConnection) value;
                // Each SQL branch rejects a null connection first, then prepares one statement and
                // closes it in finally. The statement is therefore released whether the step
                // succeeds, throws or the branch returns from inside the try.
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                final String _sql = "SELECT * FROM download_items WHERE id = ?";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // Bind positions start at 1, matching the single placeholder.
                    _stmt.bindText(1, id);
                    // Columns are located by name rather than by position, so the mapping still
                    // holds if SELECT * returns them in another order; getColumnIndexOrThrow fails
                    // when a column is missing.
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                    final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
                    final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                    final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
                    final int _columnIndexOfLocalFileUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localFileUri");
                    final int _columnIndexOfSeriesId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesId");
                    final int _columnIndexOfSeriesName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesName");
                    final int _columnIndexOfSeasonNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seasonNumber");
                    final int _columnIndexOfEpisodeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeNumber");
                    final DownloadItem _result;
                    // Only the first row is read. With no matching row the branch returns null
                    // rather than throwing.
                    if (_stmt.step()) {
                        final String _tmpId;
                        // id, name and status are read without a null check, while each optional
                        // column below is checked with isNull first and maps SQL NULL to null.
                        _tmpId = _stmt.getText(_columnIndexOfId);
                        final String _tmpName;
                        _tmpName = _stmt.getText(_columnIndexOfName);
                        final String _tmpCoverUrl;
                        if (_stmt.isNull(_columnIndexOfCoverUrl)) {
                            _tmpCoverUrl = null;
                        } else {
                            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl);
                        }
                        final String _tmpStatus;
                        _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                        final float _tmpProgress;
                        // Progress is stored as a double and narrowed to float for the entity.
                        _tmpProgress = (float) (_stmt.getDouble(_columnIndexOfProgress));
                        final String _tmpLocalFileUri;
                        if (_stmt.isNull(_columnIndexOfLocalFileUri)) {
                            _tmpLocalFileUri = null;
                        } else {
                            _tmpLocalFileUri = _stmt.getText(_columnIndexOfLocalFileUri);
                        }
                        final String _tmpSeriesId;
                        if (_stmt.isNull(_columnIndexOfSeriesId)) {
                            _tmpSeriesId = null;
                        } else {
                            _tmpSeriesId = _stmt.getText(_columnIndexOfSeriesId);
                        }
                        final String _tmpSeriesName;
                        if (_stmt.isNull(_columnIndexOfSeriesName)) {
                            _tmpSeriesName = null;
                        } else {
                            _tmpSeriesName = _stmt.getText(_columnIndexOfSeriesName);
                        }
                        final Integer _tmpSeasonNumber;
                        if (_stmt.isNull(_columnIndexOfSeasonNumber)) {
                            _tmpSeasonNumber = null;
                        } else {
                            // Integer columns come back as long and are cast to int, which keeps
                            // only the low 32 bits.
                            _tmpSeasonNumber = (int) (_stmt.getLong(_columnIndexOfSeasonNumber));
                        }
                        final Integer _tmpEpisodeNumber;
                        if (_stmt.isNull(_columnIndexOfEpisodeNumber)) {
                            _tmpEpisodeNumber = null;
                        } else {
                            _tmpEpisodeNumber = (int) (_stmt.getLong(_columnIndexOfEpisodeNumber));
                        }
                        // The constructor arguments follow the order of the reads above.
                        _result = new DownloadItem(_tmpId, _tmpName, _tmpCoverUrl, _tmpStatus, _tmpProgress, _tmpLocalFileUri, _tmpSeriesId, _tmpSeriesName, _tmpSeasonNumber, _tmpEpisodeNumber);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            case 3:
                String id_1 = this.argument;
                SQLiteConnection _connection_1 = (SQLiteConnection) value;
                Intrinsics.checkNotNullParameter(_connection_1, "_connection");
                final String _sql_1 = "DELETE FROM download_items WHERE id = ?";
                SQLiteStatement _stmt_1 = _connection_1.prepare(_sql_1);
                try {
                    _stmt_1.bindText(1, id_1);
                    // A single step runs the DELETE. Zero matching rows is not an error, and Unit
                    // is still returned.
                    _stmt_1.step();
                } finally {
                    _stmt_1.close();
                }
                return Unit.INSTANCE;
            case 4:
                String url = this.argument;
                SQLiteConnection _connection_2 = (SQLiteConnection) value;
                Intrinsics.checkNotNullParameter(_connection_2, "_connection");
                // Removes every epg_programs row whose sourceUrl equals the argument, in the same
                // prepare, bind, step and close pattern.
                final String _sql_2 = "DELETE FROM epg_programs WHERE sourceUrl = ?";
                SQLiteStatement _stmt_2 = _connection_2.prepare(_sql_2);
                try {
                    _stmt_2.bindText(1, url);
                    _stmt_2.step();
                } finally {
                    _stmt_2.close();
                }
                return Unit.INSTANCE;
            case 5:
                String playlistId = this.argument;
                SQLiteConnection _connection_3 = (SQLiteConnection) value;
                Intrinsics.checkNotNullParameter(_connection_3, "_connection");
                // Returns each distinct groupTitle of the playlist's channels, sorted ascending by
                // SQLite; a playlist with no channels gives an empty list.
                final String _sql_3 = "SELECT DISTINCT groupTitle FROM m3u_channels WHERE playlistId = ? ORDER BY groupTitle ASC";
                SQLiteStatement _stmt_3 = _connection_3.prepare(_sql_3);
                try {
                    _stmt_3.bindText(1, playlistId);
                    final ArrayList _result_1 = new ArrayList();
                    while (_stmt_3.step()) {
                        final String _item;
                        // Column 0 is the only selected column, so no lookup by name is needed.
                        _item = _stmt_3.getText(0);
                        _result_1.add(_item);
                    }
                    return _result_1;
                } finally {
                    _stmt_3.close();
                }
            case 6:
                String playlistId_1 = this.argument;
                SQLiteConnection _connection_4 = (SQLiteConnection) value;
                Intrinsics.checkNotNullParameter(_connection_4, "_connection");
                // Removes all channel rows of the playlist; Unit is returned however many rows
                // were deleted.
                final String _sql_4 = "DELETE FROM m3u_channels WHERE playlistId = ?";
                SQLiteStatement _stmt_4 = _connection_4.prepare(_sql_4);
                try {
                    _stmt_4.bindText(1, playlistId_1);
                    _stmt_4.step();
                } finally {
                    _stmt_4.close();
                }
                return Unit.INSTANCE;
            case 7:
                // Plain string equality against the argument.
                return Intrinsics.areEqual((String) value, this.argument);
            case 8:
                CategoryItem it = (CategoryItem) value;
                Intrinsics.checkNotNullParameter(it, "genre");
                // Prefixes the category name with the argument; for example, argument "g:" and
                // name "Drama" give "g:Drama".
                return this.argument + it.name;
            case 9:
                FavoriteDisplayItem it_1 = (FavoriteDisplayItem) value;
                Intrinsics.checkNotNullParameter(it_1, "it");
                // Matches the favorite whose prefixedId equals the argument.
                return Intrinsics.areEqual(it_1.prefixedId, this.argument);
            case 10:
                String it_2 = (String) value;
                // True for a value that passes StringUtils.startsWith with "TV:" and fails
                // StringUtils.endsWith with the argument. Cases 11 and 12 repeat this test with
                // their own prefixes, so each keeps the values under its prefix except those
                // ending in the argument.
                return StringUtils.startsWith(it_2, "TV:", false) && !StringUtils.endsWith(it_2, this.argument, false);
            case 11:
                String it_3 = (String) value;
                return StringUtils.startsWith(it_3, "MOVIES:", false) && !StringUtils.endsWith(it_3, this.argument, false);
            case 12:
                String it_4 = (String) value;
                return StringUtils.startsWith(it_4, "SERIES:", false) && !StringUtils.endsWith(it_4, this.argument, false);
            case 13:
                String current = (String) value;
                Intrinsics.checkNotNullParameter(current, "it");
                // Non-blank text goes to StringFormatter.combine, with the argument first.
                if (!StringsKt.isBlank(current)) {
                    return StringFormatter.combine(this.argument, current);
                }
                String str = this.argument;
                // Blank text (empty or whitespace only) is replaced by the longer of the two
                // strings, and ties keep current. Argument "ab" with current "" gives "ab". A
                // current of three spaces stays, because 3 is not less than 2.
                return current.length() < str.length() ? str : current;
            case 14:
                IntRange it_5 = (IntRange) value;
                Intrinsics.checkNotNullParameter(it_5, "it");
                // Returns the argument's characters over the inclusive range; for example,
                // "abcdef" with 1..3 gives "bcd". An empty range gives an empty string, and an
                // out-of-bounds range throws.
                return StringsKt.slice(this.argument, it_5);
            case 15:
                String key = this.argument;
                SQLiteConnection _connection_5 = (SQLiteConnection) value;
                Intrinsics.checkNotNullParameter(_connection_5, "_connection");
                // LIMIT 1 makes the key lookup return at most one row; when there is none, null is
                // returned.
                final String _sql_5 = "SELECT * FROM tmdb_cache WHERE cacheKey = ? LIMIT 1";
                SQLiteStatement _stmt_5 = _connection_5.prepare(_sql_5);
                try {
                    // The cache key binds to the only placeholder, and the columns are then found
                    // by name as in case 2.
                    _stmt_5.bindText(1, key);
                    final int _columnIndexOfCacheKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_5, "cacheKey");
                    final int _columnIndexOfTmdbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_5, "tmdbId");
                    final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_5, "title");
                    final int _columnIndexOfOverview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_5, "overview");
                    final int _columnIndexOfPosterPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_5, "posterPath");
                    final int _columnIndexOfBackdropPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_5, "backdropPath");
                    final int _columnIndexOfVoteAverage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_5, "voteAverage");
                    final int _columnIndexOfVoteCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_5, "voteCount");
                    final int _columnIndexOfReleaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_5, "releaseDate");
                    final int _columnIndexOfRuntime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_5, "runtime");
                    final int _columnIndexOfGenres = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_5, "genres");
                    final int _columnIndexOfTagline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_5, "tagline");
                    final int _columnIndexOfIsSeries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_5, "isSeries");
                    final int _columnIndexOfCast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_5, "cast");
                    final int _columnIndexOfDirector = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_5, "director");
                    final int _columnIndexOfTrailers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_5, "trailers");
                    final int _columnIndexOfEpisodes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_5, "episodes");
                    final int _columnIndexOfCachedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_5, "cachedAt");
                    final int _columnIndexOfLastAccessedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_5, "lastAccessedAt");
                    final TmdbCacheEntity _result_2;
                    if (_stmt_5.step()) {
                        final String _tmpCacheKey;
                        _tmpCacheKey = _stmt_5.getText(_columnIndexOfCacheKey);
                        final int _tmpTmdbId;
                        // cacheKey, tmdbId and title are read without null checks; tmdbId is
                        // narrowed from long to int.
                        _tmpTmdbId = (int) (_stmt_5.getLong(_columnIndexOfTmdbId));
                        final String _tmpTitle;
                        _tmpTitle = _stmt_5.getText(_columnIndexOfTitle);
                        final String _tmpOverview;
                        if (_stmt_5.isNull(_columnIndexOfOverview)) {
                            _tmpOverview = null;
                        } else {
                            _tmpOverview = _stmt_5.getText(_columnIndexOfOverview);
                        }
                        final String _tmpPosterPath;
                        if (_stmt_5.isNull(_columnIndexOfPosterPath)) {
                            _tmpPosterPath = null;
                        } else {
                            _tmpPosterPath = _stmt_5.getText(_columnIndexOfPosterPath);
                        }
                        final String _tmpBackdropPath;
                        if (_stmt_5.isNull(_columnIndexOfBackdropPath)) {
                            _tmpBackdropPath = null;
                        } else {
                            _tmpBackdropPath = _stmt_5.getText(_columnIndexOfBackdropPath);
                        }
                        final Double _tmpVoteAverage;
                        if (_stmt_5.isNull(_columnIndexOfVoteAverage)) {
                            _tmpVoteAverage = null;
                        } else {
                            _tmpVoteAverage = _stmt_5.getDouble(_columnIndexOfVoteAverage);
                        }
                        final Integer _tmpVoteCount;
                        if (_stmt_5.isNull(_columnIndexOfVoteCount)) {
                            _tmpVoteCount = null;
                        } else {
                            _tmpVoteCount = (int) (_stmt_5.getLong(_columnIndexOfVoteCount));
                        }
                        final String _tmpReleaseDate;
                        if (_stmt_5.isNull(_columnIndexOfReleaseDate)) {
                            _tmpReleaseDate = null;
                        } else {
                            _tmpReleaseDate = _stmt_5.getText(_columnIndexOfReleaseDate);
                        }
                        final Integer _tmpRuntime;
                        if (_stmt_5.isNull(_columnIndexOfRuntime)) {
                            _tmpRuntime = null;
                        } else {
                            _tmpRuntime = (int) (_stmt_5.getLong(_columnIndexOfRuntime));
                        }
                        final String _tmpGenres;
                        if (_stmt_5.isNull(_columnIndexOfGenres)) {
                            _tmpGenres = null;
                        } else {
                            _tmpGenres = _stmt_5.getText(_columnIndexOfGenres);
                        }
                        final String _tmpTagline;
                        if (_stmt_5.isNull(_columnIndexOfTagline)) {
                            _tmpTagline = null;
                        } else {
                            _tmpTagline = _stmt_5.getText(_columnIndexOfTagline);
                        }
                        final boolean _tmpIsSeries;
                        final int _tmp;
                        // isSeries is stored as an integer, and any nonzero value, such as 2,
                        // reads as true.
                        _tmp = (int) (_stmt_5.getLong(_columnIndexOfIsSeries));
                        _tmpIsSeries = _tmp != 0;
                        final String _tmpCast;
                        if (_stmt_5.isNull(_columnIndexOfCast)) {
                            _tmpCast = null;
                        } else {
                            _tmpCast = _stmt_5.getText(_columnIndexOfCast);
                        }
                        final String _tmpDirector;
                        if (_stmt_5.isNull(_columnIndexOfDirector)) {
                            _tmpDirector = null;
                        } else {
                            _tmpDirector = _stmt_5.getText(_columnIndexOfDirector);
                        }
                        final String _tmpTrailers;
                        if (_stmt_5.isNull(_columnIndexOfTrailers)) {
                            _tmpTrailers = null;
                        } else {
                            _tmpTrailers = _stmt_5.getText(_columnIndexOfTrailers);
                        }
                        final String _tmpEpisodes;
                        if (_stmt_5.isNull(_columnIndexOfEpisodes)) {
                            _tmpEpisodes = null;
                        } else {
                            _tmpEpisodes = _stmt_5.getText(_columnIndexOfEpisodes);
                        }
                        final long _tmpCachedAt;
                        // cachedAt and lastAccessedAt are read as longs with no null check.
                        _tmpCachedAt = _stmt_5.getLong(_columnIndexOfCachedAt);
                        final long _tmpLastAccessedAt;
                        _tmpLastAccessedAt = _stmt_5.getLong(_columnIndexOfLastAccessedAt);
                        _result_2 = new TmdbCacheEntity(_tmpCacheKey, _tmpTmdbId, _tmpTitle, _tmpOverview, _tmpPosterPath, _tmpBackdropPath, _tmpVoteAverage, _tmpVoteCount, _tmpReleaseDate, _tmpRuntime, _tmpGenres, _tmpTagline, _tmpIsSeries, _tmpCast, _tmpDirector, _tmpTrailers, _tmpEpisodes, _tmpCachedAt, _tmpLastAccessedAt);
                    } else {
                        _result_2 = null;
                    }
                    return _result_2;
                } finally {
                    _stmt_5.close();
                }
            case 16:
                String key_1 = this.argument;
                SQLiteConnection _connection_6 = (SQLiteConnection) value;
                Intrinsics.checkNotNullParameter(_connection_6, "_connection");
                // This query has no LIMIT, but step runs once, so only the first matching row is
                // mapped and any others are left unread.
                final String _sql_6 = "SELECT * FROM tmdb_episode_cache WHERE cacheKey = ?";
                SQLiteStatement _stmt_6 = _connection_6.prepare(_sql_6);
                try {
                    _stmt_6.bindText(1, key_1);
                    final int _columnIndexOfCacheKey_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "cacheKey");
                    final int _columnIndexOfTmdbSeriesId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "tmdbSeriesId");
                    final int _columnIndexOfSeasonNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "seasonNumber");
                    final int _columnIndexOfEpisodeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "episodeNumber");
                    final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "name");
                    final int _columnIndexOfOverview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "overview");
                    final int _columnIndexOfStillPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "stillPath");
                    final int _columnIndexOfAirDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "airDate");
                    final int _columnIndexOfVoteAverage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "voteAverage");
                    final int _columnIndexOfRuntime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "runtime");
                    final int _columnIndexOfDirectors = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "directors");
                    final int _columnIndexOfWriters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "writers");
                    final int _columnIndexOfGuestStars = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "guestStars");
                    final int _columnIndexOfCachedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "cachedAt");
                    final int _columnIndexOfLastAccessedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "lastAccessedAt");
                    final TmdbEpisodeCacheEntity _result_3;
                    // Series id, season number, episode number and name are read without null
                    // checks; every column after them maps NULL to null.
                    if (_stmt_6.step()) {
                        final String _tmpCacheKey;
                        _tmpCacheKey = _stmt_6.getText(_columnIndexOfCacheKey_1);
                        final int _tmpTmdbSeriesId;
                        _tmpTmdbSeriesId = (int) (_stmt_6.getLong(_columnIndexOfTmdbSeriesId));
                        final int _tmpSeasonNumber;
                        _tmpSeasonNumber = (int) (_stmt_6.getLong(_columnIndexOfSeasonNumber));
                        final int _tmpEpisodeNumber;
                        _tmpEpisodeNumber = (int) (_stmt_6.getLong(_columnIndexOfEpisodeNumber));
                        final String _tmpName;
                        _tmpName = _stmt_6.getText(_columnIndexOfName);
                        final String _tmpOverview;
                        if (_stmt_6.isNull(_columnIndexOfOverview)) {
                            _tmpOverview = null;
                        } else {
                            _tmpOverview = _stmt_6.getText(_columnIndexOfOverview);
                        }
                        final String _tmpStillPath;
                        if (_stmt_6.isNull(_columnIndexOfStillPath)) {
                            _tmpStillPath = null;
                        } else {
                            _tmpStillPath = _stmt_6.getText(_columnIndexOfStillPath);
                        }
                        final String _tmpAirDate;
                        if (_stmt_6.isNull(_columnIndexOfAirDate)) {
                            _tmpAirDate = null;
                        } else {
                            _tmpAirDate = _stmt_6.getText(_columnIndexOfAirDate);
                        }
                        final Double _tmpVoteAverage;
                        if (_stmt_6.isNull(_columnIndexOfVoteAverage)) {
                            _tmpVoteAverage = null;
                        } else {
                            _tmpVoteAverage = _stmt_6.getDouble(_columnIndexOfVoteAverage);
                        }
                        final Integer _tmpRuntime;
                        if (_stmt_6.isNull(_columnIndexOfRuntime)) {
                            _tmpRuntime = null;
                        } else {
                            _tmpRuntime = (int) (_stmt_6.getLong(_columnIndexOfRuntime));
                        }
                        final String _tmpDirectors;
                        if (_stmt_6.isNull(_columnIndexOfDirectors)) {
                            _tmpDirectors = null;
                        } else {
                            _tmpDirectors = _stmt_6.getText(_columnIndexOfDirectors);
                        }
                        final String _tmpWriters;
                        if (_stmt_6.isNull(_columnIndexOfWriters)) {
                            _tmpWriters = null;
                        } else {
                            _tmpWriters = _stmt_6.getText(_columnIndexOfWriters);
                        }
                        final String _tmpGuestStars;
                        if (_stmt_6.isNull(_columnIndexOfGuestStars)) {
                            _tmpGuestStars = null;
                        } else {
                            _tmpGuestStars = _stmt_6.getText(_columnIndexOfGuestStars);
                        }
                        final long _tmpCachedAt;
                        _tmpCachedAt = _stmt_6.getLong(_columnIndexOfCachedAt);
                        final long _tmpLastAccessedAt;
                        _tmpLastAccessedAt = _stmt_6.getLong(_columnIndexOfLastAccessedAt);
                        _result_3 = new TmdbEpisodeCacheEntity(_tmpCacheKey, _tmpTmdbSeriesId, _tmpSeasonNumber, _tmpEpisodeNumber, _tmpName, _tmpOverview, _tmpStillPath, _tmpAirDate, _tmpVoteAverage, _tmpRuntime, _tmpDirectors, _tmpWriters, _tmpGuestStars, _tmpCachedAt, _tmpLastAccessedAt);
                    } else {
                        _result_3 = null;
                    }
                    return _result_3;
                } finally {
                    _stmt_6.close();
                }
            // Reached by any kind outside 0 to 16, so value must then be a semantics receiver.
            default: {
                // Foundation's image semantics lambda: the argument is the content description, the role Image (5).
                SemanticsPropertyReceiver switchScope = (SemanticsPropertyReceiver) value;
                SemanticsPropertiesKt.setContentDescription(switchScope, this.argument);
                ComposeBridges.setRole(switchScope, 5);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Feeds every remaining byte of handshakes into a MessageDigest for hashName and returns the
     * final hash; an empty source yields the hash of zero bytes. The bytes move through one buffer
     * borrowed from ktor's default pool, and finally returns that buffer even if reading or
     * hashing throws.
     */
    private static byte[] handshakeDigest(String hashName, Source handshakes) {
        Intrinsics.checkNotNullParameter(handshakes, "handshakes");
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(hashName);
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm leaves invoke unchanged, as from the Kotlin lambda.
            throw QueryAction.<RuntimeException>sneakyThrow(e);
        }
        ByteBuffer buffer = PoolsKt.getDefaultByteBufferPool().borrow();
        try {
            while (!handshakes.exhausted()) {
                // A -1 from readAvailable also ends the loop, so reading stops even before
                // exhausted() reports the end.
                if (ByteReadPacketExtensions_jvmKt.readAvailable(handshakes, buffer) == -1) {
                    break;
                }
                // flip sets the limit to the bytes just read and rewinds the position to 0, so
                // update hashes exactly those bytes. clear then makes the whole buffer writable
                // for the next read.
                buffer.flip();
                digest.update(buffer);
                buffer.clear();
            }
            return digest.digest();
        } finally {
            // The buffer goes back to the pool only here, after digest() is finished with it.
            PoolsKt.getDefaultByteBufferPool().recycle(buffer);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
