/*
 * Draws a debug line over a carousel RecyclerView for each entry of debugItems. The layout
 * manager's C0() result picks between a vertical line at x = 0 and a horizontal line at y = 0. The
 * paint width is reset from a dimension resource on every draw, and the paint color is blended
 * from two fixed colors before each line.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends ItemDecorationBase {
    public final Paint debugPaint = new Paint();
    public final List debugItems;

    public CarouselDebugDecoration() {
        List items = new ArrayList();
        // This is a read-only view of a new list, so nothing can be added through this field.
        this.debugItems = Collections.unmodifiableList(items);
        debugPaint.setStrokeWidth(5.0F);
        debugPaint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent) {
        Paint paint = this.debugPaint;
        // This replaces the width of 5 set in the constructor before any line is drawn.
        paint.setStrokeWidth(parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));

        for (Object item : this.debugItems) {
            ((KeylineItem) item).getClass();
            ThreadLocal tempArray = ColorBlendUtils.TEMP_ARRAY;
            // fraction is 1, so each channel equals the first color's value plus 0 times the
            // second color's. The paint therefore ends up with the first color.
            float fraction = 1.0F - 0.0F;
            float alphaStart = Color.alpha(-65281) * fraction;
            float alpha = Color.alpha(-16776961) * 0.0F + alphaStart;
            float redStart = Color.red(-65281) * fraction;
            float red = Color.red(-16776961) * 0.0F + redStart;
            float greenStart = Color.green(-65281) * fraction;
            float green = Color.green(-16776961) * 0.0F + greenStart;
            float blueStart = Color.blue(-65281) * fraction;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) (Color.blue(-16776961) * 0.0F + blueStart)));
            if (((CarouselLayoutManager) parent.getLayoutManager()).C0()) {
                float top = ((CarouselLayoutManager) parent.getLayoutManager()).q.h();
                float bottom = ((CarouselLayoutManager) parent.getLayoutManager()).q.d();
                canvas.drawLine(0.0F, top, 0.0F, bottom, paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) parent.getLayoutManager()).q.e(), 0.0F,
                        ((CarouselLayoutManager) parent.getLayoutManager()).q.f(), 0.0F, paint);
            }
        }

    }
}
