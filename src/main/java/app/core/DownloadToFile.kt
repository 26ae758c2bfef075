package app.core

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.FileOutputStream
import java.io.IOException

/** Copies HTTP response content to an output stream and returns the number of bytes copied. */
internal suspend fun downloadToFile(httpResponse: HttpResponse, output: FileOutputStream): Long {
    // A non-success status throws before the body is read, so nothing is written.
    if (!httpResponse.status.isSuccess()) {
        throw IOException("Download failed: HTTP ${httpResponse.status}")
    }
    // The output stream is not closed here; the caller owns it.
    return httpResponse.bodyAsChannel().toInputStream().copyTo(output)
}
