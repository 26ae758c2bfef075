package app.core

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material3's Tab in the form ContentWrapper's restart calls it: its colours as packed longs, no default mask; and the
 * tab layout's heights LayoutMeasurePolicy3 measures with.
 */
object TextPadding {
    /** A tab's least height, in dp (material3's small tab height). */
    @JvmField val spacing: Float = 48f

    /** The room a tab keeps above its text, in dp. */
    @JvmField val top: Float = 20f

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
