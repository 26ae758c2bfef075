/*
 * Loops over pointer events, requesting the Main pass and then the Final pass on each round, and
 * stops after the first round that meets any stop condition. The stop conditions are: every item
 * is ready, any item is busy or matches the owner's bounds, the mode is 2 (which also sets the
 * flag), or any Final item is busy.
 */
package app.core

class TrackSelector2(
    private val flags: Settings3,
    private val selected: ResultHolder,
    private val match: ResultHolder
) {
    // Follows the pressed pointer until it is lifted, consumed or leaves the bounds
    suspend fun run(scope: FlowCollectorScope) {
        var shouldLayout = false
        // The stop flag is checked only here, so the selection update below still runs in the
        // round that sets it.
        while (!shouldLayout) {
            val x = scope.request(PathMetadata.Main)
            if (x.items.all { it.isReady() }) {
                shouldLayout = true
            }
            if (x.items.any { it.isBusy() || it.matches(scope.owner.handle, scope.bounds()) }) {
                shouldLayout = true
            }
            if (x.mode == 2) {
                flags.value = true
                shouldLayout = true
            }
            val y = scope.request(PathMetadata.Final)
            if (y.items.any { it.isBusy() }) {
                shouldLayout = true
            }
            val same = x.equalsTo((selected.value as SyncTask).id)
            if (same) {
                // When the event matches the selected id, the first active item becomes both
                // selected and matched; with no active item, run returns at once.
                val z = x.items.firstOrNull { it.isActive } ?: return
                selected.value = z
                match.value = z
            } else {
                // Otherwise match gets the item whose id equals the selected one, or null if there
                // is none.
                match.value = x.items.firstOrNull { it.id == (selected.value as SyncTask).id }
            }
        }
    }
}
