/*
 * Wraps StreamPlayer.refresh as a suspend callable with no arguments or result.
 */
package app.core

class RefreshCall(private val repository: StreamPlayer) {
    suspend operator fun invoke() {
        repository.refresh()
    }
}
