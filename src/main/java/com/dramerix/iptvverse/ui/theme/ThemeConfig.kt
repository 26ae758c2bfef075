/*
 * Holds one colour theme as hex strings plus flags, and turns each colour into a Compose Color on
 * request. Serialization goes through ThemeConfigSerializer. writeSelf writes the eleven elements
 * in index order and skips optional ones that equal their defaults. The extra constructor rebuilds
 * an instance from the elements that were read and fills in the same defaults. The defaults in the
 * primary constructor, writeSelf and the reading constructor must stay in step, or a round trip
 * changes values.
 */
package com.dramerix.iptvverse.ui.theme

import android.graphics.Color
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color as ComposeColor
import kotlinx.serialization.Serializable
import app.core.ThemeConfigSerializer
import app.core.checkElements
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Keep
@Serializable(with = ThemeConfigSerializer::class)
data class ThemeConfig(
    val id: String,
    val name: String,
    val isDark: Boolean = true,
    val primaryColor: String,
    val secondaryColor: String,
    val tertiaryColor: String,
    val backgroundColor: String,
    val surfaceColor: String,
    val errorColor: String = "#BA1A1A",
    val isCustom: Boolean = false,
    @param:StringRes val nameResId: Int? = null
) {
    /**
     * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException for a string it cannot parse. A malformed stored colour therefore
     * fails here, not when the theme is read.
     */
    @JvmName("toPrimaryColor_0d7_KjU") fun toPrimaryColor() = ComposeColor(Color.parseColor(primaryColor))
    @JvmName("toSecondaryColor_0d7_KjU") fun toSecondaryColor() = ComposeColor(Color.parseColor(secondaryColor))
    @JvmName("toTertiaryColor_0d7_KjU") fun toTertiaryColor() = ComposeColor(Color.parseColor(tertiaryColor))
    @JvmName("toBackgroundColor_0d7_KjU") fun toBackgroundColor() = ComposeColor(Color.parseColor(backgroundColor))
    fun toSurfaceColor() = ComposeColor(Color.parseColor(surfaceColor))
    fun toErrorColor() = ComposeColor(Color.parseColor(errorColor))

    // The deserializing constructor ThemeConfigSerializer calls: bit i of seen marks element i as read; id, name and
    // the five colours before errorColor are required, an element not read takes its default.
    @Suppress("DEPRECATION_ERROR") // the plugin's marker type, the last parameter of the form the serializer calls
    constructor(seen: Int, id: String?, name: String?, isDark: Boolean, primaryColor: String?, secondaryColor: String?, tertiaryColor: String?,
        backgroundColor: String?, surfaceColor: String?, errorColor: String?, isCustom: Boolean, nameResId: Int?, marker: kotlinx.serialization.internal.SerializationConstructorMarker?) :
        this(checkElements(seen, 0xFB, ThemeConfigSerializer.INSTANCE.descriptor, id)!!, name!!, if (seen and 4 != 0) isDark else true,
            primaryColor!!, secondaryColor!!, tertiaryColor!!, backgroundColor!!, surfaceColor!!, errorColor ?: "#BA1A1A", isCustom, nameResId)

    companion object {
        const val CUSTOM_THEME_ID = "custom"

        // Writes the elements between ThemeConfigSerializer's beginStructure and endStructure; an optional element
        // equal to its default is left out unless the format asks for defaults.
        @JvmStatic @JvmName("write\$Self\$app_release")
        fun writeSelf(self: ThemeConfig, output: CompositeEncoder, desc: SerialDescriptor) {
            // Elements 0, 1 and 3 to 7 have no default and are always written. These are the
            // indices the reading constructor requires.
            output.encodeStringElement(desc, 0, self.id)
            output.encodeStringElement(desc, 1, self.name)
            // isDark defaults to true, so it is written only when false unless defaults are
            // requested. On reading, a missing isDark becomes true again through the seen-and-4
            // check.
            if (output.shouldEncodeElementDefault(desc, 2) || !self.isDark) output.encodeBooleanElement(desc, 2, self.isDark)
            output.encodeStringElement(desc, 3, self.primaryColor)
            output.encodeStringElement(desc, 4, self.secondaryColor)
            output.encodeStringElement(desc, 5, self.tertiaryColor)
            output.encodeStringElement(desc, 6, self.backgroundColor)
            output.encodeStringElement(desc, 7, self.surfaceColor)
            // Compared against the same literal the constructors use as the default, so a theme
            // that uses exactly that error colour is written without element 8.
            if (output.shouldEncodeElementDefault(desc, 8) || self.errorColor != "#BA1A1A") output.encodeStringElement(desc, 8, self.errorColor)
            if (output.shouldEncodeElementDefault(desc, 9) || self.isCustom) output.encodeBooleanElement(desc, 9, self.isCustom)
            // Null is the default, so a theme with no name resource omits element 10. When
            // defaults are requested, the null itself is encoded through the nullable element.
            if (output.shouldEncodeElementDefault(desc, 10) || self.nameResId != null) output.encodeNullableSerializableElement(desc, 10, Int.serializer(), self.nameResId)
        }
    }
}
