package app.core

suspend fun observeContinuation(
    targetInstance: ConnectionManager,
    continuation: (Any?) -> Unit,
    callIds: Boolean,
    option: Boolean
): Any? {
    // The connection is chosen by callIds and the subscription carries the continuation and
    // option.
    val subscription = CollectPayload(null, continuation, targetInstance, option, callIds)
    // Whatever withConnection returns is passed back unchanged.
    return targetInstance.withConnection(callIds, subscription)
}
