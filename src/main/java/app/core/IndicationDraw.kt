@file:Suppress("DEPRECATION_ERROR")

package app.core

import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/*
 * An indication as a composed modifier (ComposeLambda2 kind 1): the indication's instance, remembered for the
 * interaction source, draws over the content.
 */

typealias InteractionSourceHandle = InteractionSource

/** The draw modifier of a remembered indication instance. */
fun ProgressStore(instance: IndicationInstance): Modifier = object : DrawModifier {
    override fun ContentDrawScope.draw() = with(instance) { drawIndication() }
}
