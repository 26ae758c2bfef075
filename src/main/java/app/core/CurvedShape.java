/*
 * Draws one rounded corner: the path restarts at radius f*f2, then adds a 90-degree arc from 180
 * degrees in a square of side 2*f*f2.
 */
package app.core;

public final class CurvedShape extends LazyGridHost {
    @Override
    public final void drawShape(CornerPath path, float f, float f2) {
        path.resetAt(f * f2, 180.0f, 90.0f);
        float f3 = f2 * 2.0f * f;
        path.addArc(0.0f, 0.0f, f3, f3, 180.0f, 90.0f);
    }
}
