/*
 * Decides during composition whether to measure text ahead of time on a background executor, and
 * if so hands that executor a remembered measurement task. MeasureInBackground reads the executor
 * from executorLocal and asks shouldMeasureInBackground about the text length. It reuses the
 * stored BackgroundTextMeasurement unless one of its six inputs changed. shouldMeasureInBackground
 * computes the processor-count check once and keeps it in the static cachedAvailability field.
 */
package app.core;

import androidx.compose.ui.text.AnnotatedString;
import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public abstract class BackgroundMeasurement {
    /**
     * Defaults to null, so nothing is measured in the background unless an enclosing composition
     * provides an executor.
     */
    public static final ProvidableCompositionLocal executorLocal = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    /**
     * Null until shouldMeasureInBackground first passes its SDK and length test; from then on it
     * holds whether the device reports at least four processors.
     */
    public static Boolean cachedAvailability;

    // Pre-measures the text on the provided executor when background measurement is worthwhile.
    public static final void MeasureInBackground(AnnotatedString annotatedText, TextStyle textStyle, FontFamily.Resolver fontResolver, List list, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-650368117, i, -1, "androidx.compose.foundation.text.BackgroundTextMeasurement (BasicText.android.kt:102)");
        }
        Executor executor = (Executor) composer.consume(executorLocal);
        if (executor != null && shouldMeasureInBackground(annotatedText.getText().length())) {
            composer.startReplaceGroup(-518708178);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            try {
                // For textStyle (bits i & 112) and annotatedText (bits i & 14), a caller value of
                // 32 or 4 marks the argument as already changed, so the composer is not asked.
                // Otherwise composer.changed compares the value with the stored one. The
                // non-short-circuit | makes every changed call run in each composition, which
                // keeps the composer's slot order the same from one pass to the next.
                boolean zChanged = ((((i & 112) ^ 48) > 32 && composer.changed(textStyle)) || (i & 48) == 32) | composer.changed(layoutDirection.ordinal()) | composer.changedInstance(list) | ((((i & 14) ^ 6) > 4 && composer.changed(annotatedText)) || (i & 6) == 4) | composer.changed(density) | composer.changedInstance(fontResolver);
                Object objRememberedValue = composer.rememberedValue();
                // The task is rebuilt only when an input differs or nothing has been remembered
                // yet; otherwise the same Runnable is resubmitted.
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new BackgroundTextMeasurement(textStyle, layoutDirection, list, annotatedText, density, fontResolver);
                    composer.updateRememberedValue(objRememberedValue);
                }
                // A rejected submission is dropped and composition carries on without background
                // measurement.
                executor.execute((Runnable) objRememberedValue);
            } catch (RejectedExecutionException unused) {
            }
            composer.endReplaceGroup();
        } else {
            // The empty group keeps group structure matching the other branch when the executor is
            // missing or the length check fails.
            composer.startReplaceGroup(-517807721);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public static final boolean shouldMeasureInBackground(int i) {
        // On API 28 or newer, a 500-character text returns true on an 8-core device. A 5-character
        // or 1000-character text returns false before the cache is read.
        if (Build.VERSION.SDK_INT >= 28 && i >= 8 && i < 1000) {
            if (cachedAvailability == null) {
                cachedAvailability = Boolean.valueOf(Runtime.getRuntime().availableProcessors() >= 4);
            }
            Boolean bool = cachedAvailability;
            Intrinsics.checkNotNull(bool);
            if (bool.booleanValue()) {
                return true;
            }
        }
        return false;
    }
}
