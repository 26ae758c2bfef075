/*
 * Holds shared static values and thin forwarders. The Lower and Upper vectors are created once at
 * class load, and every caller gets the same instances. The four scroll-modifier names all route
 * to verticalScroll, and the three state names route to rememberScrollState. A change to either of
 * those two methods therefore changes every name that calls it, and icon() likewise follows
 * tvIcon().
 */
package app.core;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector3D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DnsKt;
import androidx.compose.material.icons.filled.LiveTvKt;
import androidx.compose.material.icons.filled.TvKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Statics merged under one name, and an empty base several classes extend: the unbounded
 * lower/upper bounds of each animation vector size, icon getters, the vertical-scroll modifier
 * with its remembered state, and the removed-slot marker of sparse arrays.
 */
public abstract class DimensionTokens {
    /**
     * Each Lower vector holds negative infinity in every component and its Upper twin holds
     * positive infinity, so as a pair of bounds they limit no component.
     */
    public static final AnimationVector1D Lower1D = new AnimationVector1D(Float.NEGATIVE_INFINITY);
    public static final AnimationVector2D Lower2D = new AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector3D Lower3D =
            new AnimationVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector4D Lower4D = new AnimationVector4D(Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector1D Upper1D = new AnimationVector1D(Float.POSITIVE_INFINITY);
    public static final AnimationVector2D Upper2D = new AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector3D Upper3D =
            new AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector4D Upper4D = new AnimationVector4D(Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    /** Marks a removed slot in a sparse array until it is compacted. */
    public static final Object DELETED = new Object();

    public static ImageVector liveTvIcon() {
        return LiveTvKt.getLiveTv(Icons.Filled.INSTANCE);
    }

    public static ImageVector tvIcon() {
        return TvKt.getTv(Icons.Filled.INSTANCE);
    }

    /**
     * Returns exactly what tvIcon() returns, so it shows the same TV icon.
     */
    public static ImageVector icon() {
        return tvIcon();
    }

    public static ImageVector serverIcon() {
        return DnsKt.getDns(Icons.Filled.INSTANCE);
    }

    /* Modifier.verticalScroll(state, enabled) */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        // Passes a null fling behaviour and reverseScrolling false, so the content scrolls in the
        // normal direction and enabled alone decides whether user input scrolls it.
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    /**
     * Same arguments and result as verticalScroll; applyTokens, applyLayout and scrollable below
     * do the same.
     */
    public static Modifier Y(Modifier modifier, ScrollState state, boolean enabled) {
        return verticalScroll(modifier, state, enabled);
    }

    public static Modifier applyTokens(Modifier modifier, ScrollState state, boolean enabled) {
        return verticalScroll(modifier, state, enabled);
    }

    public static Modifier applyLayout(Modifier modifier, ScrollState state, boolean enabled) {
        return verticalScroll(modifier, state, enabled);
    }

    public static Modifier scrollable(Modifier modifier, ScrollState state, boolean enabled) {
        return verticalScroll(modifier, state, enabled);
    }

    /* rememberScrollState(initial = 0) */
    public static ScrollState rememberScrollState(Composer composer) {
        // Starts the state at scroll position 0; the state is remembered at the calling site in
        // the composition, so a new call site gets a fresh state.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /**
     * Returns rememberScrollState's result; tokensFor and rememberScroll below return it the same
     * way.
     */
    public static ScrollState X(Composer composer) {
        return rememberScrollState(composer);
    }

    public static ScrollState tokensFor(Composer composer) {
        return rememberScrollState(composer);
    }

    public static ScrollState rememberScroll(Composer composer) {
        return rememberScrollState(composer);
    }
}
