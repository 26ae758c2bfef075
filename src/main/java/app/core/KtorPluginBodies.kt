@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.core

import io.ktor.client.content.ObservableContent
import io.ktor.client.content.ProgressListener
import io.ktor.client.plugins.AfterReceiveHook
import io.ktor.client.plugins.AfterRenderHook
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpRedirectConfig
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpResponseRedirectEvent
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.SetupRequestContext
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.sse.SSEClientContent
import io.ktor.client.request.ClientUpgradeContent
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.authority
import io.ktor.http.isSecure
import io.ktor.http.isWebsocket
import io.ktor.http.takeFrom
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.withObservableDownload
import io.ktor.util.AttributeKey
import io.ktor.util.logging.KtorSimpleLogger
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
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

/**
 * ktor's HttpTimeout plugin body (HttpSetupLambda kind 5, the private HttpTimeoutKt.a, HttpTimeout$lambda$1): each sent
 * request gets the plugin's connect, socket and request timeouts where it sets none, and a request timeout cancels
 * the request's job (the private supportsRequestTimeout, hasNotNullTimeouts and applyRequestTimeout, written out).
 */
object RequestTimeoutBody {
    private val logger = KtorSimpleLogger("io.ktor.client.plugins.HttpTimeout")

    @JvmStatic
    fun install(builder: ClientPluginBuilder<HttpTimeoutConfig>) {
        val requestTimeoutMillis = builder.pluginConfig.requestTimeoutMillis
        val connectTimeoutMillis = builder.pluginConfig.connectTimeoutMillis
        val socketTimeoutMillis = builder.pluginConfig.socketTimeoutMillis
        builder.on(Send) { request ->
            val supportsRequestTimeout = supportsRequestTimeout(request)
            var configuration = request.getCapabilityOrNull(HttpTimeoutCapability)
            if (configuration == null &&
                hasNotNullTimeouts(requestTimeoutMillis, connectTimeoutMillis, socketTimeoutMillis, supportsRequestTimeout)
            ) {
                configuration = HttpTimeoutConfig()
                request.setCapability(HttpTimeoutCapability, configuration)
            }
            configuration?.apply {
                this.connectTimeoutMillis = this.connectTimeoutMillis ?: connectTimeoutMillis
                this.socketTimeoutMillis = this.socketTimeoutMillis ?: socketTimeoutMillis
                if (supportsRequestTimeout) {
                    this.requestTimeoutMillis = this.requestTimeoutMillis ?: requestTimeoutMillis
                    applyRequestTimeout(this@on, request, this.requestTimeoutMillis)
                }
            }
            proceed(request)
        }
    }

    private fun supportsRequestTimeout(request: HttpRequestBuilder): Boolean =
        !request.url.protocol.isWebsocket() && request.body !is ClientUpgradeContent && request.body !is SSEClientContent

    private fun hasNotNullTimeouts(request: Long?, connect: Long?, socket: Long?, supportsRequestTimeout: Boolean): Boolean =
        (supportsRequestTimeout && request != null) || connect != null || socket != null

    private fun applyRequestTimeout(scope: CoroutineScope, request: HttpRequestBuilder, requestTimeout: Long?) {
        if (requestTimeout == null || requestTimeout == Long.MAX_VALUE) return
        val executionContext = request.executionContext
        val killer = scope.launch(CoroutineName("request-timeout")) {
            delay(requestTimeout)
            val cause = HttpRequestTimeoutException(request)
            if (logger.isTraceEnabled) logger.trace("Request timeout: ${request.url}")
            executionContext.cancel(cause.message!!, cause)
        }
        request.executionContext.invokeOnCompletion { killer.cancel() }
    }
}

/**
 * ktor's HttpRedirect plugin body (HttpSetupLambda kind 0, the private HttpRedirectKt.a, HttpRedirect$lambda$0): a sent
 * GET or HEAD (any method when the check is off) follows 301, 302, 303, 307 and 308 responses to their Location (the
 * private isRedirect and handleCall, written out).
 */
object RedirectBody {
    private val allowedForRedirect = setOf(HttpMethod.Get, HttpMethod.Head)
    private val logger = KtorSimpleLogger("io.ktor.client.plugins.HttpRedirect")

    @JvmStatic
    fun install(builder: ClientPluginBuilder<HttpRedirectConfig>) {
        val checkHttpMethod = builder.pluginConfig.checkHttpMethod
        val allowHttpsDowngrade = builder.pluginConfig.allowHttpsDowngrade
        builder.on(Send) { request ->
            val origin = proceed(request)
            if (checkHttpMethod && origin.request.method !in allowedForRedirect) return@on origin
            handleCall(this, request, origin, allowHttpsDowngrade, builder.client)
        }
    }

    private fun isRedirect(status: HttpStatusCode): Boolean = when (status.value) {
        HttpStatusCode.MovedPermanently.value,
        HttpStatusCode.Found.value,
        HttpStatusCode.TemporaryRedirect.value,
        HttpStatusCode.PermanentRedirect.value,
        HttpStatusCode.SeeOther.value -> true
        else -> false
    }

    private suspend fun handleCall(
        sender: Send.Sender,
        context: HttpRequestBuilder,
        origin: HttpClientCall,
        allowHttpsDowngrade: Boolean,
        client: HttpClient
    ): HttpClientCall {
        var call = origin
        var requestBuilder = context
        while (true) {
            val previousProtocol = call.request.url.protocol
            val previousAuthority = call.request.url.authority
            if (!isRedirect(call.response.status)) return call
            val location = call.response.headers[HttpHeaders.Location]
            if (location == null) {
                logger.warn("Location header missing from redirect response ${call.request.url}; returning response as is")
                return call
            }
            client.monitor.raise(HttpResponseRedirectEvent, call.response)
            logger.trace("Received redirect response to $location for request ${call.request.url}")
            requestBuilder = HttpRequestBuilder().apply {
                takeFromWithExecutionContext(requestBuilder)
                url.parameters.clear()
                url.takeFrom(location)
                if (!allowHttpsDowngrade && previousProtocol.isSecure() && !url.protocol.isSecure()) {
                    logger.trace("Blocked redirect from ${call.request.url} to $location due to HTTPS downgrade")
                    return call
                }
                if (previousAuthority != url.authority) {
                    headers.remove(HttpHeaders.Authorization)
                    logger.trace("Removing Authorization header for cross-authority redirect: $previousAuthority -> ${url.buildString()}")
                }
            }
            call = sender.proceed(requestBuilder)
        }
    }
}
