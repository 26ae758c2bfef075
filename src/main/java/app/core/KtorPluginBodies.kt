@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")

package app.core

import io.ktor.client.content.ObservableContent
import io.ktor.client.content.ProgressListener
import io.ktor.client.plugins.AfterReceiveHook
import io.ktor.client.plugins.AfterRenderHook
import io.ktor.client.plugins.SetupRequestContext
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.withObservableDownload
import io.ktor.util.AttributeKey
import io.ktor.util.logging.KtorSimpleLogger
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

// ktor client-plugin bodies that merged lambdas of the first commit name through the plugins' private lambdas; each
// registers the same hook handlers through the public (or internal, public in bytecode) members the private one uses.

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

/**
 * ktor's HttpRequestLifecycle plugin body (HttpSetupLambda kind 3, the private HttpRequestLifecycleKt.c,
 * HttpRequestLifecycle$lambda$0): each request runs in a supervisor job of its own, ended with the request and tied to
 * the client engine's job (the private attachToClientEngineJob, written out).
 */
object RequestLifecycleBody {
    private val logger = KtorSimpleLogger("io.ktor.client.plugins.HttpRequestLifecycle")

    @JvmStatic
    fun install(builder: ClientPluginBuilder<*>) {
        builder.on(SetupRequestContext) { request, proceed ->
            val executionContext = SupervisorJob(request.executionContext)
            attachToClientEngineJob(executionContext, builder.client.coroutineContext[Job]!!)
            try {
                request.executionContext = executionContext
                proceed()
            } catch (cause: Throwable) {
                executionContext.completeExceptionally(cause)
                throw cause
            } finally {
                executionContext.complete()
            }
        }
    }

    private fun attachToClientEngineJob(requestJob: CompletableJob, clientEngineJob: Job) {
        val handler = clientEngineJob.invokeOnCompletion { cause ->
            if (cause != null) {
                logger.trace("Cancelling request because engine Job failed with error: $cause")
                requestJob.cancel("Engine failed", cause)
            } else {
                logger.trace("Cancelling request because engine Job completed")
                requestJob.complete()
            }
        }
        requestJob.invokeOnCompletion { handler.dispose() }
    }
}
