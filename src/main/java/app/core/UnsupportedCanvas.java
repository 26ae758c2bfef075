/*
 * DrawingCanvas whose every operation throws UnsupportedOperationException: drawing, clipping,
 * transforms, save and restore, and lifecycle calls alike. It fits where a DrawingCanvas reference
 * is required but no call on it is expected, and any call fails at once instead of silently
 * drawing nothing. It keeps no state, so the single shared instance serves every user.
 */
package app.core;

public final class UnsupportedCanvas implements DrawingCanvas {
    /**
     * The shared instance. The class keeps its default public constructor, so other instances can
     * exist, and they behave identically.
     */
    public static final UnsupportedCanvas instance = new UnsupportedCanvas();

    @Override
    public final void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, PaintStyle paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(ImageValue image, PaintStyle paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float radius, long center, PaintStyle paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * save throws too, so code that brackets its drawing with save and restore fails at the first
     * call, before anything is drawn.
     */
    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintStyle paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(PathShape path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void transformMatrix(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long start, long end, PaintStyle paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintStyle paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(PathShape path, PaintStyle paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float scaleX, float scaleY) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void flush() {
        // flush, finish and reset also throw, so teardown code must not call them on this canvas
        // either.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void finish() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawVertices(VerticesShape vertices, PaintStyle paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRect(ImageValue image, long srcOffset, long srcSize, long dstOffset, PaintStyle paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }
}
