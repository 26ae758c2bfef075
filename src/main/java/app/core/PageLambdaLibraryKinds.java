package app.core;

import android.graphics.Matrix;
import android.graphics.Path;
import app.core.B81;
import app.core.HI0;
import app.core.Y7;
import app.core.d8;
import app.core.fa0;
import app.core.g40;
import app.core.sm1;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * PageLambda's default job, moved aside verbatim: ui-text's MultiParagraph.getPathForRange lambda, with
 * AndroidParagraph.getPathForRange inlined, reading AndroidParagraph's private layout (a TextLayout), TextLayout's
 * internal topPadding and MultiParagraph's internal ParagraphInfo; it stays out of the build, and no PageLambda the
 * app creates has this job.
 */
final class PageLambdaLibraryKinds {
    final int start;
    final int end;
    final Object $layoutHolder;

    PageLambdaLibraryKinds(PageLambda owner) {
        this.start = owner.start;
        this.end = owner.end;
        this.$layoutHolder = owner.$layoutHolder;
    }

    Object invoke(Object obj) {
        switch (0) {
            default:
                // Adds the selection path of one paragraph, moved to its place, to the target path.
                HI0 selectionRequest = (HI0) obj;
                Y7 textHolder = selectionRequest.a_3;
                int i4 = this.start;
                int iToTextOffset = selectionRequest.d(i4);
                // Both bounds are turned into text offsets before the range check, so the check
                // applies to converted values.
                int iToTextOffset2 = selectionRequest.d(this.end);
                CharSequence charSequence = (CharSequence) textHolder.e;
                // A valid range needs 0 <= start <= end <= length. start == end passes the check.
                if (iToTextOffset < 0 || iToTextOffset > iToTextOffset2 || iToTextOffset2 > charSequence.length()) {
                    fa0.a(g40.l(iToTextOffset, iToTextOffset2, "start(", ") or end(", ") is out of range [0..").append(charSequence.length()).append("], or start > end!").toString());
                }
                Path path = new Path();
                sm1 layoutHolder = (sm1) textHolder.d;
                layoutHolder.f.getSelectionPath(iToTextOffset, iToTextOffset2, path);
                int i5 = layoutHolder.h;
                // The vertical shift is skipped when it is zero or when there is no selection to
                // move.
                if (i5 != 0 && !path.isEmpty()) {
                    path.offset(0.0f, i5);
                }
                Matrix matrix = new Matrix();
                // Masking the raw bits to their low 32 and turning them back gives
                // selectionRequest.f unchanged. With 12.5f the path moves down 12.5.
                matrix.setTranslate(0.0f, Float.intBitsToFloat((int) (4294967295L & Float.floatToRawIntBits(selectionRequest.f))));
                path.transform(matrix);
                ((d8) this.$layoutHolder).a_3.addPath(path, Float.intBitsToFloat((int) (0 >> 32)), Float.intBitsToFloat((int) (0 & 4294967295L)));
                return Unit.INSTANCE;
        }
    }
}
