/*
 * Packs eight composable bodies into one Function2, and the kind field picks which body invoke
 * runs. A caller builds an instance with a kind and a content function. invoke is then called with
 * a Composer and an Integer of change flags. Every branch follows one pattern: it checks whether
 * it may skip, opens an optional trace section, emits one call that takes content as its first
 * argument and the composer near the end, and then closes the trace section. Kinds 6 and 7 first
 * read the current color scheme to build button colors for that call.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 6 each have their own case, and 7 or any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument to the single emitted call in every branch; invoke
     * never calls it directly.
     */
    public final NoArgFunction content;

    public ComposeLambda(int kind, NoArgFunction content) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * Casts composerArg to Composer and changedArg to Number, so arguments of other types fail
     * with ClassCastException; every branch returns the Kotlin Unit instance.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = UnitValue.INSTANCE;
        int kind = this.kind;
        NoArgFunction content = this.content;
        switch (kind) {
            case 0:
                Composer composerCategory = (Composer) composerArg;
                int $dirty = ((Number)changedArg).intValue();
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer reports it can skip. For example, flags 6 (6 & 3 = 2) with skipping on
                // go to skipToGroupEnd, while flags 0 or a non-skipping composer run the body.
                if (($dirty & 3) != 2 || !composerCategory.getSkipping()) {
                    // Trace calls run only while tracing is active, and each traceEventStart is
                    // matched by the traceEventEnd after the emitted call, so a return placed
                    // between them would leave a section open.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1727070803, $dirty, -1, "com.dramerix.iptvverse.ui.screens.CategoryDetailScreen.<anonymous>.<anonymous> (CategoryDetailScreen.kt:96)");
                    }
                    // Kinds 1 and 3 make this same call and differ only in the lambda passed just
                    // before the composer and in the trace label; the two trailing ints are
                    // forwarded as given.
                    Es1.b(
                        content,
                        null,
                        false,
                        null,
                        ComposableSingletons2.lambda1,
                        composerCategory,
                        196608,
                        30
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Lets the composer move past this group's previously recorded content without
                    // running the body.
                    composerCategory.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composerEpisode = (Composer) composerArg;
                int $dirty2 = ((Number)changedArg).intValue();
                if (($dirty2 & 3) != 2 || !composerEpisode.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-367687473, $dirty2, -1, "com.dramerix.iptvverse.ui.screens.EpisodeDownloadItem.<anonymous>.<anonymous> (DownloadsScreen.kt:1731)");
                    }
                    Es1.b(
                        content,
                        null,
                        false,
                        null,
                        ComposableSingletons4.lambda7,
                        composerEpisode,
                        196608,
                        30
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composerEpisode.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composerReplace = (Composer) composerArg;
                int $dirty3 = ((Number)changedArg).intValue();
                if (($dirty3 & 3) != 2 || !composerReplace.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1952290615, $dirty3, -1, "com.dramerix.iptvverse.ui.screens.FreeUserReplacePlaylistDialog.<anonymous> (LoginScreen.kt:1736)");
                    }
                    // Uses ComposeHelpers.textButton with null and false filling the slots between
                    // content and the lambda; kinds 4 and 5 make the identical call except for the
                    // lambda they pass.
                    ComposeHelpers.textButton(
                        content,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        LoginComposables.lambda1,
                        composerReplace,
                        805306368,
                        510
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composerReplace.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composerPlaylists = (Composer) composerArg;
                int $dirty4 = ((Number)changedArg).intValue();
                if (($dirty4 & 3) != 2 || !composerPlaylists.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1002589361, $dirty4, -1, "com.dramerix.iptvverse.ui.screens.MyPlaylistsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:2092)");
                    }
                    Es1.b(
                        content,
                        null,
                        false,
                        null,
                        ContentColors.lambda1,
                        composerPlaylists,
                        196608,
                        30
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composerPlaylists.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composerPortal = (Composer) composerArg;
                int $dirty5 = ((Number)changedArg).intValue();
                if (($dirty5 & 3) != 2 || !composerPortal.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-664740242, $dirty5, -1, "com.dramerix.iptvverse.ui.screens.PortalDetailsDialog.<anonymous> (SettingsScreen.kt:1997)");
                    }
                    ComposeHelpers.textButton(
                        content,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        ContentColors.lambda2,
                        composerPortal,
                        805306368,
                        510
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composerPortal.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composerStorage = (Composer) composerArg;
                int $dirty6 = ((Number)changedArg).intValue();
                if (($dirty6 & 3) != 2 || !composerStorage.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1133322481, $dirty6, -1, "com.dramerix.iptvverse.ui.screens.StoragePickerDialog.<anonymous> (SettingsScreen.kt:693)");
                    }
                    ComposeHelpers.textButton(
                        content,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        ContentColors.lambda3,
                        composerStorage,
                        805306368,
                        510
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composerStorage.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composerTerms = (Composer) composerArg;
                int $dirty7 = ((Number)changedArg).intValue();
                if (($dirty7 & 3) != 2 || !composerTerms.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(453553881, $dirty7, -1, "com.dramerix.iptvverse.ui.composables.TermsAndConditionsDialog.<anonymous> (TermsAndConditionsDialog.kt:27)");
                    }
                    PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    // Each read of the color scheme local gets its own trace section, opened and
                    // closed around the consume call only while tracing is active.
                    ColorScheme palette = (ColorScheme) composerTerms.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The scheme's primary color becomes the first argument to buttonColors, and
                    // onPrimary, taken from a second read of the same local, becomes the second.
                    long primary = palette.primary;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    ColorScheme palette2 = (ColorScheme) composerTerms.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    ButtonColors colors = ButtonDefaultsKt.buttonColors(
                        primary,
                        palette2.onPrimary,
                        composerTerms,
                        12
                    );
                    // Only this branch calls ComposeHelpers.button; the colors go in the fifth
                    // position and ComposeLambdas.firstLambda is the last argument before the
                    // composer.
                    ComposeHelpers.button(
                        content,
                        null,
                        false,
                        null,
                        colors,
                        null,
                        null,
                        null,
                        null,
                        ComposeLambdas.firstLambda,
                        composerTerms,
                        805306368,
                        494
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composerTerms.skipToGroupEnd();
                }
                return unit;
            // Handles kind 7 and any value not matched above, so an out-of-range kind still runs
            // this text-button body instead of failing.
            default:
                Composer composerTermsText = (Composer) composerArg;
                int $dirty8 = ((Number)changedArg).intValue();
                if (($dirty8 & 3) != 2 || !composerTermsText.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-951637797, $dirty8, -1, "com.dramerix.iptvverse.ui.composables.TermsAndConditionsDialog.<anonymous> (TermsAndConditionsDialog.kt:42)");
                    }
                    PaddingValues contentPadding2 = ButtonDefaults.INSTANCE.getContentPadding();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    ColorScheme palette3 = (ColorScheme) composerTermsText.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // onSurfaceVariant is the only concrete color here; ColorValue.unspecified
                    // fills the first, third and fourth color slots of textButtonColors.
                    long onSurfaceVariant = palette3.onSurfaceVariant;
                    long unspecified = ColorValue.unspecified;
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace section spans building the colors and closes only after
                        // textButtonColors returns, with a nested section around the third scheme
                        // read.
                        ComposerKt.traceEventStart(-1402274782, 0, -1, "androidx.compose.material3.ButtonDefaults.textButtonColors (Button.kt:762)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 6, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    ColorScheme palette4 = (ColorScheme) composerTermsText.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    ButtonColors colors2 = ComposeBridges.textButtonColors(
                        unspecified,
                        onSurfaceVariant,
                        unspecified,
                        unspecified,
                        composerTermsText,
                        0
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Unlike kinds 2, 4 and 5, this call passes colors in the fifth position and
                    // uses ComposeLambdas.secondLambda before the composer, with a different
                    // trailing int.
                    ComposeHelpers.textButton(
                        content,
                        null,
                        false,
                        null,
                        colors2,
                        null,
                        null,
                        ComposeLambdas.secondLambda,
                        composerTermsText,
                        805306368,
                        494
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composerTermsText.skipToGroupEnd();
                }
                return unit;
        }
    }
}
