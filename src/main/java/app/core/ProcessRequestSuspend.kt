/*
 * Forwards owner and request to RequestProcessor.process and does nothing else.
 */
package app.core

internal suspend fun processRequestSuspend(owner: RequestOwner, request: LambdaBase) {
    RequestProcessor.process(owner, request)
}
