/*
 * Paints text spans with a gradient shader and a 0..1 opacity. The shader is derived state that is
 * rebuilt when the size state changes, and each draw pass applies alpha and shader to the paint.
 */
package app.core

import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.geometry.Size
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.math.roundToInt

class ShaderTextStyle(val gradientFill: ShaderBrush, val opacity: Float) : CharacterStyle(), UpdateAppearance {
    val size: MutableState<Size> = mutableStateOf(Size.Unspecified)
    val shader: State<Shader?> = derivedStateOf {
        // Unspecified or zero-area sizes give no shader, so empty bounds never reach createShader.
        if (size.value == Size.Unspecified || size.value.isEmpty()) null else gradientFill.createShader(size.value)
    }
    override fun updateDrawState(paint: TextPaint) {
        applyAlpha(paint, opacity)
        paint.shader = (shader.value)
    }
}

/** Sets the paint's alpha from an opacity in 0..1; NaN leaves the paint as it is. */
private fun applyAlpha(paint: TextPaint, opacity: Float) {
    if (!opacity.isNaN()) {
        // For example, opacity 0.5 gives 127.5, which rounds to alpha 128, and 1.7 clamps to 255.
        paint.alpha = (opacity.coerceIn(0f, 1f) * 255).roundToInt()
    }
}
