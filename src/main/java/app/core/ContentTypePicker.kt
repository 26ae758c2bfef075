package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dramerix.iptvverse.R

// The player screen's content-type picker (ComposeSlot mode 2): a chip per content type, the current one selected.
// Another type's chip selects it; the current type's chip opens its categories; Close runs onClose.
object ContentTypePicker {
    @JvmStatic
    @Composable
    fun show(contentType: ContentType2, onSelect: (ContentType2) -> Unit, onClose: () -> Unit, onCategories: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ContentType2.values().forEach { type ->
                FilterChip(
                    selected = type == contentType,
                    onClick = { if (type == contentType) onCategories() else onSelect(type) },
                    label = { Text(type.name) }
                )
            }
            TextButton(onClick = onClose) { Text(stringResource(R.string.player_close)) }
        }
    }
}
