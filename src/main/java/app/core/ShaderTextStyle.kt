package app.core

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

class ShaderTextStyle(val gradientFill: ShaderSource, val opacity: Float) : CharacterStyle(), UpdateAppearance {
    val size: MutableState<PackedSize> = mutableStateOf(PackedSize(9205357640488583168L))
    /**
     * Rebuilt only when size changes; otherwise the same shader is reused.
     */
    val shader: State<Shader?> = derivedStateOf {
        gradientFill.createShader(size.value)
    }
    override fun updateDrawState(paint: TextPaint) {
        // Opacity is applied to the paint before the shader.
        applyAlpha(paint, opacity)
        paint.shader = (shader.value)
    }
}
