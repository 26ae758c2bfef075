/*
 * Holds a suspending block; run() invokes it and returns its result.
 */
package app.core

class BlockCoroutine(
    private val block: suspend () -> Any?
) {
    suspend fun run(): Any? {
        return block()
    }
}
