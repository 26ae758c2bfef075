package app.core;

import java.util.concurrent.CancellationException;

/** Ends a scroll toward an item once the item is visible, carrying its offset and the running animation. */
public final class ScrollTargetException extends CancellationException {
    public final int itemOffset;
    public final AnimationHandle previousAnimation;

    public ScrollTargetException(int itemOffset, AnimationHandle previousAnimation) {
        this.itemOffset = itemOffset;
        this.previousAnimation = previousAnimation;
    }
}
