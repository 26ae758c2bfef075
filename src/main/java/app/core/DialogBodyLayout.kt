package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * The buttons' row of material3's AlertDialog that AlertDialogLambda fills (dismiss button, then confirm): material3's
 * internal AlertDialogFlowRow (8.dp between buttons, end-aligned, 12.dp between rows) has a mangled name Java can't call,
 * so this lays the buttons out through foundation-layout's FlowRow with the same spacing.
 */
object DialogBodyLayout {
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun content(content: @Composable () -> Any?) {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) { content() }
    }
}
