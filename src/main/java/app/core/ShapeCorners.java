package app.core;

import app.core.AD;
import app.core.p;

public final class ShapeCorners {
    public final AD bottomLeft;
    public final AD bottomRight;
    public static final p Zero = new p(0.0F);
    public final AD topLeft;
    public final AD topRight;

    public ShapeCorners(AD topLeft, AD topRight, AD bottomRight, AD bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
