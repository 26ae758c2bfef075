package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Material 3 ButtonDefaults for Java callers: the content padding, its top in dp, the icon's size and spacing in dp, and the colours from packed values. */
object ButtonDefaultsKt {
    @JvmField val ButtonContentPadding: PaddingValues = ButtonDefaults.ContentPadding
    @JvmField val IconSize: Float = ButtonDefaults.IconSize.value
    @JvmField val IconSpacing: Float = ButtonDefaults.IconSpacing.value

    @JvmStatic
    fun top(padding: PaddingValues): Float = padding.calculateTopPadding().value

    @JvmStatic
    @Composable
    fun buttonColors(containerColor: Long, contentColor: Long): ButtonColors =
        ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))
}
