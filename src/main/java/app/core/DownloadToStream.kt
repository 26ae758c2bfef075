package app.core

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Copies the body of a successful HTTP response into [output] and returns the number of bytes copied.
 */
class DownloadToStream(
    private val output: OutputStream
) {
    suspend operator fun invoke(response: HttpResponse): Long {
        // Any status outside 2xx throws before a single body byte is written to output.
        if (!response.status.isSuccess()) {
            throw IOException("Download failed: HTTP ${response.status}")
        }
        return response.bodyAsChannel().toInputStream().copyTo(output)
    }
}
