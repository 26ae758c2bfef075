package app.core;

import com.dramerix.iptvverse.data.local.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Opens the app's database: creates and drops its tables, runs connection setup and checks the
 * on-disk schema against what the entities expect.
 */
public final class AppDatabaseOpenDelegate extends OpenDelegate {
    public final AppDatabase_Impl database;

    /**
     * Every statement uses IF NOT EXISTS, so running this on a database that already has some of
     * the tables leaves those tables and their rows untouched.
     */
    @Override // app.core.OpenDelegate
    public final void createAllTables(DbConnection connection) {
        Checks.checkParam(connection, "connection");
        // The primary key order (sourceUrl, channelId, startTimeEpoch) must match the key
        // positions 1, 2 and 3 given to these columns in onValidateSchema.
        BorderUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS `epg_programs` (`sourceUrl` TEXT NOT NULL, `channelId` TEXT NOT NULL, `startTimeEpoch` INTEGER NOT NULL, `endTimeEpoch` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`sourceUrl`, `channelId`, `startTimeEpoch`))");
        // Index names and column order must match the IndexInfo entries in onValidateSchema
        // exactly, or validation reports a mismatch.
        BorderUtil.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_epg_programs_channelId_startTimeEpoch` ON `epg_programs` (`channelId`, `startTimeEpoch`)");
        BorderUtil.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_epg_programs_sourceUrl` ON `epg_programs` (`sourceUrl`)");
        BorderUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS `download_items` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `coverUrl` TEXT, `status` TEXT NOT NULL, `progress` REAL NOT NULL, `localFileUri` TEXT, `seriesId` TEXT, `seriesName` TEXT, `seasonNumber` INTEGER, `episodeNumber` INTEGER, PRIMARY KEY(`id`))");
        BorderUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS `m3u_channels` (`streamUrl` TEXT NOT NULL, `playlistId` TEXT NOT NULL, `name` TEXT NOT NULL, `logoUrl` TEXT, `groupTitle` TEXT NOT NULL, `tvgId` TEXT, PRIMARY KEY(`streamUrl`))");
        BorderUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS `tmdb_cache` (`cacheKey` TEXT NOT NULL, `tmdbId` INTEGER NOT NULL, `title` TEXT NOT NULL, `overview` TEXT, `posterPath` TEXT, `backdropPath` TEXT, `voteAverage` REAL, `voteCount` INTEGER, `releaseDate` TEXT, `runtime` INTEGER, `genres` TEXT, `tagline` TEXT, `isSeries` INTEGER NOT NULL, `cast` TEXT, `director` TEXT, `trailers` TEXT, `episodes` TEXT, `cachedAt` INTEGER NOT NULL, `lastAccessedAt` INTEGER NOT NULL, PRIMARY KEY(`cacheKey`))");
        BorderUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS `tmdb_episode_cache` (`cacheKey` TEXT NOT NULL, `tmdbSeriesId` INTEGER NOT NULL, `seasonNumber` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `name` TEXT NOT NULL, `overview` TEXT, `stillPath` TEXT, `airDate` TEXT, `voteAverage` REAL, `runtime` INTEGER, `directors` TEXT, `writers` TEXT, `guestStars` TEXT, `cachedAt` INTEGER NOT NULL, `lastAccessedAt` INTEGER NOT NULL, PRIMARY KEY(`cacheKey`))");
        // The hash written here must equal the first hash passed to the super constructor, so edit
        // both together.
        BorderUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        BorderUtil.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd5ba02aaa6032806310111c974dca03f')");
    }

    /**
     * Only the five entity tables are dropped. room_master_table is left in place, and
     * createAllTables rewrites its row with INSERT OR REPLACE.
     */
    @Override // app.core.OpenDelegate
    public final void dropAllTables(DbConnection connection) {
        Checks.checkParam(connection, "connection");
        BorderUtil.execSql(connection, "DROP TABLE IF EXISTS `epg_programs`");
        BorderUtil.execSql(connection, "DROP TABLE IF EXISTS `download_items`");
        BorderUtil.execSql(connection, "DROP TABLE IF EXISTS `m3u_channels`");
        BorderUtil.execSql(connection, "DROP TABLE IF EXISTS `tmdb_cache`");
        BorderUtil.execSql(connection, "DROP TABLE IF EXISTS `tmdb_episode_cache`");
    }

    @Override // app.core.OpenDelegate
    public final void onPreMigrate(DbConnection connection) {
        Checks.checkParam(connection, "connection");
    }

    @Override // app.core.OpenDelegate
    public final void onOpen(DbConnection connection) {
        Checks.checkParam(connection, "connection");
        this.database.onConnectionOpened(connection);
    }

    @Override // app.core.OpenDelegate
    public final void onPostMigrate(DbConnection connection) {
        Checks.checkParam(connection, "connection");
    }

    /**
     * Connection setup runs only when the database is first created. Later opens go through onOpen
     * instead.
     */
    @Override // app.core.OpenDelegate
    public final void onCreate(DbConnection connection) {
        Checks.checkParam(connection, "connection");
        ConnectionSetup.prepare(connection);
    }

    /**
     * Checks each table in turn and returns at the first mismatch, so one bad table hides any
     * later ones. The result message names the table and its entity and prints the expected and
     * found schemas side by side.
     */
    @Override // app.core.OpenDelegate
    public final Flagged onValidateSchema(DbConnection connection) {
        Checks.checkParam(connection, "connection");
        Map epgColumns = new LinkedHashMap();
        // A nonzero first argument is the column's position in the primary key. It must follow the
        // PRIMARY KEY order in createAllTables.
        epgColumns.put("sourceUrl", new ColumnSchema(1, "sourceUrl", "TEXT", null, true, 1));
        epgColumns.put("channelId", new ColumnSchema(2, "channelId", "TEXT", null, true, 1));
        epgColumns.put("startTimeEpoch", new ColumnSchema(3, "startTimeEpoch", "INTEGER", null, true, 1));
        // Columns outside the primary key carry 0.
        epgColumns.put("endTimeEpoch", new ColumnSchema(0, "endTimeEpoch", "INTEGER", null, true, 1));
        epgColumns.put("title", new ColumnSchema(0, "title", "TEXT", null, true, 1));
        // The boolean mirrors NOT NULL in the DDL: description allows null, so it is false.
        epgColumns.put("description", new ColumnSchema(0, "description", "TEXT", null, false, 1));
        LinkedHashSet epgForeignKeys = new LinkedHashSet();
        LinkedHashSet epgIndices = new LinkedHashSet();
        epgIndices.add(new IndexInfo("index_epg_programs_channelId_startTimeEpoch", false, ArrayHelper.asList(new String[]{"channelId", "startTimeEpoch"}), ArrayHelper.asList(new String[]{"ASC", "ASC"})));
        epgIndices.add(new IndexInfo("index_epg_programs_sourceUrl", false, ArrowIcons.singleList("sourceUrl"), ArrowIcons.singleList("ASC")));
        TableSchema epgExpected = new TableSchema("epg_programs", epgColumns, epgForeignKeys, epgIndices);
        TableSchema epgFound = SchemaReader.read(connection, "epg_programs");
        // Equality covers columns, foreign keys and indices, so a new column, index or nullability
        // change in createAllTables must be repeated here.
        if (!epgExpected.equals(epgFound)) {
            return new Flagged(false, "epg_programs(com.dramerix.iptvverse.data.local.EpgProgram).\n Expected:\n" + epgExpected + "\n Found:\n" + epgFound);
        }
        Map downloadColumns = new LinkedHashMap();
        downloadColumns.put("id", new ColumnSchema(1, "id", "TEXT", null, true, 1));
        downloadColumns.put("name", new ColumnSchema(0, "name", "TEXT", null, true, 1));
        downloadColumns.put("coverUrl", new ColumnSchema(0, "coverUrl", "TEXT", null, false, 1));
        downloadColumns.put("status", new ColumnSchema(0, "status", "TEXT", null, true, 1));
        downloadColumns.put("progress", new ColumnSchema(0, "progress", "REAL", null, true, 1));
        downloadColumns.put("localFileUri", new ColumnSchema(0, "localFileUri", "TEXT", null, false, 1));
        downloadColumns.put("seriesId", new ColumnSchema(0, "seriesId", "TEXT", null, false, 1));
        downloadColumns.put("seriesName", new ColumnSchema(0, "seriesName", "TEXT", null, false, 1));
        downloadColumns.put("seasonNumber", new ColumnSchema(0, "seasonNumber", "INTEGER", null, false, 1));
        downloadColumns.put("episodeNumber", new ColumnSchema(0, "episodeNumber", "INTEGER", null, false, 1));
        // This table has no foreign keys and no indices, so both sets stay empty. An index added
        // to the DDL would therefore fail validation until it is listed here.
        LinkedHashSet downloadForeignKeys = new LinkedHashSet();
        LinkedHashSet downloadIndices = new LinkedHashSet();
        TableSchema downloadExpected = new TableSchema("download_items", downloadColumns, downloadForeignKeys, downloadIndices);
        TableSchema downloadFound = SchemaReader.read(connection, "download_items");
        if (!downloadExpected.equals(downloadFound)) {
            return new Flagged(false, "download_items(com.dramerix.iptvverse.data.local.DownloadItem).\n Expected:\n" + downloadExpected + "\n Found:\n" + downloadFound);
        }
        Map channelColumns = new LinkedHashMap();
        channelColumns.put("streamUrl", new ColumnSchema(1, "streamUrl", "TEXT", null, true, 1));
        channelColumns.put("playlistId", new ColumnSchema(0, "playlistId", "TEXT", null, true, 1));
        channelColumns.put("name", new ColumnSchema(0, "name", "TEXT", null, true, 1));
        channelColumns.put("logoUrl", new ColumnSchema(0, "logoUrl", "TEXT", null, false, 1));
        channelColumns.put("groupTitle", new ColumnSchema(0, "groupTitle", "TEXT", null, true, 1));
        channelColumns.put("tvgId", new ColumnSchema(0, "tvgId", "TEXT", null, false, 1));
        LinkedHashSet channelForeignKeys = new LinkedHashSet();
        LinkedHashSet channelIndices = new LinkedHashSet();
        TableSchema channelExpected = new TableSchema("m3u_channels", channelColumns, channelForeignKeys, channelIndices);
        TableSchema channelFound = SchemaReader.read(connection, "m3u_channels");
        if (!channelExpected.equals(channelFound)) {
            return new Flagged(false, "m3u_channels(com.dramerix.iptvverse.data.local.M3uChannel).\n Expected:\n" + channelExpected + "\n Found:\n" + channelFound);
        }
        Map tmdbColumns = new LinkedHashMap();
        tmdbColumns.put("cacheKey", new ColumnSchema(1, "cacheKey", "TEXT", null, true, 1));
        tmdbColumns.put("tmdbId", new ColumnSchema(0, "tmdbId", "INTEGER", null, true, 1));
        tmdbColumns.put("title", new ColumnSchema(0, "title", "TEXT", null, true, 1));
        tmdbColumns.put("overview", new ColumnSchema(0, "overview", "TEXT", null, false, 1));
        tmdbColumns.put("posterPath", new ColumnSchema(0, "posterPath", "TEXT", null, false, 1));
        tmdbColumns.put("backdropPath", new ColumnSchema(0, "backdropPath", "TEXT", null, false, 1));
        tmdbColumns.put("voteAverage", new ColumnSchema(0, "voteAverage", "REAL", null, false, 1));
        tmdbColumns.put("voteCount", new ColumnSchema(0, "voteCount", "INTEGER", null, false, 1));
        tmdbColumns.put("releaseDate", new ColumnSchema(0, "releaseDate", "TEXT", null, false, 1));
        tmdbColumns.put("runtime", new ColumnSchema(0, "runtime", "INTEGER", null, false, 1));
        tmdbColumns.put("genres", new ColumnSchema(0, "genres", "TEXT", null, false, 1));
        tmdbColumns.put("tagline", new ColumnSchema(0, "tagline", "TEXT", null, false, 1));
        tmdbColumns.put("isSeries", new ColumnSchema(0, "isSeries", "INTEGER", null, true, 1));
        tmdbColumns.put("cast", new ColumnSchema(0, "cast", "TEXT", null, false, 1));
        tmdbColumns.put("director", new ColumnSchema(0, "director", "TEXT", null, false, 1));
        tmdbColumns.put("trailers", new ColumnSchema(0, "trailers", "TEXT", null, false, 1));
        tmdbColumns.put("episodes", new ColumnSchema(0, "episodes", "TEXT", null, false, 1));
        tmdbColumns.put("cachedAt", new ColumnSchema(0, "cachedAt", "INTEGER", null, true, 1));
        tmdbColumns.put("lastAccessedAt", new ColumnSchema(0, "lastAccessedAt", "INTEGER", null, true, 1));
        LinkedHashSet tmdbForeignKeys = new LinkedHashSet();
        LinkedHashSet tmdbIndices = new LinkedHashSet();
        TableSchema tmdbExpected = new TableSchema("tmdb_cache", tmdbColumns, tmdbForeignKeys, tmdbIndices);
        TableSchema tmdbFound = SchemaReader.read(connection, "tmdb_cache");
        if (!tmdbExpected.equals(tmdbFound)) {
            return new Flagged(false, "tmdb_cache(com.dramerix.iptvverse.data.local.TmdbCacheEntity).\n Expected:\n" + tmdbExpected + "\n Found:\n" + tmdbFound);
        }
        Map episodeColumns = new LinkedHashMap();
        episodeColumns.put("cacheKey", new ColumnSchema(1, "cacheKey", "TEXT", null, true, 1));
        episodeColumns.put("tmdbSeriesId", new ColumnSchema(0, "tmdbSeriesId", "INTEGER", null, true, 1));
        episodeColumns.put("seasonNumber", new ColumnSchema(0, "seasonNumber", "INTEGER", null, true, 1));
        episodeColumns.put("episodeNumber", new ColumnSchema(0, "episodeNumber", "INTEGER", null, true, 1));
        episodeColumns.put("name", new ColumnSchema(0, "name", "TEXT", null, true, 1));
        episodeColumns.put("overview", new ColumnSchema(0, "overview", "TEXT", null, false, 1));
        episodeColumns.put("stillPath", new ColumnSchema(0, "stillPath", "TEXT", null, false, 1));
        episodeColumns.put("airDate", new ColumnSchema(0, "airDate", "TEXT", null, false, 1));
        episodeColumns.put("voteAverage", new ColumnSchema(0, "voteAverage", "REAL", null, false, 1));
        episodeColumns.put("runtime", new ColumnSchema(0, "runtime", "INTEGER", null, false, 1));
        episodeColumns.put("directors", new ColumnSchema(0, "directors", "TEXT", null, false, 1));
        episodeColumns.put("writers", new ColumnSchema(0, "writers", "TEXT", null, false, 1));
        episodeColumns.put("guestStars", new ColumnSchema(0, "guestStars", "TEXT", null, false, 1));
        episodeColumns.put("cachedAt", new ColumnSchema(0, "cachedAt", "INTEGER", null, true, 1));
        episodeColumns.put("lastAccessedAt", new ColumnSchema(0, "lastAccessedAt", "INTEGER", null, true, 1));
        LinkedHashSet episodeForeignKeys = new LinkedHashSet();
        LinkedHashSet episodeIndices = new LinkedHashSet();
        TableSchema episodeExpected = new TableSchema("tmdb_episode_cache", episodeColumns, episodeForeignKeys, episodeIndices);
        TableSchema episodeFound = SchemaReader.read(connection, "tmdb_episode_cache");
        if (!episodeExpected.equals(episodeFound)) {
            return new Flagged(false, "tmdb_episode_cache(com.dramerix.iptvverse.data.local.TmdbEpisodeCacheEntity).\n Expected:\n" + episodeExpected + "\n Found:\n" + episodeFound);
        }
        // A true result with no message means all five tables matched.
        return new Flagged(true, null);
    }

    public AppDatabaseOpenDelegate(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        // The first hash must match the identity_hash inserted by createAllTables.
        super(8, "d5ba02aaa6032806310111c974dca03f", "e07f328a365b3b89da9a13a6b465a584");
    }
}
