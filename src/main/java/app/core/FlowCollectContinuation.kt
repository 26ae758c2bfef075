/*
 * Suspends the caller until the session finishes collecting the value.
 */
package app.core

suspend fun collectFlow(owner: DownloadSession, value: ComposeCallerContext) {
    owner.collect(value)
}
