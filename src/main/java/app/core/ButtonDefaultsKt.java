/*
 * Holds default sizes, paddings and color sets for buttons, and builds the colors a composable
 * button uses from the current theme. buttonColors and outlinedButtonColors read the color scheme
 * from the composition and pass it to filledColorsFor or outlinedColorsFor. Those helpers build a
 * ButtonColorSet once per scheme and store it on the scheme object, so later calls return the same
 * instance. The composable entry points then return a copy with the caller's colors. Both entry
 * points must run inside a composition because they consume a composition local.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Contains the default values used in button components.
 */
public abstract class ButtonDefaultsKt {

    /**
     * Default content padding used by buttons.
     */
    public static final ContentPadding ButtonContentPadding;

    /**
     * Default content padding used by text buttons.
     */
    public static final ContentPadding TextButtonContentPadding;

    /**
     * Default min width applied for buttons.
     */
    public static final float ButtonMinWidth;

    /**
     * Default min height applied for buttons.
     */
    public static final float ButtonMinHeight;

    /**
     * Default size of the icon used when a button is created with an icon.
     */
    public static final float IconSize;

    /**
     * Spacing paired with IconSize; the static block sets it to 8, the same value as the vertical
     * padding.
     */
    public static final float IconSpacing;

    static {
        // For ButtonContentPadding, the first and third constructor arguments get 24 and the
        // second and fourth get 8.
        float horizontal = 24;
        float vertical = 8;
        ButtonContentPadding = new ContentPadding(horizontal, vertical, horizontal, vertical);
        float iconStart = 16;
        // The paddings for buttons with an icon are built but not kept
        androidx.compose.foundation.layout.a_2.b(iconStart, vertical, horizontal, vertical);
        // Text buttons keep the same vertical value of 8 but narrow the other two sides to 12.
        float textHorizontal = 12;
        TextButtonContentPadding = new ContentPadding(textHorizontal, vertical, textHorizontal, vertical);
        androidx.compose.foundation.layout.a_2.b(textHorizontal, vertical, iconStart, vertical);
        ButtonMinWidth = 58;
        ButtonMinHeight = 40;
        // The icon size comes from FilledButtonSpec, so changing that spec changes the default for
        // every button that reads IconSize.
        IconSize = FilledButtonSpec.iconSize;
        IconSpacing = vertical;
    }

    /**
     * Creates a [ButtonColorSet] that represents the default container and content colors
     * used in a button.
     *
     * @param containerColor the container color of the button when enabled
     * @param contentColor the content color of the button when enabled, ignored when bit 2 of defaultMask is set
     */
    public static ButtonColorSet buttonColors(long containerColor, long contentColor, Composer composer, int defaultMask) {
        // Only bit 2 of defaultMask is tested. For example, a mask of 2 or 3 replaces the caller's
        // content color with UNSPECIFIED, while a mask of 0 or 1 keeps it.
        long resolvedContentColor = (defaultMask & 2) != 0 ? ColorValue.UNSPECIFIED : contentColor;
        long disabledColor = ColorValue.UNSPECIFIED;
        // Trace sections nest: the color-scheme section opened next is closed before the scheme is
        // used, and the outer section is closed just before returning, so every start has a
        // matching end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-339300779, 0, -1,
                    "androidx.compose.material3.ButtonDefaults.buttonColors (Button.kt:582)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-561618718, 6, -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
        }
        ThemeColorScheme colorScheme = (ThemeColorScheme) composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Starts from the cached filled set for this scheme, so the theme is only read the first
        // time. copy receives the container color, the resolved content color and UNSPECIFIED for
        // both disabled slots.
        ButtonColorSet colors = filledColorsFor(colorScheme).copy(containerColor, resolvedContentColor, disabledColor, disabledColor);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return colors;
    }

    public static ButtonColorSet filledColorsFor(ThemeColorScheme colorScheme) {
        // A non-null cached set is returned as is; the set is only computed while the scheme's
        // field is still null.
        ButtonColorSet buttonColors = colorScheme.filledButtonColors;
        if (buttonColors != null) {
            return buttonColors;
        }
        float elevation = FilledButtonSpec.containerElevation;
        long container = ColorSchemes.colorFor(colorScheme, 26);
        long content = ColorSchemes.colorFor(colorScheme, FilledButtonSpec.labelColor);
        // Disabled colors are the theme colors with alpha applied: 0.12 for the container and 0.38
        // for the label.
        long disabledContainer = ColorValue.withAlpha(ColorSchemes.colorFor(colorScheme, FilledButtonSpec.disabledContainerColor), 0.12F);
        long disabledContent = ColorValue.withAlpha(ColorSchemes.colorFor(colorScheme, FilledButtonSpec.disabledLabelColor), 0.38F);
        // Assigning the result to the scheme field caches it, so the next call takes the early
        // return above.
        return colorScheme.filledButtonColors = new ButtonColorSet(container, content, disabledContainer, disabledContent);
    }

    public static ButtonColorSet outlinedColorsFor(ThemeColorScheme cs) {
        ButtonColorSet buttonColors = cs.outlinedButtonColors;
        if (buttonColors != null) {
            return buttonColors;
        }
        // Outlined buttons use a transparent container in both the enabled and the disabled state;
        // only the content colors come from the scheme.
        long transparent = ColorValue.TRANSPARENT;
        float height = OutlinedButtonSpec.containerHeight;
        long content = ColorSchemes.colorFor(cs, 26);
        long disabledContent = ColorValue.withAlpha(ColorSchemes.colorFor(cs, 18), 0.38F);
        return cs.outlinedButtonColors = new ButtonColorSet(transparent, content, transparent, disabledContent);
    }

    public static ButtonColorSet textColorsFor(ThemeColorScheme cs) {
        ButtonColorSet buttonColors = cs.textButtonColors;
        if (buttonColors != null) {
            return buttonColors;
        }
        long transparent = ColorValue.TRANSPARENT;
        // The same caching pattern as the outlined set, on a separate field: transparent
        // containers, with the disabled content taking alpha 0.38.
        return cs.textButtonColors = new ButtonColorSet(transparent, ColorSchemes.colorFor(cs, 26), transparent,
                ColorValue.withAlpha(ColorSchemes.colorFor(cs, 18), 0.38F));
    }

    public static ButtonColorSet outlinedButtonColors(long containerColor, long contentColor, Composer composer, int changed,
            int defaultMask) {
        // Here bit 1 of defaultMask decides whether the container color falls back to UNSPECIFIED,
        // while contentColor is always passed through; a mask of 1 therefore keeps only the
        // caller's content color.
        long resolvedContainerColor = (defaultMask & 1) != 0 ? ColorValue.UNSPECIFIED : containerColor;
        long disabledColor = ColorValue.UNSPECIFIED;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1778526249, changed, -1,
                    "androidx.compose.material3.ButtonDefaults.outlinedButtonColors (Button.kt:719)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-561618718, 6, -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
        }
        ThemeColorScheme colorScheme = (ThemeColorScheme) composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ButtonColorSet colors = outlinedColorsFor(colorScheme).copy(resolvedContainerColor, contentColor, disabledColor, disabledColor);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return colors;
    }
}
