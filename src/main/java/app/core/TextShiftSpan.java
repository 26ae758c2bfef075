/*
 * In mode 0 the span moves the baseline by a fraction of the font ascent; any other mode adds
 * scale to the text skew. Drawing and measuring apply the same change, so layout and rendering
 * agree.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextShiftSpan extends MetricAffectingSpan {
    public final int mode;
    public final float scale;

    public TextShiftSpan(float skew, int mode) {
        this.scale = skew;
        this.mode = mode;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (mode) {
            case 0:
                // ascent() is negative, so a positive scale lifts the text. For example, ascent
                // -21 and scale 0.5 give ceil(-10.5) = -10, an upward shift of 10 pixels.
                ds.baselineShift += (int) (float) Math.ceil(ds.ascent() * scale);
                break;
            default:
                ds.setTextSkewX(ds.getTextSkewX() + scale);
                break;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint ds) {
        switch (mode) {
            case 0:
                ds.baselineShift += (int) (float) Math.ceil(ds.ascent() * scale);
                break;
            default:
                ds.setTextSkewX(ds.getTextSkewX() + scale);
                break;
        }
    }
}
