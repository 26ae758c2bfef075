/*
 * Serves one font's typeface from observable state that starts as null. resolve fails its check
 * for any font other than the identical key instance, and matches applies the same identity test.
 */
package app.core

import android.graphics.Typeface

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.font.Font as FontSpec

class TypefaceResolverAdapter(val key: FontSpec) : TypefaceLoader() {
    val valueState: MutableState<Typeface?> = mutableStateOf(null)

    override fun resolve(font: FontSpec): Typeface? {
        if (font !== key) {
            CheckUtils.fail("Check failed.")
        }
        val value = valueState.value
        return if (value == null) null else value
    }

    override fun matches(font: FontSpec): Boolean {
        return font === key
    }
}
