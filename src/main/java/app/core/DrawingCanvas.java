package app.core;

/**
 * A drawing surface in the app's own types: transforms, clips, the shapes it draws and the save and
 * restore of its state. UnsupportedCanvas is the one that refuses every call.
 */
public interface DrawingCanvas {
    void translate(float dx, float dy);

    void drawRect(float left, float top, float right, float bottom, PaintStyle paint);

    void drawImage(ImageValue image, PaintStyle paint);

    void drawCircle(float radius, long center, PaintStyle paint);

    void save();

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintStyle paint);

    void restore();

    void clipPath(PathShape path);

    void transformMatrix(float[] matrix);

    void drawLine(long start, long end, PaintStyle paint);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintStyle paint);

    void drawPath(PathShape path, PaintStyle paint);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void scale(float scaleX, float scaleY);

    void flush();

    void finish();

    void drawVertices(VerticesShape vertices, PaintStyle paint);

    void drawImageRect(ImageValue image, long srcOffset, long srcSize, long dstOffset, PaintStyle paint);

    void reset();
}
