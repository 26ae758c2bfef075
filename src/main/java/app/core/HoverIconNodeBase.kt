@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import androidx.compose.ui.input.pointer.HoverIconModifierNode
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.PointerType

/**
 * compose-ui's hover-icon node under the names its Java subclass (PointerHoverIconNode) overrides: the icon shown
 * (displayIcon), whether a pointer type counts (isRelevantPointerType, whose JVM name is mangled, so Java can't override
 * it; the type given in PointerType's order: 0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser) and the traverse key.
 */
abstract class HoverIconNodeBase(icon: PointerIcon, overrideDescendants: Boolean) :
    HoverIconModifierNode(icon, overrideDescendants) {
    abstract fun setPointerIcon(pointerIcon: PointerIcon?)

    abstract fun isVisibleForType(toolType: Int): Boolean

    abstract fun getTypeName(): Any

    override fun displayIcon(icon: PointerIcon?) = setPointerIcon(icon)

    override fun isRelevantPointerType(pointerType: PointerType): Boolean = isVisibleForType(
        when (pointerType) {
            PointerType.Touch -> 1
            PointerType.Mouse -> 2
            PointerType.Stylus -> 3
            PointerType.Eraser -> 4
            else -> 0
        }
    )

    override val traverseKey: Any get() = getTypeName()
}
