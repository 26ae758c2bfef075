/*
 * Implements SizedMapSource as an empty source whose width and height are always zero, whose
 * attributes are always the shared EmptyMaps.INSTANCE, and whose placeChildren does nothing.
 */
package app.core;

import java.util.Map;

public final class EmptySizedMapSource implements SizedMapSource {
    /**
     * Set once by the constructor; each switch below returns the same value for 0, 1 and any other
     * number, so the chosen variant changes no result.
     */
    public final int variant;

    public EmptySizedMapSource(int i) {
        this.variant = i;
    }

    private final void placeFirstVariant() {}

    private final void placeSecondVariant() {}

    private final void placeDefaultVariant() {}

    @Override
    public final void placeChildren() {
        int variant = this.variant;
    }

    @Override
    public final Map getAttributes() {
        switch (variant) {
            case 0:
                return EmptyMaps.INSTANCE;
            case 1:
                return EmptyMaps.INSTANCE;
            default:
                return EmptyMaps.INSTANCE;
        }
    }

    @Override
    public final int getHeight() {
        switch (variant) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getWidth() {
        switch (variant) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }
}
