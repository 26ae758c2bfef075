/*
 * Forwards a slider's track drawing to material3's SliderDefaults.Track. It takes the
 * thumb-to-track gap and the inner corner size as plain floats and wraps each in Dp before the
 * call.
 */
package app.core

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/** material3's SliderDefaults.Track as RecomposeContent's restart calls it: its gap and corner sizes in dp as floats. */
object PanelRenderer {
    /**
     * SliderState belongs to material3's experimental API, so this call needs the opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun render(
        state: SliderState, modifier: Modifier, enabled: Boolean, colors: SliderColors,
        drawStopIndicator: (DrawScope.(Offset) -> Unit)?, drawTick: DrawScope.(Offset, Color) -> Unit,
        thumbTrackGapSize: Float, trackInsideCornerSize: Float,
    ) = SliderDefaults.Track(state, modifier, enabled, colors, drawStopIndicator, drawTick, Dp(thumbTrackGapSize), Dp(trackInsideCornerSize))
}
