/*
 * Defaults and helpers for a pager: a page spacing constant, an empty vertical ScrollPosition and
 * a SnapPositionImpl at 0. computeTargetOffset turns a page index into a scroll offset using the
 * layout info. rememberPagerState keeps a saveable CounterState created through an ActionWrapper,
 * and gives it the current page-count provider on every composition.
 */
package app.core;

import app.core.gw1;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public abstract class PagerDefaults {
    public static final float DefaultPageSpacing;

    public static final ScrollPosition defaultLayoutInfo;

    public static final SnapPositionImpl defaultSnapPosition;

    static {
        DefaultPageSpacing = 56;
        final Orientation orientation = Orientation.Vertical;
        final SharedHelper2 kind = SharedHelper2.KIND_14;
        final EmptySizedMapSource emptySizedMapSource = new EmptySizedMapSource(2);
        final EffectScope scope = gw1.a(EffectDispatcher.DEFAULT);
        defaultLayoutInfo = new ScrollPosition(0, 0, 0, 0, 0, 0, kind, emptySizedMapSource, scope);
        defaultSnapPosition = new SnapPositionImpl(0);
    }

    public static final long computeTargetOffset(ScrollPosition layoutInfo, int targetPage) {
        int spacing = layoutInfo.pageSpacing;
        // offset = page × (pageSize + spacing) − paddingStart + paddingEnd − spacing, multiplied
        // as a long. Example: page 3, size 100, spacing 10 and no padding give 3 × 110 − 10 = 320.
        long offset = (long) targetPage * (layoutInfo.pageSize + spacing) + -layoutInfo.paddingStart + layoutInfo.paddingEnd - spacing;
        Orientation horizontal = Orientation.Horizontal;
        // The viewport size is packed into a long. The high 32 bits are used for a horizontal
        // layout and the low 32 bits otherwise.
        int viewport = (int) (layoutInfo.orientation == horizontal ? layoutInfo.viewportSize() >> 32 : layoutInfo.viewportSize() & 0xFFFFFFFFL);
        long target = offset - (viewport - BorderUtil.clamp(0, 0, viewport));
        // A negative target is returned as 0, so the result is never below 0.
        if (target < 0L) {
            return 0L;
        }
        return target;
    }

    public static final CounterState rememberPagerState(Function0 pageCount, Composer composer) {
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1210768637, 390, -1, "androidx.compose.foundation.pager.rememberPagerState (PagerState.kt:89)");
        }
        Object[] array = new Object[0];
        float initialPageOffsetFraction = 0.0f;
        Saver saver = CounterState.SAVER;
        boolean changed = composer.changed(initialPageOffsetFraction);
        Object rememberedValue = composer.rememberedValue();
        if(changed || rememberedValue == Composer.Companion.getEmpty()) {
            // changed is given the constant 0f, so after the first composition the remembered
            // factory is kept.
            rememberedValue = new ActionWrapper(7, pageCount);
            composer.updateRememberedValue(rememberedValue);
        }
        // With no input keys, rememberSaveable either restores the state through
        // CounterState.SAVER or calls the factory to create it.
        CounterState pagerState = (CounterState)RememberSaveableKt.<CounterState>rememberSaveable(array, saver, (Function0<CounterState>) rememberedValue, composer, 0);
        // Runs on every composition, so the state always holds the latest pageCount lambda.
        pagerState.valueState.setValue(pageCount);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return pagerState;
    }
}
