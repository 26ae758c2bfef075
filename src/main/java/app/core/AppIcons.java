/*
 * Gives Java callers Material vector icons and two small helpers as static calls: each icon getter
 * reads one vector from the Icons sets, and hoveredState turns an interaction source into Compose
 * state.
 */
package app.core;

import androidx.compose.foundation.interaction.HoverInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteBorderKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material.icons.filled.MovieKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Statics merged under one name: icon getters, the hovered state of an interaction source and the
 * index-out-of-bounds throw of the object lists.
 */
public final class AppIcons {
    private AppIcons() {
    }

    public static ImageVector warning() {
        return WarningKt.getWarning(Icons.Filled.INSTANCE);
    }

    public static ImageVector favoriteBorder() {
        return FavoriteBorderKt.getFavoriteBorder(Icons.Filled.INSTANCE);
    }

    /**
     * Same icon name as favoriteBorder, but taken from the Outlined set instead of the Filled one.
     */
    public static ImageVector favoritesOutlinedIcon() {
        return androidx.compose.material.icons.outlined.FavoriteBorderKt.getFavoriteBorder(Icons.Outlined.INSTANCE);
    }

    public static ImageVector lockIcon() {
        return LockKt.getLock(Icons.Filled.INSTANCE);
    }

    public static ImageVector moviesIcon() {
        return MovieKt.getMovie(Icons.Filled.INSTANCE);
    }

    /**
     * Returns the same filled play-arrow vector that ArrowIcons.playIcon reads.
     */
    public static ImageVector buttonIcon() {
        return PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }

    /* interactionSource.collectIsHoveredAsState() */
    public static State<Boolean> hoveredState(InteractionSource interactionSource, Composer composer) {
        // Passes 0 as the changed flags, so Compose gets no stability hints; it must run during
        // composition with the current composer, and the state reads true while a hover
        // interaction is active.
        return HoverInteractionKt.collectIsHoveredAsState(interactionSource, composer, 0);
    }

    /**
     * Throws on every call and never returns normally, so a caller can end a failed bounds check
     * with it.
     */
    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
