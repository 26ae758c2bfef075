@file:JvmName("ActionRowKt")

package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The row's click action.
fun interface Callback {
    fun invoke()
}

// What the row shows after its title.
fun interface RowContent {
    @Composable
    fun Content(scope: RowScope)
}

// A titled row that runs onClick when enabled, with its content at the end (ComposableAction restarts it).
@Composable
fun ActionRow(title: String, onClick: Callback, content: RowContent, enabled: Boolean = true) {
    Row(Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick.invoke() }.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f))
        content.Content(this)
    }
}
