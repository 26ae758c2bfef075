/*
 * Downloads a URL with a Ktor GET into the public Downloads folder under fileName as an
 * audio/x-mpegurl playlist. On Android 10 and above it writes through a MediaStore Downloads
 * entry; below that it needs WRITE_EXTERNAL_STORAGE, writes a plain file and asks the media
 * scanner to index it. Either path deletes its partial output when the download fails. After
 * saveFile, invoke switches to the main thread to run ClearPendingLambda on success or
 * ErrorNotifyLambda on an exception, and it runs ReportLambda in every case.
 */
package app.core

import android.content.Context
import io.ktor.client.request.url
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistSaver(
    private val config: AuthViewModel,
    private val context: Context,
    private val fileName: String,
    private val url: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // ClearPendingLambda runs only when saveFile returns true; a missing-permission result
            // of false skips it but still reaches the finally block.
            if (saveFile()) {
                withContext(Dispatchers.Main, ClearPendingLambda(context))
            }
        } catch (e: Exception) {
            config.TAG
            // Any exception from saveFile, such as the IOExceptions for a failed MediaStore insert
            // or output stream, is passed to ErrorNotifyLambda on the main thread.
            withContext(Dispatchers.Main, ErrorNotifyLambda(context, e))
        } finally {
            // Runs after success, a false result or an exception alike, so ReportLambda runs once
            // for each invocation.
            withContext(Dispatchers.Main, ReportLambda(config))
        }
    }

    // Returns false when the storage permission is missing and nothing was written.
    private suspend fun saveFile(): Boolean {
        // On Android 10 and above, MediaStore writes need no storage permission, so only the older
        // branch checks one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            config.TAG
            val resolver = context.contentResolver
            val contentValues = android.content.ContentValues().apply {
                put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "audio/x-mpegurl")
                put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, android.os.Environment.DIRECTORY_DOWNLOADS)
            }

            // insert returns null when no entry can be created, and that becomes an IOException
            // handled by invoke.
            val uri = resolver.insert(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                ?: throw java.io.IOException("Failed to create MediaStore entry.")

            // If opening the stream or the download fails, the new MediaStore entry is deleted
            // before the error is rethrown, so no empty or partial entry remains.
            try {
            val outputStream = resolver.openOutputStream(uri)
                ?: throw java.io.IOException("Failed to get output stream for MediaStore URI.")

            // use closes the stream once the response body is written, and also when execute
            // throws.
            outputStream.use { stream ->
                val request = io.ktor.client.request.HttpRequestBuilder()
                request.url(url)
                request.method = io.ktor.http.HttpMethod.Get
                io.ktor.client.statement.HttpStatement(request, HttpClientHolder.client).execute(ResponseToStreamWriter(stream))
            }
            } catch (e: Throwable) {
                resolver.delete(uri, null, null)
                throw e
            }
            config.TAG
            uri.toString()
        } else {
            val hasPermission = androidx.core.content.ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == android.content.pm.PackageManager.PERMISSION_GRANTED

            // Without permission it sends on navigationChannel, runs PlaylistSignInOnce on the
            // main thread and returns false, so invoke skips ClearPendingLambda.
            if (!hasPermission) {
                config.TAG
                config.navigationChannel.send(Unit)
                withContext(Dispatchers.Main) { PlaylistSignInOnce(config, null).invoke(this, null) }
                return false
            } else {
                config.TAG
                val baseDir = android.os.Environment.getExternalStoragePublicDirectory(
                    android.os.Environment.DIRECTORY_DOWNLOADS
                )
                // Creates the Downloads folder and any missing parents when it does not exist yet.
                if (!baseDir.exists()) {
                    baseDir.mkdirs()
                }
                val file = java.io.File(baseDir, fileName)
                // A failed download deletes the partly written file before rethrowing.
                try {
                java.io.FileOutputStream(file).use { output ->
                    val request = io.ktor.client.request.HttpRequestBuilder()
                    request.url(url)
                    request.method = io.ktor.http.HttpMethod.Get
                    io.ktor.client.statement.HttpStatement(request, HttpClientHolder.client).execute(ResponseToFileWriter(output))
                }
                } catch (e: Throwable) {
                    file.delete()
                    throw e
                }
                // Indexes the finished file so that media queries can find it; no completion
                // callback is given.
                android.media.MediaScannerConnection.scanFile(context, arrayOf(file.toString()), null, null)
                config.TAG
                file.absolutePath
            }
        }
        // Both SDK branches reach this point only after the file has been written in full.
        return true
    }
}
