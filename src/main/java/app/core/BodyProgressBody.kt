@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import io.ktor.client.content.ObservableContent
import io.ktor.client.content.ProgressListener
import io.ktor.client.plugins.AfterReceiveHook
import io.ktor.client.plugins.AfterRenderHook
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.withObservableDownload
import io.ktor.util.AttributeKey

/**
 * ktor's BodyProgress plugin body (NavLambda kind 22, the private BodyProgressKt.BodyProgress$lambda$0), over the
 * hooks and content it uses (internal, public in bytecode). Its two listener keys are private, but an AttributeKey
 * equals any other of the same name and type, so these read the listeners the public onUpload and onDownload set.
 */
object BodyProgressBody {
    private val uploadListenerKey = AttributeKey<ProgressListener>("UploadProgressListenerAttributeKey")
    private val downloadListenerKey = AttributeKey<ProgressListener>("DownloadProgressListenerAttributeKey")

    @JvmStatic
    fun install(builder: ClientPluginBuilder<*>) {
        builder.on(AfterRenderHook) { request, content ->
            val listener = request.attributes.getOrNull(uploadListenerKey) ?: return@on null
            ObservableContent(content, request.executionContext, listener)
        }
        builder.on(AfterReceiveHook) { response ->
            val listener = response.call.request.attributes.getOrNull(downloadListenerKey) ?: return@on null
            response.withObservableDownload(listener)
        }
    }
}
