package app.core

import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.ui.theme.ThemeConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.material3.SnackbarHostState
import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateMeasurement

/**
 * kind picks the branch in emit. target and source are cast per branch, so a kind paired with the
 * wrong objects throws ClassCastException on the first emit.
 */
class DispatchingCollector(
    private val kind: Int,
    private val target: Any,
    private val source: Any
) : FlowCollector<Any?> {
    /** The switch thumb's press counter (kind 9): pressCount counts the presses still held on node's source. */
    constructor(pressCount: FetchConfig, node: AnimatedIndicatorNode) : this(9, pressCount, node)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val intValue = (value as Number).toInt()
                val b = target as MainActivity
                b.authViewModel.uiState.value
                val c = source as Ref.IntRef
                // c.element keeps the last value, so repeats do not reload.
                if (intValue != c.element) {
                    c.element = intValue
                    b.contentViewModel.reload()
                }
            }

            2 -> {
                val s = value as String?
                val c = source as SnackbarHostState
                hK1.N(target as CoroutineScope, null, null, Ep0(c, s, null) as Function2<Any?, Any?, Any?>, 3)
            }

            10 -> {
                val s = (value as Preferences)[PreferencesStore.CUSTOM_THEME_KEY]
                var config: ThemeConfig? = null
                // A missing stored string emits null.
                if (s != null) {
                    try {
                        config = (source as PreferencesStore).json.decodeFromString(
                            ThemeConfig.serializer(),
                            s
                        )
                    } catch (e: Exception) {
                        // An unreadable stored config is emitted as null
                    }
                }
                (target as FlowCollector<Any?>).emit(config)
            }

            9 -> {
                val pressCount = target as FetchConfig
                when (value) {
                    is PressInteraction.Press -> pressCount.count++
                    is PressInteraction.Release, is PressInteraction.Cancel -> pressCount.count--
                }
                // expanded stays true while more presses than releases or cancels have arrived, and the node is
                // measured again only when it changes.
                val pressed = pressCount.count > 0
                val node = source as AnimatedIndicatorNode
                if (node.expanded != pressed) {
                    node.expanded = pressed
                    node.invalidateMeasurement()
                }
            }

            // Kinds 0, 3 to 8 and the others are the libraries' own collectors (DispatchingCollectorLibraryKinds); the
            // app creates none. Kind 9 is the app form of that file's kind 9 (the switch thumb's press counter).
            else -> throw IllegalArgumentException("DispatchingCollector kind $kind")
        }
    }
}
