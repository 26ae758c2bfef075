/*
 * Copies a cached download into a user-visible file, records where it went in the download
 * database, and then evicts it from the cache. The destination depends on the stored download
 * path. A content tree URI gets a new document, and any other string is treated as a filesystem
 * directory. With no path, a pending MediaStore Downloads entry is used. A missing database item,
 * an empty cache or a destination that cannot be created ends the call with no effect. A failure
 * while copying or recording deletes the output.
 */
package app.core

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.offline.Download
import com.dramerix.iptvverse.services.VideoDownloadService
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.flow.first

class VideoDownloadExporter(
    private val service: VideoDownloadService,
    private val download: Download,
    private val context: Context
) {
    suspend fun export() {
        // Takes the path stored at this moment. Null selects the MediaStore branch.
        val destinationUriString = service.userDataStore.downloadPathFlow.first()
        val downloadItem =
            service.downloadDao.getById(download.request.id) ?: return

        // The cache is keyed by the request URI string, the same key removed after a successful
        // export.
        val cachedSpans = DownloadManagerHolder.INSTANCE.getCache(context)
            .getCachedSpans(download.request.uri.toString())

        if (cachedSpans.isEmpty()) {
            return
        }

        // Only the first span is checked. If it has no file, nothing is exported.
        val hasFiles = cachedSpans.first().file != null

        if (hasFiles) {
            var outputUri: Uri? = null
            // With no MIME type, or no known extension for it, the name falls back to mp4. For
            // example, an item named Clip with no MIME type gives Clip.mp4.
            val fileName = "${downloadItem.name}.${
                download.request.mimeType?.let {
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
                } ?: "mp4"
            }"
            val mimeType = download.request.mimeType ?: "video/mp4"

            val contentResolver = context.contentResolver

            if (destinationUriString != null) {
                try {
                    if (destinationUriString.startsWith("content://")) {
                        val treeUri = Uri.parse(destinationUriString)
                        // The new document is created directly under the root of the granted tree.
                        val documentUri = DocumentsContract.buildDocumentUriUsingTree(
                            treeUri,
                            DocumentsContract.getTreeDocumentId(treeUri)
                        )
                        outputUri = DocumentsContract.createDocument(
                            context.contentResolver,
                            documentUri,
                            mimeType,
                            fileName
                        )
                    } else {
                        val directory = File(destinationUriString)
                        if (!directory.exists()) directory.mkdirs()
                        outputUri = Uri.fromFile(File(directory, fileName))
                    }
                } catch (_: Exception) {
                    outputUri = null
                }
            } else {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                    // The entry stays pending until the copy finishes, and IS_PENDING is reset to
                    // 0 only in the MediaStore case after writing.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
                outputUri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            }

            if (outputUri == null) {
                return
            }

            try {
                val cache = DownloadManagerHolder.INSTANCE.getCache(context)
                // With no upstream source, only data already in the cache can be read.
                val cacheDataSourceFactory = CacheDataSource.Factory()
                    .setCache(cache)
                    .setUpstreamDataSourceFactory(null)
                    .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE)

                val cacheDataSource = cacheDataSourceFactory.createDataSource()
                val dataSpec = DataSpec(download.request.uri)
                val buffer = ByteArray(16 * 1024)

                try {
                // MediaStore and tree URIs are written through the content resolver. A plain
                // directory destination is written as a file path. If no stream can be opened, an
                // IOException sends control to the cleanup below.
                if (destinationUriString == null || destinationUriString.startsWith("content://")) {
                    contentResolver.openOutputStream(outputUri)?.use { outputStream ->
                        cacheDataSource.open(dataSpec)
                        var bytesRead: Int
                        // The read loop copies 16 KiB at a time until read returns -1 at the end
                        // of the cached data.
                        while (cacheDataSource.read(buffer, 0, buffer.size).also {
                                bytesRead = it
                            } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                    } ?: throw IOException("No output stream for $outputUri")
                } else {
                    val file = File(outputUri.path!!)
                    FileOutputStream(file).use { fileOutputStream ->
                        cacheDataSource.open(dataSpec)
                        var bytesRead: Int
                        while (cacheDataSource.read(buffer, 0, buffer.size).also {
                                bytesRead = it
                            } != -1) {
                            fileOutputStream.write(buffer, 0, bytesRead)
                        }
                    }
                }
                } finally {
                    // The data source is closed even when the copy throws. The exception then
                    // reaches the outer catch.
                    cacheDataSource.close()
                }

                if (destinationUriString == null) {
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.IS_PENDING, 0)
                    }
                    contentResolver.update(outputUri, values, null, null)
                }

                // The database records the new status and the output URI before the cached copy is
                // removed.
                val updatedItem = downloadItem.copy(
                    status = "DOWNLOADED_TO_DEVICE",
                    localFileUri = outputUri.toString()
                )
                service.downloadDao.update(updatedItem)

                // Removal comes last, so any earlier failure leaves the cached data in place.
                cache.removeResource(download.request.uri.toString())
            } catch (_: Exception) {
                // Discard the partially exported file when anything fails
                if (destinationUriString == null || destinationUriString.startsWith("content://")) {
                    contentResolver.delete(outputUri, null, null)
                } else {
                    // In this branch outputUri came from Uri.fromFile, so its path is the file to
                    // delete.
                    File(outputUri.path!!).delete()
                }
            }
        }
    }
}
