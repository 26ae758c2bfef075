package app.core

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Key event readings as the key handlers take them: the Compose event type as an int (2 key
 * down, 1 key up, 0 other) and the key as a packed Key; sp sizes as packed TextUnits; the toolbar
 * menus' cross-fade alphas; and the cached OpenInFull icon.
 */
object KeyEventUtils {
    @JvmField var openInFullIcon: ImageVector? = null

    @JvmStatic fun getType(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }

    @JvmStatic fun eventType(event: android.view.KeyEvent): Int = getType(event)
    @JvmStatic fun getAction(event: android.view.KeyEvent): Int = getType(event)
    @JvmStatic fun actionOf(event: android.view.KeyEvent): Int = getType(event)

    @JvmStatic fun getKey(event: android.view.KeyEvent): Long = KeyEvent(event).key.keyCode

    @JvmStatic @JvmName("sp") fun sp(value: Int): TextUnit = value.sp
    @JvmStatic @JvmName("toSp") fun toSp(value: Int): TextUnit = value.sp

    /** Fade-through: the first view fades out over the first half, the second in over the second. */
    @JvmStatic fun computeAlphas(out: FloatArray, progress: Float) {
        if (progress <= 0.5f) {
            out[0] = 1f - progress * 2f
            out[1] = 0f
        } else {
            out[0] = 0f
            out[1] = progress * 2f - 1f
        }
    }
}
