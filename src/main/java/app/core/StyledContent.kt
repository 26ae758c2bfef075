@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.core

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.internal.ProvideContentColorTextStyle
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// Material3's content-colour renderers, taken by ComposeSlotWrapper's restarts and the navigation
// bar's label: each runs content with the colour (a packed Color) as LocalContentColor and the
// style merged into LocalTextStyle.

/** A text field's decoration slot: with no style, only the content colour is provided. */
object StyledContent {
    @JvmStatic
    @Composable
    fun render(color: Long, style: TextStyle?, content: @Composable () -> Unit) {
        if (style == null) {
            CompositionLocalProvider(LocalContentColor provides Color(color.toULong()), content)
        } else {
            ProvideContentColorTextStyle(Color(color.toULong()), style, content)
        }
    }
}

/** A list item's slot in its resolved text style. */
object ListItems {
    @JvmStatic
    @Composable
    fun render(color: Long, style: TextStyle, content: @Composable () -> Unit) =
        ProvideContentColorTextStyle(Color(color.toULong()), style, content)
}

/** A slot whose text style is a theme typography token. */
object ActionBar {
    @JvmStatic
    @Composable
    fun render(color: Long, token: TypographyKeyTokens, content: @Composable () -> Unit) =
        ProvideContentColorTextStyle(Color(color.toULong()), token.value, content)
}
