/*
 * Forwards to the target's getSeriesCategories and returns its result unchanged.
 */
package app.core

class SuspendDelegateCall(private val target: XtreamApi) {
    suspend fun run() = target.getSeriesCategories()
}
