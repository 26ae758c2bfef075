/*
 * Imports one XMLTV-style program guide file into the epg_programs table, replacing every row
 * previously stored under the same source name. EpgImporter.run first deletes the old rows, then
 * opens the file and decompresses it when it is gzip. It streams the file through a pull parser,
 * rebuilding each programme from its attributes and its child title, sub-title and desc text.
 * Valid programmes are inserted in transactions of up to 5000 rows, and the worker's foreground
 * notification is updated after each batch.
 */
package app.core

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.dramerix.iptvverse.data.local.EpgProgram
import com.dramerix.iptvverse.worker.EpgDownloadWorker
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.zip.GZIPInputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

class EpgImporter(
    private val worker: EpgDownloadWorker,
    private val fileName: String,
    private val repository: EpgDao,
    private val streamHolder: ResultHolder,
    private val file: File,
    private val timeParser: DateParser
) {
    suspend fun run() {
        val foregroundInfo = EpgDownloadWorker.createForegroundInfo(worker, "Processing program guide...")
        worker.setForeground(foregroundInfo)

        // QueryAction kind 4 and ResultHandler2 kind 11 are these two statements; neither class can
        // compile here, as their other kinds name members no library serves.
        val purgeAction = { connection: SQLiteConnection ->
            connection.prepare("DELETE FROM epg_programs WHERE sourceUrl = ?").use { it.bindText(1, fileName); it.step() }
        }
        // The delete runs in its own transaction before parsing starts, so a parse that fails
        // partway leaves this source with only the batches already written.
        performSuspending(block = purgeAction, db = repository.db, isReadOnly = false, inTransaction = true)

        val stream = FileInputStream(file)
        // The raw stream is stored in streamHolder, and both branches below read it back from
        // there rather than from the local.
        streamHolder.value = stream

        // The test ignores case, so "guide.XML.GZ" is decompressed but a gzip file named without
        // the suffix is not.
        val inputStream: InputStream = if (fileName.endsWith(".gz", true)) {
            GZIPInputStream(streamHolder.value as InputStream)
        } else {
            streamHolder.value as InputStream
        }

        val factory = XmlPullParserFactory.newInstance()
        factory.setNamespaceAware(true)
        val parser: XmlPullParser = factory.newPullParser()
        parser.setInput(inputStream, "UTF-8")

        // The loop below is a small state machine: the START_TAG, TEXT and END_TAG cases share the
        // flags and the pending programme fields, which persist across events.
        var eventType = parser.eventType
        val programs = ArrayList<EpgProgram>()
        var fileProgramCount = 0

        // These are 0/1 flags that mark which child element's text is being read; each is cleared
        // only by its own end tag.
        var inTitle = 0
        var inSubTitle = 0
        var inDesc = 0

        var programChannel: String? = null
        var programStart: String? = null
        var programStop: String? = null
        var programTitle: String? = null
        var programSubTitle: String? = null
        var programDesc: String? = null

        while (eventType != XmlPullParser.END_DOCUMENT) {
            try {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        when (parser.name) {
                            "programme", "programm" -> {
                                programChannel = parser.getAttributeValue(null, "channel")
                                programStart = parser.getAttributeValue(null, "start")
                                programStop = parser.getAttributeValue(null, "stop")
                            }
                            "title", "itle" -> inTitle = 1
                            "sub-title" -> inSubTitle = 1
                            "desc", "esc", "des" -> inDesc = 1
                        }
                    }
                    XmlPullParser.TEXT -> {
                        val text = parser.text
                        // Only one field is filled per text event, checked in the order title,
                        // sub-title, desc; a later text event overwrites an earlier one.
                        if (inTitle != 0) {
                            programTitle = text
                        } else if (inSubTitle != 0) {
                            programSubTitle = text
                        } else if (inDesc != 0) {
                            programDesc = text
                        }
                    }
                    XmlPullParser.END_TAG -> {
                        when (parser.name) {
                            "programme", "programm" -> {
                                val inChannel = programChannel
                                val inStart = programStart
                                val inStop = programStop
                                // A programme is kept only with channel, start, stop and a
                                // non-blank title; otherwise it is dropped without an error.
                                if (inChannel != null && inStart != null && inStop != null && programTitle != null && !programTitle.isBlank()) {
                                    val start = timeParser.parseTimestamp(inStart)
                                    val stop = timeParser.parseTimestamp(inStop)
                                    // Non-positive parse results and zero or negative durations
                                    // are rejected; start 100 with stop 100 is skipped.
                                    if (start > 0 && stop > 0 && start < stop) {
                                        // A title "News" with sub-title " Late " is stored as
                                        // "News: Late".
                                        var title = programTitle.trim().toString()
                                        val subTitle = programSubTitle?.trim()?.toString()
                                        if (subTitle != null && !subTitle.isBlank()) {
                                            title += ": $subTitle"
                                        }
                                        programs.add(EpgProgram(fileName, inChannel, start, stop, title, programDesc?.trim()?.toString()))
                                        fileProgramCount++
                                    }
                                }
                                // Write programs in batches to keep memory bounded
                                if (programs.size >= 5000) {
                                    // Because only valid programmes are added to the list, 12,000
                                    // valid ones give flushes at 5000, at 10,000 and a final flush
                                    // of 2000.
                                    val syncAction = { connection: SQLiteConnection -> (repository as BatchDaoImpl).insertAdapter.insert(connection, programs) }
                                    performSuspending(block = syncAction, db = repository.db, isReadOnly = false, inTransaction = true)
                                    // Clearing after the insert keeps rows from being written
                                    // twice by the next batch or by the final flush.
                                    programs.clear()
                                    val progressInfo = EpgDownloadWorker.createForegroundInfo(worker, "Processing... ($fileProgramCount programs)")
                                    worker.setForeground(progressInfo)
                                }
                                // These fields are reset after every programme end, valid or not,
                                // so attributes and text never carry into the next programme.
                                programChannel = null
                                programStart = null
                                programStop = null
                                programTitle = null
                                programSubTitle = null
                                programDesc = null
                            }
                            "title", "itle" -> inTitle = 0
                            "sub-title" -> inSubTitle = 0
                            "desc", "esc", "des" -> inDesc = 0
                        }
                    }
                }
                eventType = parser.next()
            } catch (e: XmlPullParserException) {
                // Only XmlPullParserException is handled here; other exceptions from next() leave
                // run() and any rows still buffered in the list are not written.
                e.message
                // Skip the malformed event; stop parsing if the parser cannot move on
                if (eventType != XmlPullParser.END_DOCUMENT) {
                    try {
                        eventType = parser.next()
                    } catch (e2: Exception) {
                        // If the parser cannot advance, the rest of the file is skipped, but the
                        // buffered programmes are still written below.
                        break
                    }
                }
            }
        }

        // This writes the remainder under 5000 that never reached a batch flush.
        if (!programs.isEmpty()) {
            val finalSyncAction = { connection: SQLiteConnection -> (repository as BatchDaoImpl).insertAdapter.insert(connection, programs) }
            performSuspending(block = finalSyncAction, db = repository.db, isReadOnly = false, inTransaction = true)
        }
    }
}
