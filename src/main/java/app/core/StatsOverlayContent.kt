package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer

// The video stats panel's content (ComposeLambda2 kind 7): the playing video's stats (VideoStatsContent); a tap
// dismisses the panel.
class StatsOverlayContent(private val player: ExoPlayer, private val onDismiss: () -> Any?) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Box(Modifier.clickable { onDismiss() }.padding(12.dp)) { VideoStatsContent(player) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
