/*
 * Renders a status message as a Material 3 card: an icon, a title and a subtitle stacked and
 * centred in a padded column. The icon is supplied as a CardIcon whose composable Content runs
 * inside that column, before both texts.
 */
@file:JvmName("MainScreenKt")
@file:JvmMultifileClass

package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

// The card's icon.
fun interface CardIcon {
    @Composable
    fun Content()
}

// A card telling a state (empty, error) with its icon, title and subtitle; dimmed when not enabled
// (ComposableAction restarts it).
@Composable
fun StateMessageCard(icon: CardIcon, title: String, subtitle: String, enabled: Boolean = true) {
    // Padding is applied before alpha in the chain; when enabled is false the card draws at half
    // opacity but keeps its place in layout.
    Card(Modifier.padding(16.dp).alpha(if (enabled) 1f else 0.5f)) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            icon.Content()
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(subtitle, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
