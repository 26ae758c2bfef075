/*
 * Lazily builds one DownloadManager and its SimpleCache and keeps them in static fields.
 * getDownloadManager, on its first call, reads a stored folder path, opens a database provider and
 * a cache with no eviction in a downloads folder, then builds the manager. getCache, when the
 * cache is still null, makes getDownloadManager build everything from the application context.
 * Both methods lock the instance they are called on. Calls through INSTANCE therefore build the
 * objects once.
 */
package app.core;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.offline.DownloadManager;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class DownloadManagerHolder {
    public static final DownloadManagerHolder INSTANCE = new DownloadManagerHolder();
    public static SimpleCache cache;
    public static DownloadManager downloadManager;
    public static StandaloneDatabaseProvider databaseProvider;

    public final synchronized DownloadManager getDownloadManager(Context context) throws InterruptedException {
        if (downloadManager == null) {
            PreferencesStore preferencesStore = new PreferencesStore(context);
            // runBlocking holds the calling thread on the IO dispatcher until the stored folder
            // path has loaded. A null result falls back to the default folder.
            String str = (String) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> new FavoritesFirstLoader(preferencesStore).load(continuation));
            // A stored folder is used unless it is missing or a content:// URI; then the app's external files dir.
            File file = (str == null || str.startsWith("content://")) ? new File(context.getExternalFilesDir(null), "downloads") : new File(str, "downloads");
            file.getAbsolutePath();
            StandaloneDatabaseProvider standaloneDatabaseProvider = new StandaloneDatabaseProvider(context);
            databaseProvider = standaloneDatabaseProvider;
            // The NoOpCacheEvictor never removes cached data, so downloads stay until they are
            // deleted. SimpleCache allows only one instance per folder, which is why a single
            // static cache is kept.
            cache = new SimpleCache(file, new NoOpCacheEvictor(), standaloneDatabaseProvider);
            // Runnable::run runs each task the manager hands to the executor on the thread that
            // submits it.
            downloadManager = new DownloadManager(context, databaseProvider, cache, new DefaultDataSource.Factory(context), Runnable::run);
        }
        DownloadManager downloadManager2 = downloadManager;
        Intrinsics.checkNotNull(downloadManager2);
        return downloadManager2;
    }

    public final synchronized SimpleCache getCache(Context context) throws InterruptedException {
        Intrinsics.checkNotNullParameter(context, "context");
        // The cache is set only by getDownloadManager, so a null cache means nothing has been
        // built yet. The application context is passed in so the static objects are not created
        // from a shorter-lived context.
        if (cache == null) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            getDownloadManager(applicationContext);
        }
        SimpleCache simpleCache = cache;
        Intrinsics.checkNotNull(simpleCache);
        return simpleCache;
    }
}
