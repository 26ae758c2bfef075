package app.core

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Material 3's FilterChip for Java callers (Home's playlist-kind chips, HomeTabsContent): the selected chip is filled with
// selectedColor, labels are drawn in labelColor (raw Color values). Modifier and interaction source may be left out (null).
object Composers {
    @Composable @JvmStatic
    fun selectableChip(
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean = true,
        label: Function2<Composer, Int, Any?>,
        selectedColor: Long,
        labelColor: Long,
        interactionSource: MutableInteractionSource?
    ) {
        FilterChip(
            selected = selected,
            onClick = onClick,
            label = { label.invoke(currentComposer, 0) },
            modifier = modifier ?: Modifier,
            enabled = enabled,
            colors = FilterChipDefaults.filterChipColors(
                labelColor = Color(labelColor.toULong()),
                selectedContainerColor = Color(selectedColor.toULong())
            ),
            interactionSource = interactionSource
        )
    }
}
