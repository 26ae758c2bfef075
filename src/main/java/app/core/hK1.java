package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Iterator;
import kotlin.sequences.SequencesKt;

/* Summary: Static helpers merged under one short name; N is kotlinx.coroutines launch with its
 * default-argument mask (bit 1: context, bit 2: start); L is a sequence iterator. */
public final class hK1 {
    private hK1() {
    }

    /** Whether the pager snaps forward for this fling velocity (Foundation's pager isScrollingForward). */
    public static boolean J(androidx.compose.foundation.pager.PagerState state, float velocity) {
        return PagerSnapPartsKt.pagerScrollsForward(state, velocity);
    }

    /** The pager's drag delta along its orientation (Foundation's pager dragGestureDelta). */
    public static float s(androidx.compose.foundation.pager.PagerState state) {
        return PagerSnapPartsKt.pagerDragDelta(state);
    }

    public static Job N(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /* kotlin.sequences.iterator { ... } */
    public static SequenceBlockIterator L(Function2 block) {
        return new SequenceBlockIterator(SequencesKt.iterator(block));
    }

    /* Material 3 HorizontalDivider; the masks as given. */
    public static void b(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        CoroutineBuilders.divider(modifier, thickness, color, composer, changed, defaults);
    }
}
