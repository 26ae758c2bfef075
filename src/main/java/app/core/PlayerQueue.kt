package app.core

import java.util.concurrent.ConcurrentLinkedQueue

// The view model's queue of pending work (QueueDrainer): a drain takes and runs its items until it is empty.
class PlayerQueue {
    private val items = ConcurrentLinkedQueue<Runnable>()

    fun enqueue(task: Runnable) {
        items.add(task)
    }

    fun drain() {
        while (true) (items.poll() ?: return).run()
    }
}
