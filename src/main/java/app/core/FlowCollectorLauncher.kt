/*
 * Collects the owner's indicatorState.metadata flow into a DispatchingCollector built from
 * FetchConfig(0) and the owner.
 */
package app.core

class FlowCollectorLauncher(private val owner : AnimatedIndicatorNode) {
    suspend fun run(){
        val flow = owner.indicatorState.metadata
        val countryChannelMode = FetchConfig(0)
        flow.collect(DispatchingCollector(countryChannelMode, owner))
    }
}
