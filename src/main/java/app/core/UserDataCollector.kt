/*
 * Wraps the repository in a UserDataEvent and emits it on the channel once per call.
 */
package app.core

class UserDataCollector(
    private val repository: UserData,
    private val channel: ChipState
) {
    suspend fun collect() {
        val event = UserDataEvent(repository)
        channel.emit(event)
    }
}
