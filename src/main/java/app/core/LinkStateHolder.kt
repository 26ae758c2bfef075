package app.core

import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.flow.Flow

/**
 * The source CollectSourceJob collects: a link whose state (the interactions) it reads, and [b], the interaction
 * mask DispatchingCollector kind 0 writes.
 */
class LinkStateHolder(val link: Link) {
    @JvmField val b: MutableIntState = mutableIntStateOf(0)

    class Link(val state: Flow<Any?>)
}

/** The target CollectSourceJob hands its collector: the interactions still under way (DispatchingCollector kind 0). */
typealias PlayerScreenCallbacksResult = MutableObjectList<Interaction>
