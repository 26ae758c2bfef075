package com.dramerix.iptvverse.ui.theme

import android.graphics.Color
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color as ComposeColor
import kotlinx.serialization.Serializable

@Keep
@Serializable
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
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as one
     * missing '#'. Each call parses the string again.
     */
    @JvmName("toPrimaryColor_0d7_KjU") fun toPrimaryColor() = ComposeColor(Color.parseColor(primaryColor))
    @JvmName("toSecondaryColor_0d7_KjU") fun toSecondaryColor() = ComposeColor(Color.parseColor(secondaryColor))
    @JvmName("toTertiaryColor_0d7_KjU") fun toTertiaryColor() = ComposeColor(Color.parseColor(tertiaryColor))
    @JvmName("toBackgroundColor_0d7_KjU") fun toBackgroundColor() = ComposeColor(Color.parseColor(backgroundColor))
    fun toSurfaceColor() = ComposeColor(Color.parseColor(surfaceColor))
    fun toErrorColor() = ComposeColor(Color.parseColor(errorColor))

    companion object {
        const val CUSTOM_THEME_ID = "custom"
    }
}
