package app.core

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3's Tab in the form ContentWrapper's restart calls it: its colours as packed longs, no default mask. */
object TextPadding {
    @JvmStatic
    @Composable
    fun compose(
        selected: Boolean, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, selectedContentColor: Long,
        unselectedContentColor: Long, interactionSource: MutableInteractionSource?, content: ComposableLambda,
    ) = @Suppress("UNCHECKED_CAST") Tab(
        selected, onClick, modifier, enabled, Color(selectedContentColor.toULong()), Color(unselectedContentColor.toULong()),
        interactionSource, content as @Composable ColumnScope.() -> Unit,
    )
}
