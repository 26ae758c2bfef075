/*
 * Streams the body of a successful HTTP response straight into a file and returns the number of
 * bytes copied. A status outside 200–299 throws IOException before the file is opened, and use
 * closes the stream even if the copy fails.
 */
package app.core

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class M3uDownloader(private val response: HttpResponse, private val file: File) {
    suspend fun download(): Long {
        if (!response.status.isSuccess()) {
            throw IOException("Failed to fetch M3U file: HTTP ${response.status}")
        }
        val channel = response.bodyAsChannel()
        return FileOutputStream(file).use { output ->
            channel.toInputStream().copyTo(output)
        }
    }
}
