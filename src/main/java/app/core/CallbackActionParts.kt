@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package app.core

import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.ObserverNodeOwnerScope
import androidx.compose.ui.node.OwnerScope
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

// The library types CallbackAction's kinds take, under the short names its lines use: DataStore's file
// coordinator, corruption exception and preference keys (kinds 4-6, 14), DrawScope (10, 11), and
// compose-ui's snapshot-observer targets (16, 18, 20-27: node coordinators, observer scopes, layout nodes).

typealias xb1 = androidx.datastore.core.SingleProcessCoordinator
typealias WD = androidx.datastore.core.CorruptionException
typealias gQ = DrawScope
typealias JT0 = Preferences.Key<*>
typealias kE0 = NodeCoordinator
typealias EF0 = ObserverNodeOwnerScope
typealias TH0 = OwnerScope
typealias vg0 = LayoutNode
typealias V01 = androidx.compose.ui.graphics.ReusableGraphicsLayerScope

/** DataStore's empty preferences (a corrupt file's replacement). */
object JY {
    fun l(): Preferences = emptyPreferences()
}

object le {
    /** A byte array's values joined by the separator, after the prefix. */
    fun b1(array: ByteArray, separator: CharSequence, prefix: CharSequence?, mask: Int): String =
        array.joinToString(separator, prefix ?: "")
}

/** A preference key's name. */
val Preferences.Key<*>.a_3: String get() = name

/**
 * DrawScope.drawRect in the given colour; mask bits 1 and 2 mark the top-left and size as defaulted
 * (the origin, and the rest of the draw area).
 */
fun DrawScope.Companion.u(scope: DrawScope, color: Long, topLeft: Long, size: Long, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
    val area = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size)
    scope.drawRect(Color(color.toULong()), origin, area)
}

/** A node coordinator's layer. */
val NodeCoordinator.S get() = layer

fun OwnerScope.t(): Boolean = isValidOwnerScope

val ObserverNodeOwnerScope.a: ObserverModifierNode get() = observerNode

fun ObserverModifierNode.j0() = onObservedReadsChanged()

fun LayoutNode.G(): Boolean = isValidOwnerScope

fun LayoutNode.U(forceRequest: Boolean) = requestRelayout(forceRequest)

fun LayoutNode.S(forceRequest: Boolean) = requestLookaheadRelayout(forceRequest)

fun LayoutNode.E() = invalidateSemantics()

/** requestRemeasure; mask bit 1 marks forceRequest as defaulted (false). */
fun LayoutNode.Companion.T(node: LayoutNode, forceRequest: Boolean, mask: Int) =
    node.requestRemeasure(forceRequest = mask and 1 == 0 && forceRequest)

/** requestLookaheadRemeasure; mask bit 1 marks forceRequest as defaulted (false). */
fun LayoutNode.Companion.V(node: LayoutNode, forceRequest: Boolean, mask: Int) =
    node.requestLookaheadRemeasure(forceRequest = mask and 1 == 0 && forceRequest)

/**
 * animation-core's AnimationSpec functions (et.Q is tween, joined in its callers): P is spring, with the
 * default stiffness; mask bit 1 marks the damping ratio and bit 4 the visibility threshold as defaulted.
 */
object et {
    fun P(dampingRatio: Float, visibilityThreshold: Any?, mask: Int) = spring(
        dampingRatio = if (mask and 1 != 0) 1f else dampingRatio,
        visibilityThreshold = if (mask and 4 != 0) null else visibilityThreshold,
    )
}

// Kind 3 is DataStore's default produceMigrations ({ context -> emptyList() }), kind 9 compose-ui's
// FocusRequesterModifierNode.requestFocus body ({ it.requestFocus() }, direction Enter), kind 12 compose-ui's
// NoInspectorInfo (a no-op over the InspectorInfo).

typealias oq1 = android.content.Context
typealias h00 = androidx.compose.ui.focus.FocusTargetNode
typealias S61 = androidx.compose.ui.platform.InspectorInfo

/** The empty list (no migrations). */
object aT {
    @JvmField val c: List<Nothing> = emptyList()
}

/** requestFocus in the focus direction whose value is given (7 is Enter, the default). */
fun androidx.compose.ui.focus.FocusTargetNode.S0(direction: Int): Boolean =
    requestFocus(androidx.compose.ui.focus.FocusDirection.run { listOf(Next, Previous, Left, Right, Up, Down, Enter, Exit) }
        .first { it.hashCode() == direction })

// The fallback (kind 29) is compose-ui's PopupLayout onCommitAffectingPopupPosition: an attached popup
// recomputes its position.
typealias iT0 = androidx.compose.ui.window.PopupLayout

fun androidx.compose.ui.window.PopupLayout.n() = updatePosition()
