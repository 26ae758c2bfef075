package app.core;

/** A rectangle in the node's coordinates (a child's bounds to bring into view). */
public final class DX0 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public DX0(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
