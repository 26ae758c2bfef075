/*
 * Streams a successful HTTP response body into the file held by target, appending to whatever is
 * already there, and adds each chunk's byte count to progressCounter. invoke checks the status and
 * opens an append stream, either through the content resolver or directly on the file path. It
 * then hands that stream to copy, which reads until the stream ends or the timeoutMillis deadline
 * passes.
 */
package app.core

import android.content.ContentResolver
import android.net.Uri
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.File
import java.io.FileOutputStream

class DownloadToFileJob( private val path:String?, private val contentResolver: ContentResolver,
                         private val target: ResultHolder, private val timeoutMillis: Long, private val mode: String,
                         private val progressCounter: ProgressCounter
) {
    /**
     * Any non-2xx status throws before the target is opened, so a failed request leaves the file
     * untouched.
     */
    suspend operator fun invoke(response: HttpResponse) {
        if (!response.status.isSuccess()) {
            throw Exception("Failed to connect to stream: HTTP ${response.status}")
        }

         if (path == null || path.startsWith("content://")) { // Content URI: append through a file descriptor
            val pfd = contentResolver.openFileDescriptor(target.value as Uri, "wa")
                ?: throw Exception("Failed to open file descriptor for appending.")
            pfd.use { u ->
                FileOutputStream(u.fileDescriptor)
                    .use { copy(response, it) }
            }
        } else { // Plain file path: append to the file directly
            FileOutputStream(File((target.value as Uri).path!!),  true)
                .use { copy(response, it) }
        }
    }

     /**
      * timeoutMillis is compared against System.currentTimeMillis, so it is an absolute deadline,
      * not a duration; if it has already passed, nothing is copied and no error is raised.
      */
     private suspend fun copy(response: HttpResponse, fos:  FileOutputStream) {
        val responseChannel = response.bodyAsChannel()
        val buffer = ByteArray(8192)
        var bytesRead: Int

        // Copy until the stream ends or the deadline passes
        while (System.currentTimeMillis() < timeoutMillis  ) {
            bytesRead = responseChannel.toInputStream().read(buffer)
            if (bytesRead == -1) break
            fos.write(buffer, 0, bytesRead)
            // The counter is only added to and never reset here, so it accumulates across every
            // invocation that shares it.
            progressCounter.value += bytesRead

        }
    }
}
