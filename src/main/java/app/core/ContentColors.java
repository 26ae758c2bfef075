package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dramerix.iptvverse.R;

/**
 * The settings screen's stored composable lambdas (labels and icons without state), each built once under its key.
 */
public abstract class ContentColors {
    /** The visible-categories dialog's tab labels: TV, Movies, Series. */
    public static final ComposableLambda lowerContent = ComposableLambdaKt.composableLambdaInstance(-1066429799, false, ComposableSingletons.settingsTvLabel);
    public static final ComposableLambda middleContent = ComposableLambdaKt.composableLambdaInstance(-332683454, false, ComposableSingletons.settingsMoviesLabel);
    public static final ComposableLambda upperContent = ComposableLambdaKt.composableLambdaInstance(427450785, false, ComposableSingletons.settingsSeriesLabel);
    /** The visible-categories dialog's buttons: Revert all, Cancel, Save. */
    public static final ComposableLambda headerButtonContent = ComposableLambdaKt.composableLambdaInstance(2147274342, false, RevertAllButtonLambda.INSTANCE);
    public static final ComposableLambda footerButtonContent = ComposableLambdaKt.composableLambdaInstance(1019380034, false, SettingsButtonLabel.INSTANCE);
    public static final ComposableLambda saveButtonContent = ComposableLambdaKt.composableLambdaInstance(-111423232, false, ParentalControlSaveButton.INSTANCE);
    /** The account dialog's Close button text and the genre search's clear icon (SwitchComposable kinds 13, 14). */
    public static final ComposableLambda deleteContent = ComposableLambdaKt.composableLambdaInstance(-1201931713, false, DialogDismissContentsKt.accountCloseText);
    public static final ComposableLambda genreContent = ComposableLambdaKt.composableLambdaInstance(1429871660, false, DialogDismissContentsKt.genreClearIcon);
    /** The account dialog's Delete button text (ComposableLambdaWrapper's default kind). */
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(195093802, false, DialogDismissContentsKt.accountDeleteText);
    /** The Xtream portal details dialog's Refresh icon and Close button text (ScreenLambda's default kind). */
    public static final ComposableLambda PRIMARY_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1586474009, false, PortalRefreshIcon.INSTANCE);
    public static final ComposableLambda SECONDARY_CONTENT = ComposableLambdaKt.composableLambdaInstance(1990403493, false, SettingsPortalCloseButton.INSTANCE);
    /** My playlists' back arrow, the Stalker portal details dialog's Close and the storage picker's Cancel (ComposeLambda kinds 3, 4, 5). */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-296445042, false, ComposableSingletons.settingsBackIcon);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-664740241, false, new ButtonText(R.string.settings_portal_details_close_button));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1730585228, false, ComposableLambdas2.settingsCancelButton);
}
