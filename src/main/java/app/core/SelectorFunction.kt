package app.core

import app.core.A21
import app.core.S21
import app.core.f00

import androidx.compose.runtime.snapshots.GlobalSnapshot

import com.dramerix.iptvverse.data.local.DownloadItem

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientJvmKt
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.DoubleReceivePluginKt
import io.ktor.client.plugins.HttpCallValidatorKt
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpPlainTextKt
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormBuildersKt
import io.ktor.client.utils.HeadersKt
import io.ktor.events.EventDefinition
import io.ktor.events.Events
import io.ktor.http.FileContentTypeKt
import io.ktor.http.HeadersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.auth.HttpAuthHeaderKt
import io.ktor.network.sockets.DatagramSendChannelKt

// Single-argument function whose body is chosen by id.
class SelectorFunction(val id: Int) : (Any?) -> Any? {
   /**
    * Each id casts the input to the type its branch needs, so a mismatched input throws
    * ClassCastException. Id 0 is the exception and yields null instead.
    */
   override fun invoke(input: Any?): Any? {
      when (id) {
         // A safe cast, so any input that is not a ProgressEvent, including null, returns null.
         0 -> return input as? ProgressEvent
         1 -> {
            // Produces "key=value", for example an entry ("lang", "en") gives "lang=en". A null
            // key or value prints as "null".
            val entry = input as Map.Entry<*, *>
            return "${entry.key}=${entry.value}"
         }
         2 -> return DatagramSendChannelKt.b(input as Throwable)
         3 -> return DatagramSendChannelKt.a(input as Throwable)
         4 -> {
            val list = input as List<*>
            CounterState.SAVER
            // The list must hold an Int at index 0 and a Float at index 1, otherwise the cast
            // throws.
            val index: Int = list[0] as Int
            val offset: Float = list[1] as Float
            return CounterState(index, offset, ListItemFunction(list, 0))
         }
         5 -> return DefaultRequest.DefaultRequestBuilder.a(input as URLBuilder)
         6 -> return DoubleReceivePluginKt.a(input as ClientPluginBuilder<*>)
         7 -> {
            // Rows come back sorted by name ascending, so the returned list keeps that order.
            val statement: S21 = (input as A21).q0("SELECT * FROM download_items ORDER BY name ASC")

            try {
               val items = ArrayList<DownloadItem>()
               // Column positions are looked up once, before any row is read, and reused for every
               // row.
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

               // Each call moves to the next row and returns false after the last one, so an empty
               // table yields an empty list.
               while (statement.m0()) {
                  val itemId: String = statement.R(idIndex)
                  val name: String = statement.R(nameIndex)
                  val coverUrl: String?
                  if (statement.F(coverUrlIndex)) {
                     coverUrl = null
                  } else {
                     coverUrl = statement.R(coverUrlIndex)
                  }

                  val status: String = statement.R(statusIndex)
                  // Progress is stored numerically and converted to Float for the item.
                  val progress: Float = statement.c0(progressIndex).toFloat()
                  val localFileUri: String?
                  if (statement.F(localFileUriIndex)) {
                     localFileUri = null
                  } else {
                     localFileUri = statement.R(localFileUriIndex)
                  }

                  val seriesId: String?
                  if (statement.F(seriesIdIndex)) {
                     seriesId = null
                  } else {
                     seriesId = statement.R(seriesIdIndex)
                  }

                  val seriesName: String?
                  if (statement.F(seriesNameIndex)) {
                     seriesName = null
                  } else {
                     seriesName = statement.R(seriesNameIndex)
                  }

                  val seasonNumber: Int?
                  if (statement.F(seasonNumberIndex)) {
                     seasonNumber = null
                  } else {
                     // Season and episode numbers are read as integers and narrowed with toInt.
                     seasonNumber = statement.A(seasonNumberIndex).toInt()
                  }

                  val episodeNumber: Int?
                  if (statement.F(episodeNumberIndex)) {
                     episodeNumber = null
                  } else {
                     episodeNumber = statement.A(episodeNumberIndex).toInt()
                  }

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
               // The statement is closed on every path, including when a read or a DownloadItem
               // construction throws.
               statement.close()
            }
         }
         8 -> return (input as SeriesGroup).displayText
         9 -> return (input as CarouselItem).displayText
         10 -> return (input as CarouselItem).displayText
         11 -> {
            Dimens.size
            return Unit
         }
         // Returns true for every input, whatever it is.
         12 -> return true
         13 -> return Events.a(input as EventDefinition<*>)
         14 -> {
            val focusState = input as f00
            focusState.a()
            focusState.b()
            return Unit
         }
         15 -> return FileContentTypeKt.a(input as LanguageOption)
         16 -> return FormBuildersKt.b(input as HttpRequestBuilder)
         17 -> return FormBuildersKt.a(input as HttpRequestBuilder)
         18 -> return GlobalSnapshot.a(input)
         19 -> return HeadersKt.a(input as HeadersBuilder)
         20 -> return HttpAuthHeaderKt.a(input as HttpAuthHeader2)
         21 -> return HttpCallValidatorKt.a(input as ClientPluginBuilder<*>)
         22 -> return HttpClient.c(input as HttpClient)
         23 -> return HttpClientConfig.f(input)
         24 -> return HttpClientConfig.a(input as HttpClientEngineConfig)
         25 -> return HttpClientEngineFactory.DefaultImpls.a(input as HttpClientEngineConfig)
         26 -> return HttpClientJvmKt.a(input as HttpClientConfig<*>)
         27 -> return HttpClientKt.b(input as HttpClientConfig<*>)
         28 -> return HttpClientPlugin.DefaultImpls.a(input)
         else -> return HttpPlainTextKt.a(input as ClientPluginBuilder<*>)
      }
   }
}
