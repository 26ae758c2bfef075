package app.core;

import androidx.compose.material.icons.filled.AccountCircleKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FamilyRestroomKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Crossfade under the callers' name, the parental-control icon, and caches of icons built by their first user. */
public final class ArrowIcons {
    public static ImageVector arrowDropUp;
    public static ImageVector micIcon;

    private ArrowIcons() {
    }

    /* Crossfade(targetState, modifier, animationSpec, label, content); the masks as given. */
    public static void crossfade(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label, Function3 content, Composer composer, int changed, int defaults) {
        CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }

    /* Crossfade(transition, modifier, animationSpec, contentKey, content) as ComposeBlock's restart calls it: no default mask. */
    public static void draw(Transition transition, Modifier modifier, FiniteAnimationSpec animationSpec, Function1 contentKey,
            ComposableLambda content, Composer composer, int changed) {
        CrossfadeKt.Crossfade(transition, modifier, animationSpec, contentKey, (Function3) content, composer, changed, 0);
    }

    public static ImageVector parentalIcon() {
        return FamilyRestroomKt.getFamilyRestroom(Icons.Filled.INSTANCE);
    }

    public static ImageVector parentalControlIcon() {
        return parentalIcon();
    }

    public static ImageVector playIcon() {
        return PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }

    public static ImageVector accountIcon() {
        return AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE);
    }

    /**
     * The local store's path decoder: each segment ends with \u0001\u0001, and inside a segment
     * \u0001\u0010 stands for \u0000 and \u0001\u0011 for \u0001.
     */
    public static DocumentPath parsePath(String encoded) {
        java.util.List<String> segments = new java.util.ArrayList<>();
        StringBuilder segment = new StringBuilder();
        int i = 0;
        while (i < encoded.length()) {
            char c = encoded.charAt(i);
            if (c != '\u0001') {
                segment.append(c);
                i++;
                continue;
            }
            if (i + 1 >= encoded.length()) {
                throw new IllegalArgumentException("Invalid encoded resource path: \"" + encoded + "\"");
            }
            char next = encoded.charAt(i + 1);
            if (next == '\u0001') {
                segments.add(segment.toString());
                segment.setLength(0);
            } else if (next == '\u0010') {
                segment.append('\u0000');
            } else if (next == '\u0011') {
                segment.append('\u0001');
            } else {
                throw new IllegalArgumentException("Invalid encoded resource path: \"" + encoded + "\"");
            }
            i += 2;
        }
        if (segment.length() > 0) {
            throw new IllegalArgumentException("Invalid encoded resource path: \"" + encoded + "\"");
        }
        return new DocumentPath(segments);
    }

    /** A pager's scroll position in pixels from its start, as its semantics read it (foundation's currentAbsoluteScrollOffset). */
    public static float scrollOffsetOf(androidx.compose.foundation.pager.PagerState state) {
        return (float) androidx.compose.foundation.pager.PagerScrollPositionKt.currentAbsoluteScrollOffset(state);
    }
}
