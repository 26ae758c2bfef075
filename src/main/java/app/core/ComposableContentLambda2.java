/*
 * Bundles eight composable call sites into one Function2 class and tells them apart by slot. Each
 * constructor fixes slot and stores its arguments in the shared, loosely typed fields. invoke
 * switches on slot, casts those fields back to the parameter types of the target composable and
 * calls it with the composer. Because the fields are untyped, the constructor a caller picks must
 * match the casts of the branch its slot selects. Every branch returns Unit and does nothing with
 * the integer argument beyond unboxing it.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.media3.exoplayer.ExoPlayer;

import app.core.Hy0;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda2 implements Function2 {
    /**
     * Holds the first argument of the target composable: a view model, a carousel item, a string
     * or a player, depending on slot.
     */
    public final Object subject;
    /**
     * Typed as kotlin.Function so that it can hold plain Function0 callbacks and also, for slot 5,
     * a composable lambda that invoke casts to Function2.
     */
    public final kotlin.Function callback;
    /**
     * Holds a player state, a Function0, a Function1 or a Modifier depending on slot, and each
     * branch casts it back to that type.
     */
    public final Object extra;
    /**
     * The changed flags captured from the original caller. invoke sets their low bit and passes
     * them through updateChangedFlags instead of using the flags it is given.
     */
    public final int extra2;
    public final boolean extra3;
    /**
     * Selects the branch in invoke. Each constructor sets it to a constant, apart from the one
     * that takes it as a parameter.
     */
    public final int slot;

    /**
     * Slot 4 stores the player state in extra and the view model in subject, the reverse of how
     * slot 0 uses subject for its view model.
     */
    public ComposableContentLambda2(PlayerUiState playerUiState, PlayerViewModel playerViewModel, Function0 function0, boolean z, int i) {
        this.slot = 4;
        this.extra = playerUiState;
        this.subject = playerViewModel;
        this.callback = function0;
        this.extra3 = z;
        this.extra2 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Slot 7 has no case of its own and is served by the default branch.
        switch (this.slot) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                DownloadsScreenKt.downloadsScreen((PlayerViewModel) this.subject, (Function1) this.extra, (Function0) this.callback, this.extra3, composer, RecomposeScopeImplKt.updateChangedFlags(this.extra2 | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                DownloadsScreenKt.scheduledRecordingCard((CarouselItem) this.subject, (Function0) this.callback, (Function0) this.extra, this.extra3, composer2, RecomposeScopeImplKt.updateChangedFlags(this.extra2 | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).getClass();
                FavoritesScreenContent.verticalTabItem((String) this.subject, this.extra3, (Function0) this.callback, (Modifier) this.extra, composer3, RecomposeScopeImplKt.updateChangedFlags(this.extra2 | 1), 0);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                LoginScreenKt.m3uPlaylistForm((AuthViewModel) this.subject, (Function0) this.callback, this.extra3, (Function0) this.extra, composer4, RecomposeScopeImplKt.updateChangedFlags(this.extra2 | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                PlayerComposables.SeriesEpisodesOverlay((PlayerUiState) this.extra, (PlayerViewModel) this.subject, (Function0) this.callback, this.extra3, composer5, RecomposeScopeImplKt.updateChangedFlags(this.extra2 | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).getClass();
                // The Function2 cast here holds because only the slot 5 constructor stores a
                // composable lambda in callback.
                PlayerComposables.TvBrowserSection((String) this.subject, this.extra3, (Modifier) this.extra, (Function2) this.callback, composer6, RecomposeScopeImplKt.updateChangedFlags(this.extra2 | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).getClass();
                RecentlyWatchedUi.VerticalTabItem((String) this.subject, this.extra3, (Function0) this.callback, (Modifier) this.extra, composer7, RecomposeScopeImplKt.updateChangedFlags(this.extra2 | 1), 0);
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).getClass();
                VideoPlayerKt.VideoStatsOverlay(this.extra3, (ExoPlayer) this.subject, (Function0) this.callback, (Modifier) this.extra, composer8, RecomposeScopeImplKt.updateChangedFlags(this.extra2 | 1));
                return Unit.INSTANCE;
        }
    }

    public ComposableContentLambda2(CarouselItem carouselItem, Function0 function0, Function0 function02, boolean z, int i) {
        this.slot = 1;
        this.subject = carouselItem;
        this.callback = function0;
        this.extra = function02;
        this.extra3 = z;
        this.extra2 = i;
    }

    /**
     * Here the caller supplies the slot. The argument shape of a string, a boolean, a Function0
     * and a Modifier matches only the casts made in slots 2 and 6.
     */
    public ComposableContentLambda2(int i, int i2, Function0 function0, Modifier chainable, String str, boolean z) {
        this.slot = i2;
        this.subject = str;
        this.extra3 = z;
        this.callback = function0;
        this.extra = chainable;
        this.extra2 = i;
    }

    public ComposableContentLambda2(AuthViewModel authViewModel, Function0 function0, boolean z, Function0 function02, int i) {
        this.slot = 3;
        this.subject = authViewModel;
        this.callback = function0;
        this.extra3 = z;
        this.extra = function02;
        this.extra2 = i;
    }

    public ComposableContentLambda2(PlayerViewModel playerViewModel, Function1 function1, Function0 function0, boolean z, int i) {
        this.slot = 0;
        this.subject = playerViewModel;
        this.extra = function1;
        this.callback = function0;
        this.extra3 = z;
        this.extra2 = i;
    }

    /**
     * Slot 5 stores a composable lambda in callback, which invoke casts to Function2 when the
     * section is shown.
     */
    public ComposableContentLambda2(String str, boolean z, Modifier chainable, ComposableLambda composableLambda, int i) {
        this.slot = 5;
        this.subject = str;
        this.extra3 = z;
        this.extra = chainable;
        this.callback = composableLambda;
        this.extra2 = i;
    }

    /**
     * Slot 7 is handled by the default branch of invoke, which passes extra3 first and the player
     * second.
     */
    public ComposableContentLambda2(boolean z, ExoPlayer exoPlayer, Function0 function0, Modifier chainable, int i) {
        this.slot = 7;
        this.extra3 = z;
        this.subject = exoPlayer;
        this.callback = function0;
        this.extra = chainable;
        this.extra2 = i;
    }
}
