package app.core

import io.ktor.client.statement.HttpResponse
import java.io.OutputStream

/**
 * Writes the body of a playlist download into the file PlaylistSaver opened (a MediaStore entry or a file in
 * Downloads), as DownloadToStream does for the import; a status outside 2xx throws before a byte is written.
 */
class ResponseToStreamWriter(private val output: OutputStream) : suspend (HttpResponse) -> Long {
    override suspend fun invoke(response: HttpResponse): Long = DownloadToStream(output)(response)
}

typealias ResponseToFileWriter = ResponseToStreamWriter
