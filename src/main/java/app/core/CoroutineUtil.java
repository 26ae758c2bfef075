package app.core;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Statics merged under one name: coroutine job helpers, EPG clock times, conversions between
 * android and compose rectangles, and a packed grid-item span.
 */
public final class CoroutineUtil {
    private CoroutineUtil() {
    }

    /* Orders ObjectHolder's node set by depth, then by identity, so two nodes of one depth both stay. */
    public static final java.util.Comparator<TreeNode> nodeComparator = (a, b) -> {
        int byDepth = Integer.compare(a.getDepth(), b.getDepth());
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    /* A new job, child of the context's job if it has one. */
    public static CompletableJob createJob(CoroutineContext context) {
        return JobKt.Job((Job) context.get(Job.Key));
    }

    public static boolean isActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    public static void cancel(Job job, String message, Throwable cause) {
        JobKt.cancel(job, message, cause);
    }

    /* A programme's start or end time as "HH:mm" in the device's zone. */
    public static String formatTime(long epochMillis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(epochMillis));
    }

    public static Rect toShape(android.graphics.Rect rect) {
        return RectHelper_androidKt.toComposeRect(rect);
    }

    public static android.graphics.Rect toAndroidRect(Rect rect) {
        return RectHelper_androidKt.toAndroidRect(rect);
    }

    /* IntRect.toAndroidRect() (ScrollCaptureLambda) */
    public static android.graphics.Rect toRect(androidx.compose.ui.unit.IntRect rect) {
        return RectHelper_androidKt.toAndroidRect(rect);
    }

    /* The packed value of GridItemSpan(span). */
    public static long packSpan(int span) {
        return span;
    }

    /* ComposeAction kind 1: the value as text. */
    public static void show(jM value, androidx.compose.runtime.Composer composer, int changed) {
        ComposeActionContentKt.valueText(value, composer, changed);
    }
}
