/*
 * Streams a successful HTTP response body into a file and returns the number of bytes copied.
 */
package app.core

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.File
import java.io.FileOutputStream

class EpgDownloader {
    suspend fun download(response: HttpResponse, outputFile: File): Long {
        // Any status outside 200–299 throws before the file is opened, so an existing file is left
        // untouched.
        if (!response.status.isSuccess()) throw Exception("Failed to fetch EPG: HTTP ${response.status.value}")
        return response.bodyAsChannel().toInputStream().use { input -> FileOutputStream(outputFile).use { output -> input.copyTo(output) } }
    }
}
