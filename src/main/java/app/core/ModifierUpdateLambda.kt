/*
 * A callback bound to a compatibility modifier node. Kind 0 detaches the node; any other kind
 * delivers modifier-local updates to its element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.core

import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.node.BackwardsCompatNode as ModifierNode

class ModifierUpdateLambda(private val node: ModifierNode, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> node.onDetach()
            else -> {
                // Throws ClassCastException if the element is not a ModifierLocalConsumer.
                val modifierLocalConsumer = node.element as ModifierLocalConsumer
                modifierLocalConsumer.onModifierLocalsUpdated(node)
            }
        }
    }
}
