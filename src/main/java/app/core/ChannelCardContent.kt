package app.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** A channel card's content (ComposeLambda8 kind 3): the channel's name. */
class ChannelCardContent(private val channel: ChannelInfo) : Function3<ColumnScope, Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        Text(channel.name, Modifier.padding(12.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

    // As NavigationItemsContent: the values live in this instance, so the body is forced to run.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
