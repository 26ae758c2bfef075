package app.core

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * KeyboardOptions for Java callers, built as the shrunk constructor call (value, default mask) reads:
 * the one argument not marked default in the mask is the keyboard type (bit 2) or the IME action
 * (bit 3), given as its raw value; all others keep their defaults.
 */
object TextFieldValueHolder {
    @JvmStatic
    fun of(value: Int, defaults: Int): KeyboardOptions = when {
        defaults and 4 == 0 -> KeyboardOptions(keyboardType = keyboardTypes.first { it.hashCode() == value })
        defaults and 8 == 0 -> KeyboardOptions(imeAction = imeActions.first { it.hashCode() == value })
        else -> KeyboardOptions.Default
    }

    // A value class hashes as its raw value.
    private val keyboardTypes = listOf(
        KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
        KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
    )
    private val imeActions = listOf(
        ImeAction.Unspecified, ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send,
        ImeAction.Previous, ImeAction.Next, ImeAction.Done,
    )
}
