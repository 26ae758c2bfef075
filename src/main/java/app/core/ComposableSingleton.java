/*
 * Supplies thirty fixed pieces of composable content, each drawing a single text line, an icon or
 * a divider when invoked with a Composer and an integer change mask. Every instance shares the
 * same code and differs only in the index set in the static block; invoke switches on that index,
 * so a caller picks the content by choosing which constant to pass. Each branch first checks
 * whether it may skip, then runs its drawing between optional trace events, reads theme values
 * from the composer where needed, and returns the shared Unit value. Three branches also build a
 * vector icon on first use and keep it in a static field of another class, so later calls reuse
 * it.
 */
package app.core;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Implementing the two-argument function interface lets any instance be passed wherever content of
 * the form (Composer, change mask) is expected. An instance holds nothing but its final index, so
 * one constant can be handed out any number of times.
 */
public final class ComposableSingleton implements Function2 {
    /**
     * The names here are labels only. What an instance draws is decided solely by the index it
     * receives in the static block, so read the matching case in invoke before relying on a name.
     */
    public static final ComposableSingleton RECORDING_PREMIUM_MESSAGE;
    public static final ComposableSingleton PRO_FEATURE_TITLE;
    public static final ComposableSingleton CONTENT_DIVIDER;
    public static final ComposableSingleton REMOVE_FAVORITE_LABEL;
    public static final ComposableSingleton PRO_FEATURE_ICON;
    public static final ComposableSingleton CLEAR_M3U_URL_ICON;
    public static final ComposableSingleton CLEAR_SERVER_URL_ICON;
    public static final ComposableSingleton WARNING_ICON;
    public static final ComposableSingleton SERVER_URL_ICON;
    public static final ComposableSingleton CLEAR_USERNAME_ICON;
    public static final ComposableSingleton USER_AGENT_ICON;
    public static final ComposableSingleton CLEAR_PORTAL_NAME_ICON;
    public static final ComposableSingleton ERROR_ICON;
    public static final ComposableSingleton CLEAR_SERVER_PORTAL_NAME_ICON;
    public static final ComposableSingleton M3U_EPG_URL_ICON;
    public static final ComposableSingleton CLEAR_PLAYLIST_NAME_ICON;
    public static final ComposableSingleton USERNAME_ICON;
    public static final ComposableSingleton PORTAL_ICON;
    public static final ComposableSingleton PORTAL_NAME_ICON;
    public static final ComposableSingleton FREE_TIER_LIMIT_TEXT;
    public static final ComposableSingleton CLEAR_PASSWORD_ICON;
    public static final ComposableSingleton PLAYLIST_NAME_ICON;
    public static final ComposableSingleton M3U_URL_ICON;
    public static final ComposableSingleton SERVER_EPG_URL_ICON;
    public static final ComposableSingleton MAC_ADDRESS_ICON;
    public static final ComposableSingleton CLEAR_PORTAL_URL_ICON;
    public static final ComposableSingleton SERVER_PORTAL_NAME_ICON;
    public static final ComposableSingleton DEVICE_PROFILE_ICON;
    public static final ComposableSingleton PORTAL_EPG_URL_ICON;
    public static final ComposableSingleton CLEAR_MAC_ADDRESS_ICON;

    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case label. Value 29, and
     * any other value including negatives, falls through to the default branch.
     */
    public final int index;

    static {
        // Indices are handed out 0 to 29 in declaration order. Moving a constant to another index
        // changes what it draws. A new constant needs a new case label, or it will silently draw
        // the default branch's Clear MAC Address icon.
        RECORDING_PREMIUM_MESSAGE = new ComposableSingleton(0);
        PRO_FEATURE_TITLE = new ComposableSingleton(1);
        CONTENT_DIVIDER = new ComposableSingleton(2);
        REMOVE_FAVORITE_LABEL = new ComposableSingleton(3);
        PRO_FEATURE_ICON = new ComposableSingleton(4);
        CLEAR_M3U_URL_ICON = new ComposableSingleton(5);
        CLEAR_SERVER_URL_ICON = new ComposableSingleton(6);
        WARNING_ICON = new ComposableSingleton(7);
        SERVER_URL_ICON = new ComposableSingleton(8);
        CLEAR_USERNAME_ICON = new ComposableSingleton(9);
        USER_AGENT_ICON = new ComposableSingleton(10);
        CLEAR_PORTAL_NAME_ICON = new ComposableSingleton(11);
        ERROR_ICON = new ComposableSingleton(12);
        CLEAR_SERVER_PORTAL_NAME_ICON = new ComposableSingleton(13);
        M3U_EPG_URL_ICON = new ComposableSingleton(14);
        CLEAR_PLAYLIST_NAME_ICON = new ComposableSingleton(15);
        USERNAME_ICON = new ComposableSingleton(16);
        PORTAL_ICON = new ComposableSingleton(17);
        PORTAL_NAME_ICON = new ComposableSingleton(18);
        FREE_TIER_LIMIT_TEXT = new ComposableSingleton(19);
        CLEAR_PASSWORD_ICON = new ComposableSingleton(20);
        PLAYLIST_NAME_ICON = new ComposableSingleton(21);
        M3U_URL_ICON = new ComposableSingleton(22);
        SERVER_EPG_URL_ICON = new ComposableSingleton(23);
        MAC_ADDRESS_ICON = new ComposableSingleton(24);
        CLEAR_PORTAL_URL_ICON = new ComposableSingleton(25);
        SERVER_PORTAL_NAME_ICON = new ComposableSingleton(26);
        DEVICE_PROFILE_ICON = new ComposableSingleton(27);
        PORTAL_EPG_URL_ICON = new ComposableSingleton(28);
        CLEAR_MAC_ADDRESS_ICON = new ComposableSingleton(29);
    }

    /**
     * Accepts any int without a range check, so a caller building its own instance with an unknown
     * index gets the default branch rather than an error.
     */
    public ComposableSingleton(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every path through the switch, including each early skip, returns this same Unit value,
        // so callers cannot tell from the result whether anything was drawn.
        Unit unit = UnitResult.INSTANCE;
        // obj must be a Composer and obj2 a Number in every case. Any other type throws
        // ClassCastException on the cast, and a null obj2 passes the cast but throws
        // NullPointerException at intValue.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip test repeated at the top of every branch. Only the low two bits of the mask
                // count: a mask of 6 gives 6 & 3 = 2, so if the composer also reports skipping,
                // the branch jumps to the end of its group and returns. A mask of 7 gives 3, and 4
                // gives 0, and neither ever takes this path. The early return happens before any
                // trace event starts, so nothing is left open.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Trace events are emitted only while tracing is on. Each start in this method is
                // paired with exactly one end under the same check before the branch returns.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2144375687, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.components.epg.ComposableSingletons$CanvasEpgGridKt.lambda$2144375687.<anonymous> (CanvasEpgGrid.kt:216)");
                }
                // Draws the fixed message with every optional argument left at its default,
                // including a null text style.
                TextComposable.text("Recording is a premium feature. Please upgrade to Pro to schedule recordings.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                // Closes the trace opened just above. It must stay after the drawing call so the
                // traced span covers it.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                // Same skip rule as case 0: low bits 2 plus a skipping composer means nothing is
                // drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(994543400, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.components.epg.ComposableSingletons$CanvasEpgGridKt.lambda$994543400.<anonymous> (CanvasEpgGrid.kt:215)");
                }
                // Short title text, drawn exactly like case 0 apart from the string.
                TextComposable.text("Pro Feature", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Draws a thin divider instead of text, with its colour taken from the current theme
            // at the time of the call.
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1696458172, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.components.ComposableSingletons$ContentComponentsKt.lambda$-1696458172.<anonymous> (ContentComponents.kt:116)");
                }
                // A second, nested trace span wraps only the colour-scheme lookup. Its end comes
                // before the outer end, so the spans close in reverse order of opening.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                // Reads the colour scheme supplied to the composition through the composer at this
                // point in the tree. Changing the theme above this content changes the divider
                // colour.
                long primaryColor = ((ColorScheme) composer3.consume(LocalColorScheme.local)).primary;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The divider colour is the primary colour passed through ColorValue.withAlpha
                // with 0.1. The 1 passed beside it and the trailing 48 and 1 go straight to the
                // divider call unchanged.
                CoroutineBuilders.divider(null, 1, ColorValue.withAlpha(primaryColor, 0.1f), composer3, 48, 1);
                // Outer trace end. It has to follow the nested end above, or the trace would
                // record the spans in the wrong order.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Text branch that, unlike cases 0 and 1, passes an explicit style read from the
            // theme.
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1350293577, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$FavoritesScreenKt.lambda$1350293577.<anonymous> (FavoritesScreen.kt:196)");
                }
                // Nested trace span around the typography lookup, closed before the text is drawn.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                // Takes the bodyMedium style from the typography supplied through the composer, so
                // the label follows the theme's text sizes.
                TextStyle textStyle = ((Typography) composer4.consume(LocalTypography.local)).bodyMedium;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The style goes in the slot left null in cases 0 and 1, and the last argument is
                // 65534 here rather than 131070.
                TextComposable.text("Remove Favorite", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer4, 6, 0, 65534);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Large icon branch that colours the icon from the theme instead of leaving the colour
            // at 0L.
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1096882906, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$-1096882906.<anonymous> (LoginScreen.kt:1696)");
                }
                // Obtained before the theme lookup; only the colour needs the composer.
                ImageVector proIcon = ProIcons.icon();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                // onBackground from the current colour scheme, read inside its own nested trace
                // span.
                long proIconColor = ((ColorScheme) composer5.consume(LocalColorScheme.local)).onBackground;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Passes a modifier built with 48 and the theme colour; the last two arguments are
                // 432 and 0 here, against 48 and 12 in the clear-icon branches.
                ButtonComposable.icon(proIcon, "Pro Feature", androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 48), proIconColor, composer5, 432, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // First of the clear-icon branches (cases 5, 6, 9, 11, 13, 15, 20, 25 and the
            // default). Each draws the same clear icon with a null modifier and a 0L colour and
            // differs only in its description text.
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1199511184, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$-1199511184.<anonymous> (LoginScreen.kt:1567)");
                }
                // Only the description string separates this call from the other clear-icon calls.
                ButtonComposable.icon(AsyncImageView.clearIcon(), "Clear M3U URL", null, 0L, composer6, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Clear-icon branch; same shape as case 5.
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1557898085, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$-1557898085.<anonymous> (LoginScreen.kt:1391)");
                }
                // Description text is the only difference from case 5.
                ButtonComposable.icon(AsyncImageView.clearIcon(), "Clear Server URL", null, 0L, composer7, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Draws the warning icon with a null modifier and a 0L colour, the same argument
            // pattern as the clear icons.
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1776481100, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$-1776481100.<anonymous> (LoginScreen.kt:1281)");
                }
                // AppIcons.warning also supplies the icon for case 12, which adds a size and an
                // error colour.
                ButtonComposable.icon(AppIcons.warning(), "Warning", null, 0L, composer8, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Leading-field icon pattern shared by cases 8, 10, 14, 16, 17, 18, 21 to 24 and 26 to
            // 28: a modifier built with 18, a 0L colour, and trailing arguments 432 and 8.
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1985296542, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$-1985296542.<anonymous> (LoginScreen.kt:1387)");
                }
                // DimensionTokens.serverIcon is reused by case 17 with a different description.
                ButtonComposable.icon(DimensionTokens.serverIcon(), "Server URL", androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 18), 0L, composer9, 432, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Clear-icon branch; same shape as case 5.
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-263479238, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$-263479238.<anonymous> (LoginScreen.kt:1417)");
                }
                ButtonComposable.icon(AsyncImageView.clearIcon(), "Clear Username", null, 0L, composer10, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Leading-field icon branch with a custom user-agent description.
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-272843714, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$-272843714.<anonymous> (LoginScreen.kt:1239)");
                }
                ButtonComposable.icon(UserAgentIcons.icon(), "Custom User-Agent", androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 18), 0L, composer11, 432, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Clear-icon branch whose description text is identical to case 13's.
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-277740027, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$-277740027.<anonymous> (LoginScreen.kt:1110)");
                }
                ButtonComposable.icon(AsyncImageView.clearIcon(), "Clear Portal Name", null, 0L, composer12, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Despite the constant name, this branch draws the warning icon, sized with 48 and
            // coloured with the theme's error colour.
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-41698615, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$-41698615.<anonymous> (LoginScreen.kt:637)");
                }
                // Same icon source as case 7.
                ImageVector errorIcon = AppIcons.warning();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                // error from the current colour scheme, read inside its own nested trace span as
                // in case 4.
                long errorColor = ((ColorScheme) composer13.consume(LocalColorScheme.local)).error;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Arguments follow case 4 exactly apart from the icon, description and colour.
                ButtonComposable.icon(errorIcon, "Error", androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 48), errorColor, composer13, 432, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Produces the same output as case 11; only the trace event differs.
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-523415310, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$-523415310.<anonymous> (LoginScreen.kt:1366)");
                }
                ButtonComposable.icon(AsyncImageView.clearIcon(), "Clear Portal Name", null, 0L, composer14, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Draws the same icon and description as cases 23 and 28; only the trace event
            // differs.
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-590635841, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$-590635841.<anonymous> (LoginScreen.kt:1615)");
                }
                ButtonComposable.icon(ComposeHelpers.urlIcon(), "EPG URL", androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 18), 0L, composer15, 432, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Clear-icon branch; same shape as case 5.
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-658491943, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$-658491943.<anonymous> (LoginScreen.kt:1593)");
                }
                ButtonComposable.icon(AsyncImageView.clearIcon(), "Clear Playlist Name", null, 0L, composer16, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Leading-field icon branch whose icon is built here on first use rather than fetched
            // from a helper.
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-690877695, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$-690877695.<anonymous> (LoginScreen.kt:1413)");
                }
                // Cached icon shared through a static field. When it is already set, the whole
                // build below is skipped on every later call.
                ImageVector personIcon = PersonIconHolder.personIcon;
                // Build the icon on first use and cache it
                if (personIcon == null) {
                    // The four 24 values match the 0 to 24 coordinate range used by every point in
                    // the path below.
                    IconBuilder builder = new IconBuilder("Filled.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = PathDefaults.fillType;
                    // One solid fill built from ColorValue.defaultFill paints the whole path, so
                    // both shapes below share one colour.
                    SolidColor fill = ColorValue.solid(ColorValue.defaultFill);
                    // The head starts at (12, 12). The relative curve goes to (16, 8), and the
                    // three reflective curves continue to (12, 4), (8, 8) and back to (12, 12).
                    // That traces a round outline of radius 4 around (12, 8).
                    PathBuilder path = ComposeTextUtil.startPath(12.0F, 12.0F);
                    path.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                    path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                    path.reflectiveCurveToRelative(-4.0F, 1.79F, -4.0F, 4.0F);
                    path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                    // Closing ends the head shape so the body starts a separate subpath.
                    path.close();
                    // The body starts at (12, 14) and curves out to (4, 18). It then drops 2 to
                    // (4, 20), runs 16 across to (20, 20), rises 2 to (20, 18), and curves back by
                    // (-8, -4) to its start.
                    path.moveTo(12.0F, 14.0F);
                    path.curveToRelative(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(16.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.curveToRelative(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                    path.close();
                    // Adds the nodes built so far as a single path with the solid fill; both
                    // closed shapes become part of one path.
                    IconBuilder.addPath(builder, path.getNodes(), fill);
                    personIcon = builder.build();
                    // Stored only after build succeeds, so a failure while building leaves the
                    // cache empty, and the next call tries again.
                    PersonIconHolder.personIcon = personIcon;
                }
                // Reuses the cached or freshly built icon with the same modifier and trailing
                // arguments as the other leading-field icons.
                ButtonComposable.icon(personIcon, "Username", androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 18), 0L, composer17, 432, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Same icon source as case 8 with a different description.
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-691298187, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$-691298187.<anonymous> (LoginScreen.kt:1131)");
                }
                ButtonComposable.icon(DimensionTokens.serverIcon(), "Portal", androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 18), 0L, composer18, 432, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // LabelIcons.nameIcon also serves cases 21 and 26.
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-705138484, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$-705138484.<anonymous> (LoginScreen.kt:1106)");
                }
                ButtonComposable.icon(LabelIcons.nameIcon(), "Portal Name", androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 18), 0L, composer19, 432, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Emphasised text branch that combines the theme's bodyMedium style with
            // TextWeights.emphasis.
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-811747003, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$-811747003.<anonymous> (LoginScreen.kt:1704)");
                }
                // Nested typography trace span, as in case 3.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                TextStyle textStyle2 = ((Typography) composer20.consume(LocalTypography.local)).bodyMedium;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // TextWeights.emphasis goes in the sixth argument. The trailing values here are
                // 196614 and 65502, against 6 and 65534 in case 3.
                TextComposable.text("Free Tier: 1 Playlist Limit", null, 0L, 0L, null, TextWeights.emphasis, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer20, 196614, 0, 65502);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Clear-icon branch; same shape as case 5.
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1030939609, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$1030939609.<anonymous> (LoginScreen.kt:1443)");
                }
                ButtonComposable.icon(AsyncImageView.clearIcon(), "Clear Password", null, 0L, composer21, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Leading-field icon branch sharing its icon source with cases 18 and 26.
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1066472416, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$1066472416.<anonymous> (LoginScreen.kt:1589)");
                }
                ButtonComposable.icon(LabelIcons.nameIcon(), "Playlist Name", androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 18), 0L, composer22, 432, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Shares ComposeHelpers.urlIcon with cases 14, 23 and 28.
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1345297719, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$1345297719.<anonymous> (LoginScreen.kt:1563)");
                }
                ButtonComposable.icon(ComposeHelpers.urlIcon(), "M3U URL", androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 18), 0L, composer23, 432, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Same output as cases 14 and 28.
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1897959999, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$1897959999.<anonymous> (LoginScreen.kt:1466)");
                }
                ButtonComposable.icon(ComposeHelpers.urlIcon(), "EPG URL", androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 18), 0L, composer24, 432, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Second branch that builds its icon on first use and caches it in a static field.
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1999665236, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$1999665236.<anonymous> (LoginScreen.kt:1157)");
                }
                // Skips the build whenever an earlier call has already stored the icon.
                ImageVector ethernetIcon = Utils.settingsEthernetIcon;
                // Build the icon on first use and cache it
                if (ethernetIcon == null) {
                    IconBuilder builder = new IconBuilder("Filled.SettingsEthernet", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = PathDefaults.fillType;
                    SolidColor fill = ColorValue.solid(ColorValue.defaultFill);
                    // Starts from an empty builder, whereas the person icon starts from a helper
                    // that already placed the first point.
                    PathBuilder path = new PathBuilder();
                    // Left chevron: (7.77, 6.76) to (6.23, 5.48), out to the point (0.82, 12),
                    // down to (6.23, 18.52), across to (7.77, 17.24), back in to (3.42, 12), and
                    // up to the start.
                    path.moveTo(7.77F, 6.76F);
                    path.lineTo(6.23F, 5.48F);
                    path.lineTo(0.82F, 12.0F);
                    path.lineToRelative(5.41F, 6.52F);
                    path.lineToRelative(1.54F, -1.28F);
                    path.lineTo(3.42F, 12.0F);
                    path.lineToRelative(4.35F, -5.24F);
                    path.close();
                    // First of three 2 by 2 squares on the row from y 11 to 13. This one spans x 7
                    // to 9.
                    path.moveTo(7.0F, 13.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.lineTo(7.0F, 11.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    // Square spanning x 15 to 17, drawn counter to the first one's direction.
                    path.moveTo(17.0F, 11.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.close();
                    // Middle square spanning x 11 to 13.
                    path.moveTo(11.0F, 13.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    // Right chevron mirroring the left one about x 12: (17.77, 5.48) to (16.23,
                    // 6.76), out to (20.58, 12), down to (16.23, 17.24), to (17.77, 18.52), out to
                    // the point (23.18, 12), and back.
                    path.moveTo(17.77F, 5.48F);
                    path.lineToRelative(-1.54F, 1.28F);
                    path.lineTo(20.58F, 12.0F);
                    path.lineToRelative(-4.35F, 5.24F);
                    path.lineToRelative(1.54F, 1.28F);
                    path.lineTo(23.18F, 12.0F);
                    path.lineToRelative(-5.41F, -6.52F);
                    path.close();
                    // All five closed shapes go in as one path with one fill.
                    IconBuilder.addPath(builder, path.getNodes(), fill);
                    ethernetIcon = builder.build();
                    // Later calls read this field instead of rebuilding.
                    Utils.settingsEthernetIcon = ethernetIcon;
                }
                // Same modifier and trailing arguments as the other leading-field icons.
                ButtonComposable.icon(ethernetIcon, "MAC Address", androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 18), 0L, composer25, 432, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Clear-icon branch; same shape as case 5.
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2016725870, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$2016725870.<anonymous> (LoginScreen.kt:1135)");
                }
                ButtonComposable.icon(AsyncImageView.clearIcon(), "Clear Portal URL", null, 0L, composer26, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Same output as case 18; only the trace event differs.
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2108539257, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$2108539257.<anonymous> (LoginScreen.kt:1362)");
                }
                ButtonComposable.icon(LabelIcons.nameIcon(), "Portal Name", androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 18), 0L, composer27, 432, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Third branch that builds its icon on first use and caches it in a static field.
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2119849846, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$2119849846.<anonymous> (LoginScreen.kt:1189)");
                }
                // Read first so a cached icon skips the build below.
                ImageVector devicesIcon = ColumnIndex.devicesIcon;
                // Build the icon on first use and cache it
                if (devicesIcon == null) {
                    IconBuilder builder = new IconBuilder("Filled.Devices", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = PathDefaults.fillType;
                    SolidColor fill = ColorValue.solid(ColorValue.defaultFill);
                    PathBuilder path = new PathBuilder();
                    // Outer frame: a top bar from (4, 4) to (22, 6), rounded at the left corner,
                    // then down the left side to a base running from (0, 17) to (14, 20).
                    path.moveTo(4.0F, 6.0F);
                    path.horizontalLineToRelative(18.0F);
                    path.lineTo(22.0F, 4.0F);
                    path.lineTo(4.0F, 4.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(11.0F);
                    path.lineTo(0.0F, 17.0F);
                    path.verticalLineToRelative(3.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.verticalLineToRelative(-3.0F);
                    path.lineTo(4.0F, 17.0F);
                    // Called with (4, 6, 23, 8). The relative commands after it start from
                    // wherever this call leaves the current point, so changing these values moves
                    // the whole second shape.
                    PathHelpers.appendSegment(path, 4.0F, 6.0F, 23.0F, 8.0F);
                    // Rounded rectangle: each corner uses a curve ending 1 unit over and 1 unit
                    // along, with controls at 0.55 and 0.45, so the corners have radius 1.
                    path.horizontalLineToRelative(-6.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.verticalLineToRelative(10.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.horizontalLineToRelative(6.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    // Absolute move to the right edge at (24, 9), just below the top-right corner.
                    path.lineTo(24.0F, 9.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.close();
                    // Inner rectangle from (18, 10) to (22, 17), traced as a separate closed
                    // subpath inside the rounded one.
                    path.moveTo(22.0F, 17.0F);
                    path.horizontalLineToRelative(-4.0F);
                    path.verticalLineToRelative(-7.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.verticalLineToRelative(7.0F);
                    path.close();
                    // Both subpaths share the one solid fill.
                    IconBuilder.addPath(builder, path.getNodes(), fill);
                    devicesIcon = builder.build();
                    // Cached for later calls, as in cases 16 and 24.
                    ColumnIndex.devicesIcon = devicesIcon;
                }
                // Same modifier and trailing arguments as the other leading-field icons.
                ButtonComposable.icon(devicesIcon, "Device Profile", androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 18), 0L, composer28, 432, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Same output as cases 14 and 23.
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(395661363, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$395661363.<anonymous> (LoginScreen.kt:1220)");
                }
                ButtonComposable.icon(ComposeHelpers.urlIcon(), "EPG URL", androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 18), 0L, composer29, 432, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // Reached by index 29, the Clear MAC Address constant, and by any index that has no
            // case label.
            default:
                Composer composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(412721997, ((Number) obj2).intValue(), -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$412721997.<anonymous> (LoginScreen.kt:1161)");
                }
                // Clear-icon call identical in form to case 5 apart from its description.
                ButtonComposable.icon(AsyncImageView.clearIcon(), "Clear MAC Address", null, 0L, composer30, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Same shared Unit result as every other path.
                return unit;
        }
    }
}
