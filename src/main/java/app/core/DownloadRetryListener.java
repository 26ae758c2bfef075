/*
 * Every download state change is handed to the service's coroutine scope. After that, failed
 * downloads that carry an exception walk their cause chain looking for an HTTP 551 response. The
 * request's data bytes are read as UTF-8 JSON into a string map. Both "id" and "formatTried" must
 * be present before the retry broadcast is sent, and it is sent only to local receivers in this
 * app process.
 */
package app.core;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;

import com.google.gson.Gson;
import com.dramerix.iptvverse.services.VideoDownloadService;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Listener that forwards download changes to the service and, when a download
 * fails with response code 551, broadcasts a retry request carrying the movie id
 * and the format that was tried.
 */
public final class DownloadRetryListener implements DownloadManager.Listener {

    /**
     * The service supplies the coroutine scope for updates and the application context for the
     * broadcast.
     */
    public final VideoDownloadService service;

    public DownloadRetryListener(VideoDownloadService service) {
        this.service = service;
    }

    @Override
    public void onDownloadChanged(
            DownloadManager downloadManager,
            Download download,
            Exception finalException
    ) {
        VideoDownloadService downloadService = this.service;
        // The launch happens before the failure check, so every change, including a success,
        // reaches DownloadUpdateTask without blocking the listener callback.
        BuildersKt.launch(downloadService.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadUpdateTask(downloadService, download));
        // State 4 is Download.STATE_FAILED. A failed download without an exception is never
        // examined.
        if (download.state == 4 && finalException != null) {
            String requestId = download.request.id;
            Throwable cause = (Throwable)finalException;

            // The cause chain is walked because the invalid-response exception may be wrapped by
            // other exceptions.
            while (cause != null) {
                if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
                    int responseCode = ((HttpDataSource.InvalidResponseCodeException)cause).responseCode;
                    // Any other response code keeps walking the chain.
                    if (responseCode == 551) {
                        // JSON that cannot be parsed, or that holds non-string values, throws
                        // inside this block. The exception is swallowed, so no broadcast is sent
                        // and the listener does not fail.
                        try {
                            byte[] data = download.request.data;
                            String json = new String(data, Charsets.UTF_8);
                            StringMapTypeToken typeToken = new StringMapTypeToken();
                            Object parsed = new Gson().fromJson(json, typeToken.getType());
                            Map metadata = (Map)parsed;
                            String movieId = (String)metadata.get("id");
                            String formatTried = (String)metadata.get("formatTried");
                            if (movieId != null && formatTried != null) {
                                Intent intent = new Intent("com.dramerix.iptvverse.DOWNLOAD_FAILED_RETRY");
                                intent.putExtra("extra_movie_id", movieId);
                                intent.putExtra("extra_failed_format", formatTried);
                                LocalBroadcastManager.getInstance(this.service.getApplicationContext()).sendBroadcast(intent);
                            }
                        } catch (Exception ignored) {
                        }
                        // The method stops at the first 551 it finds, whether or not a broadcast
                        // was sent.
                        return;
                    }
                }
                cause = cause.getCause();
            }

        }
    }
}
