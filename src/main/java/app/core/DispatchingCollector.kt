@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.ui.theme.ThemeConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.material3.SnackbarHostState
import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.launch
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import kotlin.collections.builders.SetBuilder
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
                hK1.N(target as CoroutineScope, null, null, ShowSnackbarMessage(c, s, null) as Function2<Any?, Any?, Any?>, 3)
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

            // Kind 0: foundation's interaction mask (mb0 = Interaction; PZ/QZ = FocusInteraction.Focus/Unfocus,
            // P60/Q60 = HoverInteraction.Enter/Exit, fU0/gU0/eU0 = PressInteraction.Press/Release/Cancel;
            // YA0 = MutableObjectList, its a/b the content array and _size).
            0 -> {
                val mb = value as Interaction
                val b = target as MutableObjectList<Interaction>
                val c = source as LinkStateHolder
                if (mb is HoverInteraction.Enter || mb is FocusInteraction.Focus || mb is PressInteraction.Press) {
                    b.add(mb)
                } else if (mb is HoverInteraction.Exit) {
                    b.remove(mb.enter)
                } else if (mb is FocusInteraction.Unfocus) {
                    b.remove(mb.focus)
                } else if (mb is PressInteraction.Release) {
                    b.remove(mb.press)
                } else if (mb is PressInteraction.Cancel) {
                    b.remove(mb.press)
                }
                // Rebuilds the mask from the first b.b items of b.a: P60 sets 2, PZ sets 1, fU0
                // sets 4. P60 plus fU0 gives 6, and repeats add nothing.
                var i = 0
                val iterator = b.content.take(b._size).iterator()
                while (iterator.hasNext()) {
                    val mb = iterator.next()
                    if (mb is HoverInteraction.Enter) {
                        i = i or 2
                    } else if (mb is FocusInteraction.Focus) {
                        i = i or 1
                    } else if (mb is PressInteraction.Press) {
                        i = i or 4
                    }
                }
                c.b.intValue = i
            }

            // Kind 7: foundation's animated magnifier position (IF0 = Offset, A9 = Animatable, N61 = the launched
            // animateTo with the magnifier's spring).
            7 -> {
                val position = (value as Offset).packedValue
                val b = target as Animatable<Offset, AnimationVector2D>
                val l = (b.value as Offset).packedValue and 0x7fffffff7fffffffL
                // Launches N61 only when both values pass the mask check and their low 32 bits,
                // read as floats, differ. Otherwise b.e is awaited directly.
                if (l != 9205357640488583168L && (0x7fffffff7fffffffL and position) != 9205357640488583168L && Float.fromBits((((b.value as Offset).packedValue and 0xffffffffL)).toInt()) != Float.fromBits((position and 0xffffffffL).toInt())) {
                    (source as CoroutineScope).launch { b.animateTo(Offset(position), MagnifierDefaults.spec) }
                } else {
                    b.snapTo(Offset(position))
                }
            }

            // Kind 4: a table-name filter over the invalidated names (g91 = SetBuilder, Eo.n = its build, ag1.S =
            // equals with ignoreCase).
            4 -> {
                val set = value as Set<*>
                val g = SetBuilder<String>()
                for (s in source as Array<String>) {
                    for (s1 in set) {
                        if (s.equals(s1 as String?, true)) {
                            g.add(s)
                        }
                    }
                }
                var g1: Set<String>? = g.build()
                // An empty result is never emitted.
                if (g1!!.isEmpty()) {
                    g1 = null
                }
                if (g1 != null) {
                    (target as FlowCollector<Any?>).emit(g1)
                }
            }

            // Kind 8: the string EmitEventSuspend stores under StoreKeys.TAG (cB0 = Preferences), as a StoredValue.
            8 -> {
                val b1 = value as Preferences
                // A missing entry is still emitted, as StoredValue(null).
                val s = b1[StoreKeys.TAG]
                (target as FlowCollector<Any?>).emit(StoredValue(s))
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

            // Kind 5: material-ripple's interaction collector (Ripple.rememberUpdatedInstance's emit; y8 =
            // AndroidRippleIndicationInstance). Its moved lines are R8's inlining of the instance's public addRipple
            // and removeRipple and of its Kotlin-internal updateStateLayer, which it calls here.
            5 -> {
                val mb = value as Interaction
                val b = target as AndroidRippleIndicationInstance
                if (mb is PressInteraction.Press) {
                    b.addRipple(mb, source as CoroutineScope)
                } else if (mb is PressInteraction.Release) {
                    b.removeRipple(mb.press)
                } else if (mb is PressInteraction.Cancel) {
                    b.removeRipple(mb.press)
                } else {
                    b.updateStateLayer(mb, source as CoroutineScope)
                }
            }

            // Kinds 3 and 6 are the libraries' own collectors over their private fields (DispatchingCollectorLibraryKinds).
            3, 6 -> throw IllegalArgumentException("DispatchingCollector kind $kind")

            // The others: work-runtime's constraints listener (wG0 = OnConstraintsStateChangedListener, dE1 = WorkSpec,
            // UB = ConstraintsState).
            else -> {
                val ub = value as ConstraintsState
                val c = source as WorkSpec
                (target as OnConstraintsStateChangedListener).onConstraintsStateChanged(c, ub)
            }
        }
    }
}
