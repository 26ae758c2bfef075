/*
 * Defines the SQLite schema for five Room tables and checks it whenever a connection opens. Room
 * calls createAllTables on a fresh database, which also writes an identity hash row into
 * room_master_table. dropAllTables clears the five data tables for a destructive rebuild.
 * onValidateSchema compares each live table against an expected TableInfo built in code. The SQL
 * strings and the expected column maps describe the same schema twice, so a change to one table
 * must be made in both places, and in the hashes passed to the constructor, or validation fails on
 * open.
 */
package app.core;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.dramerix.iptvverse.data.local.AppDatabase_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * The generated database object that receives each opened connection in onOpen; it is set once
     * by the constructor.
     */
    public final AppDatabase_Impl database;

    @Override // androidx.room.RoomOpenDelegate
    public final void createAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // The primary key is composite and ordered sourceUrl, channelId, startTimeEpoch, so one
        // channel can hold many rows as long as their start times differ within one source.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `epg_programs` (`sourceUrl` TEXT NOT NULL, `channelId` TEXT NOT NULL, `startTimeEpoch` INTEGER NOT NULL, `endTimeEpoch` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`sourceUrl`, `channelId`, `startTimeEpoch`))");
        // Validation expects this index on exactly these two columns, in this order, both
        // ascending.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_epg_programs_channelId_startTimeEpoch` ON `epg_programs` (`channelId`, `startTimeEpoch`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_epg_programs_sourceUrl` ON `epg_programs` (`sourceUrl`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `download_items` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `coverUrl` TEXT, `status` TEXT NOT NULL, `progress` REAL NOT NULL, `localFileUri` TEXT, `seriesId` TEXT, `seriesName` TEXT, `seasonNumber` INTEGER, `episodeNumber` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `m3u_channels` (`streamUrl` TEXT NOT NULL, `playlistId` TEXT NOT NULL, `name` TEXT NOT NULL, `logoUrl` TEXT, `groupTitle` TEXT NOT NULL, `tvgId` TEXT, PRIMARY KEY(`streamUrl`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tmdb_cache` (`cacheKey` TEXT NOT NULL, `tmdbId` INTEGER NOT NULL, `title` TEXT NOT NULL, `overview` TEXT, `posterPath` TEXT, `backdropPath` TEXT, `voteAverage` REAL, `voteCount` INTEGER, `releaseDate` TEXT, `runtime` INTEGER, `genres` TEXT, `tagline` TEXT, `isSeries` INTEGER NOT NULL, `cast` TEXT, `director` TEXT, `trailers` TEXT, `episodes` TEXT, `cachedAt` INTEGER NOT NULL, `lastAccessedAt` INTEGER NOT NULL, PRIMARY KEY(`cacheKey`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tmdb_episode_cache` (`cacheKey` TEXT NOT NULL, `tmdbSeriesId` INTEGER NOT NULL, `seasonNumber` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `name` TEXT NOT NULL, `overview` TEXT, `stillPath` TEXT, `airDate` TEXT, `voteAverage` REAL, `runtime` INTEGER, `directors` TEXT, `writers` TEXT, `guestStars` TEXT, `cachedAt` INTEGER NOT NULL, `lastAccessedAt` INTEGER NOT NULL, PRIMARY KEY(`cacheKey`))");
        // INSERT OR REPLACE keeps a single row at id 42, so running creation again overwrites the
        // stored hash instead of adding rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored string must equal the identity hash given to the super constructor, because
        // Room compares the two on later opens.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd5ba02aaa6032806310111c974dca03f')");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void dropAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Only the five data tables are dropped and room_master_table stays; SQLite removes each
        // table's indexes along with the table.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `epg_programs`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `download_items`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `m3u_channels`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tmdb_cache`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tmdb_episode_cache`");
    }

    /**
     * onPreMigrate and onPostMigrate only check their argument, so no extra work runs around
     * migrations.
     */
    @Override // androidx.room.RoomOpenDelegate
    public final void onPreMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onOpen(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Hands every opened connection to the owning database object.
        this.database.onConnectionOpened(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPostMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onCreate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // createAllTables declares no FTS tables or triggers, so this removes only FTS sync
        // triggers that Room finds already present.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Expected columns mirror the CREATE TABLE text. The third argument is NOT NULL, and the
        // fourth is the column's place in the primary key, or 0 if it is not part of it. Here
        // sourceUrl is 1, channelId 2 and startTimeEpoch 3, matching PRIMARY KEY(sourceUrl,
        // channelId, startTimeEpoch).
        Map epgColumns = new LinkedHashMap();
        epgColumns.put("sourceUrl", new TableInfo.Column("sourceUrl", "TEXT", true, 1, null, 1));
        epgColumns.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 2, null, 1));
        epgColumns.put("startTimeEpoch", new TableInfo.Column("startTimeEpoch", "INTEGER", true, 3, null, 1));
        epgColumns.put("endTimeEpoch", new TableInfo.Column("endTimeEpoch", "INTEGER", true, 0, null, 1));
        epgColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        epgColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        // This set is empty because the table declares no FOREIGN KEY clause. Any entry added here
        // would have to exist in the live table too.
        LinkedHashSet epgForeignKeys = new LinkedHashSet();
        LinkedHashSet epgIndices = new LinkedHashSet();
        // Index name, uniqueness, column order and sort order must all match the CREATE INDEX
        // text. Uniqueness is false because the SQL uses a plain CREATE INDEX.
        epgIndices.add(new TableInfo.Index("index_epg_programs_channelId_startTimeEpoch", false, Arrays.asList(new String[]{"channelId", "startTimeEpoch"}), Arrays.asList(new String[]{"ASC", "ASC"})));
        epgIndices.add(new TableInfo.Index("index_epg_programs_sourceUrl", false, Collections.singletonList("sourceUrl"), Collections.singletonList("ASC")));
        TableInfo epgExpected = new TableInfo("epg_programs", epgColumns, epgForeignKeys, epgIndices);
        // Reads the table as it actually exists on this connection.
        TableInfo epgFound = TableInfo.read(connection, "epg_programs");
        // Validation stops at the first mismatching table and returns false, so later tables go
        // unchecked. The message names the entity class and prints both descriptions side by side.
        if (!epgExpected.equals(epgFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "epg_programs(com.dramerix.iptvverse.data.local.EpgProgram).\n Expected:\n" + epgExpected + "\n Found:\n" + epgFound);
        }
        // download_items has a single-column key on id and no indexes, so both of its sets stay
        // empty.
        Map downloadColumns = new LinkedHashMap();
        downloadColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        downloadColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        downloadColumns.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, 1));
        downloadColumns.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        downloadColumns.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, 1));
        downloadColumns.put("localFileUri", new TableInfo.Column("localFileUri", "TEXT", false, 0, null, 1));
        downloadColumns.put("seriesId", new TableInfo.Column("seriesId", "TEXT", false, 0, null, 1));
        downloadColumns.put("seriesName", new TableInfo.Column("seriesName", "TEXT", false, 0, null, 1));
        // seasonNumber and episodeNumber are nullable INTEGER columns here, unlike in
        // tmdb_episode_cache where both are NOT NULL.
        downloadColumns.put("seasonNumber", new TableInfo.Column("seasonNumber", "INTEGER", false, 0, null, 1));
        downloadColumns.put("episodeNumber", new TableInfo.Column("episodeNumber", "INTEGER", false, 0, null, 1));
        LinkedHashSet downloadForeignKeys = new LinkedHashSet();
        LinkedHashSet downloadIndices = new LinkedHashSet();
        TableInfo downloadExpected = new TableInfo("download_items", downloadColumns, downloadForeignKeys, downloadIndices);
        TableInfo downloadFound = TableInfo.read(connection, "download_items");
        if (!downloadExpected.equals(downloadFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "download_items(com.dramerix.iptvverse.data.local.DownloadItem).\n Expected:\n" + downloadExpected + "\n Found:\n" + downloadFound);
        }
        Map channelColumns = new LinkedHashMap();
        // streamUrl alone is the key, so two rows with the same stream URL cannot coexist, even
        // under different playlistId values.
        channelColumns.put("streamUrl", new TableInfo.Column("streamUrl", "TEXT", true, 1, null, 1));
        channelColumns.put("playlistId", new TableInfo.Column("playlistId", "TEXT", true, 0, null, 1));
        channelColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        channelColumns.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1));
        channelColumns.put("groupTitle", new TableInfo.Column("groupTitle", "TEXT", true, 0, null, 1));
        channelColumns.put("tvgId", new TableInfo.Column("tvgId", "TEXT", false, 0, null, 1));
        LinkedHashSet channelForeignKeys = new LinkedHashSet();
        LinkedHashSet channelIndices = new LinkedHashSet();
        TableInfo channelExpected = new TableInfo("m3u_channels", channelColumns, channelForeignKeys, channelIndices);
        TableInfo channelFound = TableInfo.read(connection, "m3u_channels");
        if (!channelExpected.equals(channelFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "m3u_channels(com.dramerix.iptvverse.data.local.M3uChannel).\n Expected:\n" + channelExpected + "\n Found:\n" + channelFound);
        }
        // In tmdb_cache the NOT NULL columns are cacheKey, tmdbId, title, isSeries, cachedAt and
        // lastAccessedAt; every other column must be declared nullable here to match.
        Map tmdbColumns = new LinkedHashMap();
        tmdbColumns.put("cacheKey", new TableInfo.Column("cacheKey", "TEXT", true, 1, null, 1));
        tmdbColumns.put("tmdbId", new TableInfo.Column("tmdbId", "INTEGER", true, 0, null, 1));
        tmdbColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        tmdbColumns.put("overview", new TableInfo.Column("overview", "TEXT", false, 0, null, 1));
        tmdbColumns.put("posterPath", new TableInfo.Column("posterPath", "TEXT", false, 0, null, 1));
        tmdbColumns.put("backdropPath", new TableInfo.Column("backdropPath", "TEXT", false, 0, null, 1));
        tmdbColumns.put("voteAverage", new TableInfo.Column("voteAverage", "REAL", false, 0, null, 1));
        tmdbColumns.put("voteCount", new TableInfo.Column("voteCount", "INTEGER", false, 0, null, 1));
        tmdbColumns.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0, null, 1));
        tmdbColumns.put("runtime", new TableInfo.Column("runtime", "INTEGER", false, 0, null, 1));
        tmdbColumns.put("genres", new TableInfo.Column("genres", "TEXT", false, 0, null, 1));
        tmdbColumns.put("tagline", new TableInfo.Column("tagline", "TEXT", false, 0, null, 1));
        tmdbColumns.put("isSeries", new TableInfo.Column("isSeries", "INTEGER", true, 0, null, 1));
        tmdbColumns.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, 1));
        tmdbColumns.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, 1));
        tmdbColumns.put("trailers", new TableInfo.Column("trailers", "TEXT", false, 0, null, 1));
        tmdbColumns.put("episodes", new TableInfo.Column("episodes", "TEXT", false, 0, null, 1));
        tmdbColumns.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, 1));
        tmdbColumns.put("lastAccessedAt", new TableInfo.Column("lastAccessedAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet tmdbForeignKeys = new LinkedHashSet();
        LinkedHashSet tmdbIndices = new LinkedHashSet();
        TableInfo tmdbExpected = new TableInfo("tmdb_cache", tmdbColumns, tmdbForeignKeys, tmdbIndices);
        TableInfo tmdbFound = TableInfo.read(connection, "tmdb_cache");
        if (!tmdbExpected.equals(tmdbFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "tmdb_cache(com.dramerix.iptvverse.data.local.TmdbCacheEntity).\n Expected:\n" + tmdbExpected + "\n Found:\n" + tmdbFound);
        }
        // tmdb_episode_cache keys only on cacheKey, so the same series, season and episode numbers
        // may appear in more than one row.
        Map episodeColumns = new LinkedHashMap();
        episodeColumns.put("cacheKey", new TableInfo.Column("cacheKey", "TEXT", true, 1, null, 1));
        episodeColumns.put("tmdbSeriesId", new TableInfo.Column("tmdbSeriesId", "INTEGER", true, 0, null, 1));
        episodeColumns.put("seasonNumber", new TableInfo.Column("seasonNumber", "INTEGER", true, 0, null, 1));
        episodeColumns.put("episodeNumber", new TableInfo.Column("episodeNumber", "INTEGER", true, 0, null, 1));
        episodeColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        episodeColumns.put("overview", new TableInfo.Column("overview", "TEXT", false, 0, null, 1));
        episodeColumns.put("stillPath", new TableInfo.Column("stillPath", "TEXT", false, 0, null, 1));
        episodeColumns.put("airDate", new TableInfo.Column("airDate", "TEXT", false, 0, null, 1));
        episodeColumns.put("voteAverage", new TableInfo.Column("voteAverage", "REAL", false, 0, null, 1));
        episodeColumns.put("runtime", new TableInfo.Column("runtime", "INTEGER", false, 0, null, 1));
        episodeColumns.put("directors", new TableInfo.Column("directors", "TEXT", false, 0, null, 1));
        episodeColumns.put("writers", new TableInfo.Column("writers", "TEXT", false, 0, null, 1));
        episodeColumns.put("guestStars", new TableInfo.Column("guestStars", "TEXT", false, 0, null, 1));
        episodeColumns.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, 1));
        episodeColumns.put("lastAccessedAt", new TableInfo.Column("lastAccessedAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet episodeForeignKeys = new LinkedHashSet();
        LinkedHashSet episodeIndices = new LinkedHashSet();
        TableInfo episodeExpected = new TableInfo("tmdb_episode_cache", episodeColumns, episodeForeignKeys, episodeIndices);
        TableInfo episodeFound = TableInfo.read(connection, "tmdb_episode_cache");
        if (!episodeExpected.equals(episodeFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "tmdb_episode_cache(com.dramerix.iptvverse.data.local.TmdbEpisodeCacheEntity).\n Expected:\n" + episodeExpected + "\n Found:\n" + episodeFound);
        }
        // Reached only when all five tables matched; success carries a null message.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

    /**
     * Version 8 is the schema version Room compares with the file's stored version to decide on
     * migration. The second string must equal the hash written by createAllTables, and the third
     * is Room's legacy identity hash.
     */
    public AppDatabaseOpenDelegate(AppDatabase_Impl appDatabase_Impl) {
        super(8, "d5ba02aaa6032806310111c974dca03f", "e0424132c8edf8a7e55534f7d1d553d6");
        this.database = appDatabase_Impl;
    }
}
