package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Two drawables that fade together, and the view that draws them. */
public final class ColorAnimationTarget {
    public final Drawable viewA;
    public final Drawable viewB;
    public final View container;

    public ColorAnimationTarget(Drawable viewA, Drawable viewB, View container) {
        this.viewA = viewA;
        this.viewB = viewB;
        this.container = container;
    }
}
