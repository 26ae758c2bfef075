package app.core

import android.graphics.Typeface
import androidx.compose.ui.text.font.Font

/**
 * Gives the typeface loaded for a font, or null while it is not loaded yet.
 */
abstract class TypefaceLoader {
    abstract fun resolve(font: Font): Typeface?

    abstract fun matches(font: Font): Boolean
}
