/*
 * Invoked as a no-argument callback, it reads the current values of seven captured Compose states
 * and converts the five colour states to hex strings. It builds one ThemeConfig under the fixed
 * custom-theme id, passes it to onSaveTheme and then calls onBackPressed.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import com.dramerix.iptvverse.ui.theme.ThemeConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Save: the builder's name, mode and five colours become the custom theme, handed to onSaveTheme; then the builder closes. */
public final class SaveThemeAction implements Function0 {
    public final Function1 onSaveTheme;
    public final Function0 onBackPressed;
    public final MutableState name;
    public final MutableState isDark;
    public final MutableState primary;
    public final MutableState secondary;
    public final MutableState tertiary;
    public final MutableState background;
    public final MutableState surface;

    public SaveThemeAction(Function1 onSaveTheme, Function0 onBackPressed, MutableState name, MutableState isDark, MutableState primary,
                           MutableState secondary, MutableState tertiary, MutableState background, MutableState surface) {
        this.onSaveTheme = onSaveTheme;
        this.onBackPressed = onBackPressed;
        this.name = name;
        this.isDark = isDark;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.background = background;
        this.surface = surface;
    }

    /**
     * Unwraps a colour state's value through ColorValue.value and formats it with toHexString, so
     * all five colour slots go through the same conversion.
     */
    private static String hex(MutableState color) {
        return CustomThemeBuilderScreenKt.toHexString(ColorValue.value(color.getValue()));
    }

    @Override
    public final Object invoke() {
        // The states are read when the action runs, not when it is built, so the theme holds the
        // builder's latest edits; the error colour is a fixed constant rather than a state.
        ThemeConfig theme = new ThemeConfig(ThemeConfig.CUSTOM_THEME_ID, (String) this.name.getValue(),
            CustomThemeBuilderScreenKt.getBooleanState(this.isDark), hex(this.primary), hex(this.secondary), hex(this.tertiary),
            hex(this.background), hex(this.surface), "#BA1A1A", true, null);
        // onSaveTheme receives the theme before onBackPressed runs.
        this.onSaveTheme.invoke(theme);
        this.onBackPressed.invoke();
        return Unit.INSTANCE;
    }
}
