/*
 * Drains the owner's queue each time it is invoked; the scope argument is not read.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class QueueDrainer(private val owner: PlayerViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        this.owner.queue.drain()
    }

}
