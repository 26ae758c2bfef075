package app.core;

import app.core.vt1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;

/**
 * Draws a navigation item's label in the LabelMedium text style, with a text color that animates
 * between the three colors in NavItemColors.
 */
public final class NavBarItemContent extends Lambda implements Function2 {
    public final NavItemColors style;
    public final boolean selected;
    public final boolean enabled;
    public final Function2 label;

    public NavBarItemContent(NavItemColors colors, boolean selected, boolean enabled, Function2 label) {
        super(2);
        this.style = colors;
        this.selected = selected;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // The low two bits of the changed flags decide skipping. For example, changed 6 gives 6 &
        // 3 = 2, so if the composer may skip, the whole group is skipped and nothing is drawn.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return vt1.a;
        }
        // The trace start and end run only while a Compose trace is recording, and they must stay
        // paired around the body.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1644987592, i, -1, "androidx.compose.material3.NavigationBarItem.<anonymous>.<anonymous> (NavigationBar.kt:200)");
        }
        TextStyle textStyle = TypographyKt.getValue(TypographyKeyTokens.LabelMedium, composer, 6);
        NavItemColors colors = style;
        // The color is chosen before animating: disabledTextColor when not enabled, whatever
        // selected is; otherwise selectedTextColor or unselectedTextColor. For example, enabled
        // and not selected gives unselectedTextColor. The animated state's current value is
        // unwrapped through ColorValue.value.
        long value = ColorValue.value(AnimateColor.animate(!enabled ? colors.disabledTextColor : selected ? colors.selectedTextColor : colors.unselectedTextColor, AnimationSpecs.tween(100, 0, null, 6), null, composer, 48, 12).getValue());
        StyledContent.render(value, textStyle, label, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return vt1.a;
    }
}
