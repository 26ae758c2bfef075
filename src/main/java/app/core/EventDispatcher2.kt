/*
 * Wraps the source's value in a DispatchPayload and hands it, with the target, to the handler.
 */
package app.core

private suspend fun eventDispatcher2(handler: suspend (DispatchTarget, DispatchPayload) -> Any?, target: DispatchTarget, source: DispatchSource) {
    handler(target, DispatchPayload(source.value))
}
