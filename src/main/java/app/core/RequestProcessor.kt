package app.core

/** The owner a request runs for (ProcessRequestSuspend). */
class RequestOwner

/** A request body: a suspending step run for its owner. */
fun interface LambdaBase {
    suspend fun run(owner: RequestOwner)
}

/** Runs a request for its owner, suspending until it is done (ProcessRequestSuspend). */
object RequestProcessor {
    suspend fun process(owner: RequestOwner, request: LambdaBase) = request.run(owner)
}
