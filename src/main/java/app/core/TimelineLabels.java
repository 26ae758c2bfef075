/*
 * Canvas draw callback that prints half-hour time labels from the given start time, in bold,
 * anti-aliased text of the given color.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineLabels implements Function1 {
    public final long $startMillis;
    public final long $textColor;

    public TimelineLabels(long j, long j2) {
        this.$startMillis = j;
        this.$textColor = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope Canvas = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        androidx.compose.ui.graphics.Canvas canvas = Canvas.getDrawContext().getCanvas();
        Paint paint = new Paint();
        paint.setColor(SerializationUtils.toArgb(this.$textColor));
        paint.setTextSize(29.0f);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setAntiAlias(true);
        // One label every half hour across 24 hours
        for (int i = 0; i < 49; i++) {
            long j = this.$startMillis;
            // i runs from 0 to 48, so the last label is start + 48 × 1,800,000 ms, exactly 24
            // hours later; both ends get a label.
            long j2 = (i * 1800000L) + j;
            // The horizontal position is derived from the label time measured against the start,
            // so i = 0 sits at the start's position.
            float fTimeToDp = CanvasEpgGridKt.timeToDp(j2, 540.0f, j);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            String str = simpleDateFormat.format(new Date(j2));
            Intrinsics.checkNotNullExpressionValue(str, "format(...)");
            // The pattern hh:mm a gives 12-hour times: 14:30 prints as 02:30 followed by the
            // locale's day-half marker, which is then upper-cased using the root locale.
            String str2 = str.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(str2, "toUpperCase(...)");
            // Text starts 7 px right of the time's position; y is the float in the low 32 bits of
            // the packed size, halved, plus 11.
            CanvasUtils.asAndroidCanvas(canvas).drawText(str2, fTimeToDp + 7.0f, Float.intBitsToFloat((int) (CanvasUtils.sizeOf(Canvas) & 0xffffffffL)) / 2 + 11.0f, paint);
        }
        return Unit.INSTANCE;
    }
}
