/*
 * Content drawn inside an AnimatedVisibility block on the video player controls: one focusable
 * icon button labelled to add or remove a favorite. isFavorite picks the icon, the description
 * text and the tint. The click, long-click, focus requester and showPopPlayerButton values
 * captured at construction pass straight through to VideoPlayerKt.FocusableIconButton.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedVisibilityScope;

public final class FavoriteButtonContent implements Function3 {
    public final FocusRequester $favoriteFocusRequester;
    public final boolean $isFavorite;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final boolean $showPopPlayerButton;

    public FavoriteButtonContent(boolean isFavorite, Function0 onClick, Function0 onLongClick, FocusRequester focusRequester, boolean showPopPlayerButton) {
        this.$isFavorite = isFavorite;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$favoriteFocusRequester = focusRequester;
        this.$showPopPlayerButton = showPopPlayerButton;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int i) {
        long baseColor;
        // The receiver is the visibility scope, and a null scope throws before anything is drawn.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(852306938, i, -1, "com.dramerix.iptvverse.ui.components.videoplayer.VideoPlayerControlsOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoPlayer.kt:1454)");
        }
        ImageVector favorite = this.$isFavorite ? BorderUtil.favorite() : AppIcons.favoriteBorder();
        String description = this.$isFavorite ? "Remove from favorites" : "Add to favorites";
        // The group brackets both colour branches, and only the favorite branch reads the colour
        // scheme from composition. The group keeps the composer's groups matched whichever branch
        // runs.
        composer.startReplaceGroup(-1271772726);
        if (this.$isFavorite) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
            }
            ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // A favorite takes the theme's primary colour; any other item uses the fixed
            // ColorValue.baseColor.
            baseColor = colorScheme.primary;
        } else {
            baseColor = ColorValue.baseColor;
        }
        composer.endReplaceGroup();
        VideoPlayerKt.FocusableIconButton(this.$onClick, favorite, description, androidx.compose.foundation.layout.c.p(Modifier.Companion, 40), 0.0f, baseColor, this.$onLongClick, this.$favoriteFocusRequester, this.$showPopPlayerButton, composer, 14158848, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
