/*
 * Runs one of many single-argument bodies picked by the integer id fixed at construction, each
 * casting its input to the type it expects and returning a value or Unit. Kind 7 is the largest:
 * it queries every download_items row sorted by name into a list of DownloadItem and always closes
 * its statement. The file-level suppression lets these bodies reach ktor members that are
 * internal, such as the engine-config lambda used by kind 24.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.ui.focus.FocusState
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.dramerix.iptvverse.data.local.DownloadItem
import io.ktor.client.plugins.defaultTransformers

// Single-argument function whose body is chosen by id.
class SelectorFunction(val id: Int) : (Any?) -> Any? {
   override fun invoke(input: Any?): Any? {
      // Unknown ids throw IllegalArgumentException naming the id; in known kinds a wrong input
      // type throws ClassCastException from the unsafe casts.
      when (id) {
         // Safe cast, so an input that is not a ProgressEvent, or null, returns null instead of
         // throwing.
         0 -> return input as? ProgressEvent
         1 -> {
            val entry = input as Map.Entry<*, *>
            // Example: an entry with key "a" and value 1 gives "a=1"; a null key or value prints
            // as "null".
            return "${entry.key}=${entry.value}"
         }
         4 -> {
            val list = input as List<*>
            CounterState.SAVER
            // The list must hold an Int at index 0 and a Float at index 1, e.g. [3, 12.5f] gives
            // CounterState(3, 12.5f, …); a shorter list throws IndexOutOfBoundsException.
            val index: Int = list[0] as Int
            val offset: Float = list[1] as Float
            return CounterState(index, offset, ListItemFunction(list, 0))
         }
         7 -> {
            // The finally block below closes this statement whether all rows are read or a read
            // throws.
            val statement: SQLiteStatement = (input as SQLiteConnection).prepare("SELECT * FROM download_items ORDER BY name ASC")

            try {
               val items = ArrayList<DownloadItem>()
               // Indexes are looked up by column name once, before stepping, so the row loop does
               // not depend on the table's column order.
               val idIndex: Int = ColumnIndex.find(statement, "id")
               val nameIndex: Int = ColumnIndex.find(statement, "name")
               val coverUrlIndex: Int = ColumnIndex.find(statement, "coverUrl")
               val statusIndex: Int = ColumnIndex.find(statement, "status")
               val progressIndex: Int = ColumnIndex.find(statement, "progress")
               val localFileUriIndex: Int = ColumnIndex.find(statement, "localFileUri")
               val seriesIdIndex: Int = ColumnIndex.find(statement, "seriesId")
               val seriesNameIndex: Int = ColumnIndex.find(statement, "seriesName")
               val seasonNumberIndex: Int = ColumnIndex.find(statement, "seasonNumber")
               val episodeNumberIndex: Int = ColumnIndex.find(statement, "episodeNumber")

               // step returns true once per row; an empty table skips the loop and returns an
               // empty list.
               while (statement.step()) {
                  val itemId: String = statement.getText(idIndex)
                  val name: String = statement.getText(nameIndex)
                  // This and the other nullable columns check isNull first and map SQL NULL to
                  // Kotlin null; id, name and status are read directly as text.
                  val coverUrl: String?
                  if (statement.isNull(coverUrlIndex)) {
                     coverUrl = null
                  } else {
                     coverUrl = statement.getText(coverUrlIndex)
                  }

                  val status: String = statement.getText(statusIndex)
                  // The REAL progress column is read as a double and narrowed to Float.
                  val progress: Float = statement.getDouble(progressIndex).toFloat()
                  val localFileUri: String?
                  if (statement.isNull(localFileUriIndex)) {
                     localFileUri = null
                  } else {
                     localFileUri = statement.getText(localFileUriIndex)
                  }

                  val seriesId: String?
                  if (statement.isNull(seriesIdIndex)) {
                     seriesId = null
                  } else {
                     seriesId = statement.getText(seriesIdIndex)
                  }

                  val seriesName: String?
                  if (statement.isNull(seriesNameIndex)) {
                     seriesName = null
                  } else {
                     seriesName = statement.getText(seriesNameIndex)
                  }

                  val seasonNumber: Int?
                  if (statement.isNull(seasonNumberIndex)) {
                     seasonNumber = null
                  } else {
                     // INTEGER columns come back as Long; toInt keeps only the low 32 bits, so
                     // values outside the Int range wrap.
                     seasonNumber = statement.getLong(seasonNumberIndex).toInt()
                  }

                  val episodeNumber: Int?
                  if (statement.isNull(episodeNumberIndex)) {
                     episodeNumber = null
                  } else {
                     episodeNumber = statement.getLong(episodeNumberIndex).toInt()
                  }

                  // Arguments are positional and must stay in DownloadItem's constructor order.
                  items.add(
                     DownloadItem(
                        itemId,
                        name,
                        coverUrl,
                        status,
                        progress,
                        localFileUri,
                        seriesId,
                        seriesName,
                        seasonNumber,
                        episodeNumber,
                     )
                  )
               }

               return items
            } finally {
               statement.close()
            }
         }
         8 -> return (input as SeriesGroup).displayText
         9 -> return (input as CarouselItem).displayText
         // Kinds 9 and 10 share the same body.
         10 -> return (input as CarouselItem).displayText
         11 -> {
            Dimens.size
            return Unit
         }
         // Returns true for any input, null included.
         12 -> return true
         14 -> {
            val focusState = input as FocusState
            focusState.hasFocus
            focusState.isFocused
            return Unit
         }
         // Kind 24 is ktor's default engine-config lambda, as a new client config
         // holds it (internal, public in bytecode).
         24 -> return (io.ktor.client.HttpClientConfig<io.ktor.client.engine.HttpClientEngineConfig>().engineConfig as (Any?) -> Any?).invoke(input as io.ktor.client.engine.HttpClientEngineConfig)
         // ktor's own lambdas (private in ktor 3, so each runs here as its body): the empty defaults of
         // DatagramSendChannel's close handlers (2, 3), DefaultRequest's url (5), submitForm/prepareForm (16, 17),
         // buildHeaders (19), HttpClientConfig.install (23), HttpClientEngineFactory.create (25), HttpClient() (26, 27)
         // and HttpClientPlugin.prepare (28); Events' new handler list (13); the extension-by-type pair swap (15);
         // the auth header's unescape (20); and the client's default transformers (22).
         2 -> { input as Throwable; return Unit }
         3 -> { input as Throwable; return Unit }
         5 -> { input as io.ktor.http.URLBuilder; return Unit }
         // Each call returns a new empty list head, so no two event definitions share one.
         13 -> { input as io.ktor.events.EventDefinition<*>; return io.ktor.util.internal.LockFreeLinkedListHead() }
         15 -> {
            // Example: ("mp4", a ContentType) becomes (that ContentType, "mp4"); a non-ContentType
            // second element or non-String first element throws ClassCastException.
            val (extension, type) = input as Pair<*, *>
            return (type as io.ktor.http.ContentType) to (extension as String)
         }
         16 -> { input as io.ktor.client.request.HttpRequestBuilder; return Unit }
         17 -> { input as io.ktor.client.request.HttpRequestBuilder; return Unit }
         19 -> { input as io.ktor.http.HeadersBuilder; return Unit }
         // Keeps only the last character of the matched text, e.g. a match of "\a" gives "a"; an
         // empty match gives "".
         20 -> return (input as MatchResult).value.takeLast(1)
         22 -> {
            (input as io.ktor.client.HttpClient).defaultTransformers()
            return Unit
         }
         // Throws NullPointerException on null input; any non-null value simply returns Unit.
         23 -> { input!!; return Unit }
         25 -> { input as io.ktor.client.engine.HttpClientEngineConfig; return Unit }
         26 -> { input as io.ktor.client.HttpClientConfig<*>; return Unit }
         27 -> { input as io.ktor.client.HttpClientConfig<*>; return Unit }
         28 -> { input!!; return Unit }
         // Kinds 6, 18, 21 and 29 and above are ktor's and compose-runtime's own lambdas
         // (SelectorFunctionLibraryKinds); the app creates none.
         else -> throw IllegalArgumentException("SelectorFunction kind $id")
      }
   }
}
