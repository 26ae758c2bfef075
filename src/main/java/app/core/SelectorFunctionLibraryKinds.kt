package app.core

import androidx.compose.runtime.snapshots.GlobalSnapshot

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

/**
 * SelectorFunction's kinds 2, 3, 5, 6, 13 and 15 and above, moved aside verbatim: they are ktor's own merged lambdas
 * and compose-runtime's GlobalSnapshot lambda, calling members private or internal to those libraries, so they stay
 * out of the build; no SelectorFunction the app creates has one of these kinds.
 */
internal object SelectorFunctionLibraryKinds {
   fun invoke(id: Int, input: Any?): Any? {
      when (id) {
         2 -> return DatagramSendChannelKt.b(input as Throwable)
         3 -> return DatagramSendChannelKt.a(input as Throwable)
         5 -> return DefaultRequest.DefaultRequestBuilder.a(input as URLBuilder)
         6 -> return DoubleReceivePluginKt.a(input as ClientPluginBuilder<*>)
         13 -> return Events.a(input as EventDefinition<*>)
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
