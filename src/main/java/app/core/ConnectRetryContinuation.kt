/*
 * Returns the connector's current Connected outcome as is; otherwise connects the session and
 * returns finishConnect(false), turning a throw from connect into Failure with -1.
 */
package app.core

class ConnectRetryContinuation(val session: DownloadSession) {

    suspend fun run(): Outcome {
        if (session.connector.current() is Connected) {
            return session.connector.current()
        }
        try {
            session.connect()
        } catch (t: Throwable) {
            return Failure(t, -1)
        }
        return session.finishConnect(false)
    }
}
