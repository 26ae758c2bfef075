/*
 * Shared stateless MediaClock that reports no usable state: the unset position constant from
 * ColorValue, a speed of NaN and no frame.
 */
package app.core;

public final class UnknownSizeProvider implements MediaClock {
    public static final UnknownSizeProvider INSTANCE = new UnknownSizeProvider();

    @Override // app.core.MediaClock
    public final long getPosition() {
        int i = ColorValue.UNSET_INDEX;
        return ColorValue.UNSET_POSITION;
    }

    @Override // app.core.MediaClock
    public final float getSpeed() {
        // NaN is unequal to every value, itself included, so callers must test for it with
        // Float.isNaN.
        return Float.NaN;
    }

    @Override // app.core.MediaClock
    public final MediaFrame getFrame() {
        return null;
    }
}
