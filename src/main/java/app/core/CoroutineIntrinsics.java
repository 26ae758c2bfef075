package app.core;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Ruler;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

/**
 * Statics merged under one name: the close icon, rounding, an unintercepted coroutine, max for a
 * function reference and LazyColumn.
 */
public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    public static ImageVector closeIcon() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static long roundToLong(float value) {
        return MathKt.roundToLong(value);
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    /* block.createCoroutineUnintercepted(receiver, completion) */
    public static Continuation createUnintercepted(Object receiver, Function2 block, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /*
     * LazyColumn(modifier) { content }. Only the modifier is ever given; a set bit 1 of the default
     * mask takes the default modifier, and the other parameters keep LazyColumn's defaults.
     */
    public static void LazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean reverseLayout, Object unused, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, null, content, composer,
                changed & 14, 0x1FE | (defaults & 1));
    }

    public static void render(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean reverseLayout, Object unused, Function1 content, Composer composer, int changed, int defaults) {
        LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout,
                unused, content, composer, changed, defaults);
    }

    /* A merged ruler's value (VerticalRuler/HorizontalRuler maxOf and minOf): the largest (max) or smallest value the
       rulers have in scope, or defaultValue when none has one. */
    public static float computeStops(Placeable.PlacementScope scope, boolean max, Ruler[] rulers, float defaultValue) {
        float merged = Float.NaN;
        for (Ruler ruler : rulers) {
            float value = scope.current(ruler, Float.NaN);
            if (!Float.isNaN(value) && (Float.isNaN(merged) || (max ? value > merged : value < merged))) {
                merged = value;
            }
        }
        return Float.isNaN(merged) ? defaultValue : merged;
    }
}
