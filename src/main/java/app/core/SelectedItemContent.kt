package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * An episode row's content in a series' episode lists (LazyItemContent2's episode kinds): its number and name, in the
 * primary colour and bold when it is the selected episode.
 */
class SelectedItemContent(
    private val episode: UiEpisode,
    private val series: MediaItem2,
    private val isSelected: Boolean
) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        Text(
            listOfNotNull(episode.episodeNumber?.let { "E$it" }, episode.episodeName).joinToString("  "),
            Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }

    // As PortalRefreshIcon: the body is forced to run.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
