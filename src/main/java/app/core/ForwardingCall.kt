/*
 * Passes the request straight to the holder's callable and returns its result, which may be null.
 */
package app.core

private suspend fun Holder.forwardingCall(request: ForwardedRequest): Any? {
    return callable.call(request)
}
