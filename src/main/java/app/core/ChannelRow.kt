/*
 * Draws one channel cell of a guide row as a single text. The text is the channel's number and
 * name, on a shade chosen from the selection and the row's parity. Focus and click events go back
 * to the caller's handlers.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// A guide row's channel cell: number and name, shaded when selected and on odd rows.
object ChannelRow {
    @JvmStatic
    @Composable
    fun render(
        item: ChannelInfo,
        selected: Boolean,
        oddRow: Boolean,
        widthFraction: Float,
        onClick: () -> Unit,
        onFocus: (FocusState) -> Unit,
    ) {
        // Selection wins over parity, so a selected odd row is blue, not dark grey.
        val background = when {
            selected -> Color(0xFF1565C0)
            oddRow -> Color(0xFF263238)
            else -> Color(0xFF37474F)
        }
        // A null number is dropped before joining: number "7" and name "News" give "7 News", and
        // no number gives "News". Background comes before padding so the shade fills the whole
        // cell, padding included.
        BasicText(
            text = listOfNotNull(item.number, item.name).joinToString(" "),
            style = TextStyle(color = Color.White),
            modifier = Modifier
                .fillMaxWidth(widthFraction)
                .fillMaxHeight()
                .background(background)
                .onFocusChanged(onFocus)
                .clickable(onClick = onClick)
                .padding(8.dp),
        )
    }
}
