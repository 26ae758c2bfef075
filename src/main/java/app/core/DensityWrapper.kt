/*
 * Forwards all Density calls to delegate and adds a mutex gate: awaitIdle locks it and clears both
 * flags, and pause or stop set a flag and unlock it, which releases awaitReady.
 */
package app.core

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DensityWrapper(val delegate: Density) : Density by delegate {
    var stopped = false
    var paused = false
    val signal = Mutex(false)

    fun pause() {
        paused = true
        if (signal.isLocked) {
            signal.unlock()
        }
    }

    fun stop() {
        stopped = true
        if (signal.isLocked) {
            signal.unlock()
        }
    }

    /** Waits for the signal unless already stopped or paused; returns whether it was stopped. */
    suspend fun awaitReady(): Boolean {
        if (!stopped && !paused) {
            signal.withLock(null) {
            }
        }
        return stopped
    }

    suspend fun awaitIdle() {
        // Suspends while the gate is still held, so a second awaitIdle waits for pause or stop
        // before locking it again.
        signal.lock()
        stopped = false
        paused = stopped
    }
}
