package app.core

import androidx.compose.foundation.layout.Column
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
 * A list row's content (LazyItemContent2): kind 0, a category's name, bold when it is the one playing and in the
 * primary colour when it is the focused one; kind 1, a guide entry's start and end times and title, in the primary
 * colour when selected and bold while it airs.
 */
class ItemRowContent(
    private val kind: Int,
    private val item: Any?,
    private val first: Boolean,
    private val second: Boolean
) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        if (kind == 0) {
            Text(
                (item as CategoryItem).name,
                Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
                color = if (second) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                fontWeight = if (first) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        } else {
            val program = item as EpgEntry
            Column(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
                Text(
                    CoroutineUtil.formatTime(program.startTime) + " - " + CoroutineUtil.formatTime(program.endTime),
                    style = MaterialTheme.typography.labelMedium,
                    color = if (first) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
                )
                Text(
                    program.title,
                    fontWeight = if (second) FontWeight.Bold else FontWeight.Normal,
                    maxLines = if (first) Int.MAX_VALUE else 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }

    // As PortalRefreshIcon: the body is forced to run.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
