/*
 * Streams the body of a successful HTTP response into a file and returns the number of bytes
 * written.
 */
package app.core

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PlaylistDownloader(private val outputFile: File) {
    suspend fun download(response: HttpResponse): Long {
        // Any status outside the 2xx range throws before the file is opened, so an existing file
        // is not touched.
        if (!response.status.isSuccess()) {
            throw IOException("Failed to fetch M3U file: HTTP ${response.status}")
        }

        val channel = response.bodyAsChannel()
        // Opening the stream truncates any existing file, and use closes it even if copying fails.
        return FileOutputStream(outputFile).use { output ->
            val input = channel.toInputStream()
            // The Long byte count from copyTo is the method's result.
            input.copyTo(output)
        }
    }
}
