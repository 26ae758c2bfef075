/*
 * Draws onto the canvas held in its yr state by turning each draw call into a canvas call with a
 * prepared paint. Two paints, one fill and one stroke, are created lazily and reused. selectPaint
 * picks one by style, and applyPaint or resolvePaint then change only the properties that differ
 * from the paint's current values, so settings carry over from call to call. Positions and sizes
 * arrive as longs that pack two floats: x or width in the high 32 bits, y or height in the low 32
 * bits.
 */
package app.core;

import app.core.BL;
import app.core.F7;
import app.core.Nw;
import app.core.Ov;
import app.core.PD1;
import app.core.Qn;
import app.core.TR;
import app.core.ZD;
import app.core.bg1;
import app.core.d8;
import app.core.gQ;
import app.core.gp;
import app.core.hK1;
import app.core.hQ;
import app.core.hg0;
import app.core.jX;
import app.core.lc0;
import app.core.mK1;
import app.core.vN1;
import app.core.xr;
import app.core.yr;

import android.graphics.Paint;
import android.graphics.Shader;

public final class PaintDrawScope implements gQ {
    /**
     * Created on the first fill draw and reused afterwards; nothing here sets it back to null.
     */
    public vN1 fillPaint;
    /**
     * Shared by selectPaint for bg1 styles and by B for lines, so each re-syncs width, cap and the
     * other stroke fields before drawing.
     */
    public vN1 strokePaint;
    public final ZD drawContext;
    public final yr state;

    /**
     * Starts with density PD1.a_3, left-to-right layout, canvas TR.a and a size of 0L; drawContext
     * is built after state because it receives this.
     */
    public PaintDrawScope() {
        BL density = PD1.a_3;
        hg0 layoutDirection = hg0.Ltr;
        TR emptyCanvas = TR.a;
        yr drawParams = new yr();
        drawParams.a_3 = density;
        drawParams.b = layoutDirection;
        drawParams.c = emptyCanvas;
        drawParams.d = 0L;
        this.state = drawParams;
        this.drawContext = new ZD(this);
    }

    /**
     * Sets the solid colour, clears any shader and colour filter, applies blendMode and turns
     * bitmap filtering on, calling each setter only when the current value differs. Example: a
     * paint already at the requested colour with no shader or filter only has its blend mode and
     * filtering checked.
     */
    public static vN1 applyPaint(PaintDrawScope scope, long color, hQ style, int blendMode) {
        vN1 paint = scope.selectPaint(style);
        if (!Ov.d(mK1.b(((Paint) paint.b).getColor()), color)) {
            paint.h(color);
        }
        if ((Shader) paint.c != null) {
            paint.l(null);
        }
        if (!lc0.o((Qn) paint.d, null)) {
            paint.i(null);
        }
        if (paint.a_3 != blendMode) {
            paint.g(blendMode);
        }
        if (!((Paint) paint.b).isFilterBitmap()) {
            paint.j(1);
        }
        return paint;
    }

    @Override
    public final void b0(long color, float startAngle, float sweepAngle, long topLeft, long size, hQ style) {
        xr canvas = this.state.c;
        // Example: topLeft holding x 10, y 20 and size holding 30 by 40 give left 10, top 20,
        // right 40, bottom 60.
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float right = Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32));
        float bottom = Float.intBitsToFloat((int) (topLeft & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L));
        // Arcs use blend mode 3 and the given style, so a bg1 style draws the arc through the
        // stroke paint.
        canvas.k(left, top, right, bottom, startAngle, sweepAngle, applyPaint(this, color, style, 3));
    }

    @Override
    public final void S(long color, float radius, long center) {
        jX fill = jX.a;
        // Circles always use the fill paint, whatever style the previous call used.
        this.state.c.d(radius, center, applyPaint(this, color, fill, 3));
    }

    @Override
    public final void V(d8 path, gp brush, float alpha, hQ style, int blendMode) {
        this.state.c.l(path, resolvePaint(brush, style, alpha, null, blendMode, 1));
    }

    @Override
    public final float W() {
        return this.state.a_3.W();
    }

    @Override
    public final ZD g0() {
        return this.drawContext;
    }

    @Override
    public final float a() {
        return this.state.a_3.a();
    }

    @Override
    public final hg0 getLayoutDirection() {
        return this.state.b;
    }

    /**
     * Draws a line with the stroke paint directly instead of through selectPaint: miter is forced
     * to 4, cap comes from the argument and n is reset to 0, overwriting what a bg1 style left
     * behind.
     */
    @Override
    public final void B(long color, long start, long end, float strokeWidth, int cap) {
        xr canvas = this.state.c;
        vN1 paintStyle = this.strokePaint;
        if (paintStyle == null) {
            paintStyle = hK1.h();
            paintStyle.p(1);
            this.strokePaint = paintStyle;
        }
        if (!Ov.d(mK1.b(((Paint) paintStyle.b).getColor()), color)) {
            paintStyle.h(color);
        }
        if ((Shader) paintStyle.c != null) {
            paintStyle.l(null);
        }
        if (!lc0.o((Qn) paintStyle.d, null)) {
            paintStyle.i(null);
        }
        if (paintStyle.a_3 != 3) {
            paintStyle.g(3);
        }
        if (((Paint) paintStyle.b).getStrokeWidth() != strokeWidth) {
            paintStyle.o(strokeWidth);
        }
        if (((Paint) paintStyle.b).getStrokeMiter() != 4.0f) {
            ((Paint) paintStyle.b).setStrokeMiter(4.0f);
        }
        if (paintStyle.b() != cap) {
            paintStyle.m(cap);
        }
        if (paintStyle.c() != 0) {
            paintStyle.n(0);
        }
        if (!((Paint) paintStyle.b).isFilterBitmap()) {
            paintStyle.j(1);
        }
        canvas.j(start, end, paintStyle);
    }

    @Override
    public final void l0(long color, long topLeft, long size, int blendMode) {
        jX fill = jX.a;
        xr canvas = this.state.c;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float bottom = Float.intBitsToFloat((int) (size & 4294967295L)) + Float.intBitsToFloat((int) (topLeft & 4294967295L));
        canvas.b(left, top, Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat((int) (topLeft >> 32)), bottom, applyPaint(this, color, fill, blendMode));
    }

    @Override
    public final void n0(long color, long topLeft, long size, long cornerRadius, hQ style) {
        xr canvas = this.state.c;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float bottom = Float.intBitsToFloat((int) (size & 4294967295L)) + Float.intBitsToFloat((int) (topLeft & 4294967295L));
        // cornerRadius packs the x radius in the high bits and the y radius in the low bits,
        // unpacked the same way as the offsets.
        canvas.f(left, top, Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat((int) (topLeft >> 32)), bottom, Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 4294967295L)), applyPaint(this, color, style, 3));
    }

    @Override
    public final void w(F7 image, long srcOffset, long srcSize, long dstSize, float alpha, Qn colorFilter, int filterQuality) {
        jX fill = jX.a;
        this.state.c.s(image, srcOffset, srcSize, dstSize, resolvePaint(null, fill, alpha, colorFilter, 3, filterQuality));
    }

    /**
     * With a brush, the brush configures the paint from alpha and e(). Without one, the shader is
     * cleared, colour reset to Ov.b, and alpha compared as the paint's 0 to 255 alpha divided by
     * 255: a paint at 255 reads 1.0, so a request of 0.5 calls f(0.5). Colour filter, blend mode
     * and filter quality are then synced on both paths.
     */
    public final vN1 resolvePaint(gp brush, hQ style, float alpha, Qn colorFilter, int blendMode, int filterQuality) {
        vN1 paint = selectPaint(style);
        if (brush != null) {
            brush.a(alpha, e(), paint);
        } else {
            if ((Shader) paint.c != null) {
                paint.l(null);
            }
            long currentColor = mK1.b(((Paint) paint.b).getColor());
            long defaultColor = Ov.b;
            if (!Ov.d(currentColor, defaultColor)) {
                paint.h(defaultColor);
            }
            if (((Paint) paint.b).getAlpha() / 255.0f != alpha) {
                paint.f(alpha);
            }
        }
        if (!lc0.o((Qn) paint.d, colorFilter)) {
            paint.i(colorFilter);
        }
        if (paint.a_3 != blendMode) {
            paint.g(blendMode);
        }
        // Filter quality is compared as 1 when bitmap filtering is on and 0 when off, so any other
        // requested value calls j every time.
        if ((((Paint) paint.b).isFilterBitmap() ? 1 : 0) != filterQuality) {
            paint.j(filterQuality);
        }
        return paint;
    }

    public final void drawImage(F7 image, Qn colorFilter) {
        jX fill = jX.a;
        this.state.c.c(image, resolvePaint(null, fill, 1.0f, colorFilter, 3, 1));
    }

    @Override
    public final void g(d8 path, long color, hQ style) {
        this.state.c.l(path, applyPaint(this, color, style, 3));
    }

    /**
     * jX.a returns the fill paint (style set with p(0)); a bg1 returns the stroke paint (p(1))
     * synced to the style's width a_3, miter b and fields c and d; any other style throws Nw(0).
     */
    public final vN1 selectPaint(hQ style) {
        if (lc0.o(style, jX.a)) {
            vN1 paint = this.fillPaint;
            if (paint != null) {
                return paint;
            }
            vN1 created = hK1.h();
            created.p(0);
            this.fillPaint = created;
            return created;
        }
        if (style instanceof bg1) {
            vN1 stroke = this.strokePaint;
            if (stroke == null) {
                stroke = hK1.h();
                stroke.p(1);
                this.strokePaint = stroke;
            }
            if (((Paint) stroke.b).getStrokeWidth() != ((bg1) style).a_3) {
                stroke.o(((bg1) style).a_3);
            }
            if (stroke.b() != ((bg1) style).c) {
                stroke.m(((bg1) style).c);
            }
            if (((Paint) stroke.b).getStrokeMiter() != ((bg1) style).b) {
                ((Paint) stroke.b).setStrokeMiter(((bg1) style).b);
            }
            if (stroke.c() != ((bg1) style).d) {
                stroke.n(((bg1) style).d);
            }
            return stroke;
        }
        throw new Nw(0);
    }
}
