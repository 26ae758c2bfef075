package app.core

import androidx.compose.ui.unit.dp

/** The two distances ChannelCollector hands (in px) to FlingController.fling for each wheel delta. */
object GestureDefaults {
    /** The fling's threshold (its mode argument). */
    val startDistance = 6.dp

    /** The fling's speed cap (its verticalAmp argument). */
    val minDistance = 1.dp
}
