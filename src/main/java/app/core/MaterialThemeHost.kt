package app.core

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.graphics.Color
import com.dramerix.iptvverse.ui.theme.ThemeConfig

// The app's Material theme, made from the chosen ThemeConfig (ComposeContentLambda2). A colour the theme leaves
// blank keeps Material's own. Never skipped: the content root's call marks the theme argument static in its
// changed mask, so a skippable body would keep the first theme after another is chosen.
object MaterialThemeHost {
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun apply(darkTheme: Boolean, theme: ThemeConfig, content: @Composable () -> Unit) {
        val base = if (darkTheme) darkColorScheme() else lightColorScheme()
        fun color(hex: String, fallback: Color) = if (hex.isBlank()) fallback else Color(android.graphics.Color.parseColor(hex))
        val scheme = base.copy(
            primary = color(theme.primaryColor, base.primary),
            secondary = color(theme.secondaryColor, base.secondary),
            tertiary = color(theme.tertiaryColor, base.tertiary),
            background = color(theme.backgroundColor, base.background),
            surface = color(theme.surfaceColor, base.surface),
            error = color(theme.errorColor, base.error)
        )
        MaterialTheme(colorScheme = scheme, content = content)
    }
}
