package app.core;

import android.graphics.drawable.Drawable;

/**
 * A node built around its state; copy() makes a shallow copy of it (SignInClient clones through it).
 * Built with a drawable (ImageDecoder's drawable kind) it is instead a resource over a drawable the
 * caller keeps owning: get() hands out a new drawable from its constant state, and reset() frees
 * nothing.
 */
public class BaseNode implements Cloneable, Holder3 {
    public final NodeState state;
    public final Drawable drawable;

    protected BaseNode(NodeState state) {
        this.state = state;
        this.drawable = null;
    }

    public BaseNode(Drawable drawable, int kind) {
        this.state = null;
        this.drawable = drawable;
    }

    @Override
    public Class getType() {
        return drawable.getClass();
    }

    @Override
    public Object get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        return constantState == null ? drawable : constantState.newDrawable();
    }

    @Override
    public void reset() {
    }

    /** Four bytes a pixel of the drawable's intrinsic size, at least 1. */
    @Override
    public int size() {
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    public final Object copy() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
