/*
 * Creates Android EdgeEffects for the four edges of a scrollable area, each lazily on first
 * request. Every effect gets the stored color and, while size is non-zero, a size turned to suit
 * its edge. API 31 and later use EdgeEffectApi31, and older devices use GlowEdgeEffect. The static
 * helpers report whether an effect is still running or, on API 31 and later, holds a non-zero
 * distance.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;
import androidx.compose.foundation.gestures.Orientation;

public final class OverscrollEffects {
    public final Context context;
    public final int color;
    public EdgeEffect leftEdge;
    public EdgeEffect rightEdge;
    public EdgeEffect topEdge;
    public EdgeEffect bottomEdge;
    public EdgeEffect overscrollLeft;
    public EdgeEffect overscrollRight;
    public EdgeEffect overscrollTop;
    public EdgeEffect overscrollBottom;
    /**
     * Starts at 0, which makes createEdgeEffect skip setSize and leave the effect's own size.
     */
    public long size;

    public OverscrollEffects(Context context, int color) {
        super();
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        EdgeEffect effect = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.create(context) : new GlowEdgeEffect(context);
        effect.setColor(color);
        // size packs width in the high 32 bits and height in the low 32 bits
        if (!PackedSizes.equal(size, 0L)) {
            // Vertical effects take width then height, and horizontal ones swap them. For example,
            // a size packing width 1080 and height 1920 gives setSize(1920, 1080) for a left or
            // right edge.
            if (orientation == Orientation.Vertical) {
                effect.setSize((int) (size >> 32), (int) (size & 0xFFFFFFFFL));
            } else {
                effect.setSize((int) (size & 0xFFFFFFFFL), (int) (size >> 32));
            }
        }
        return effect;
    }

    public final EdgeEffect getLeftEdge() {
        EdgeEffect effect = leftEdge;
        // Created on the first call and cached, so later calls return the same instance, sized by
        // whatever size held at that first call.
        if (effect == null) {
            effect = createEdgeEffect(Orientation.Horizontal);
            leftEdge = effect;
        }
        return effect;
    }

    public final EdgeEffect getRightEdge() {
        EdgeEffect effect = rightEdge;
        if (effect == null) {
            effect = createEdgeEffect(Orientation.Horizontal);
            rightEdge = effect;
        }
        return effect;
    }

    public final EdgeEffect getTopEdge() {
        EdgeEffect effect = topEdge;
        if (effect == null) {
            effect = createEdgeEffect(Orientation.Vertical);
            topEdge = effect;
        }
        return effect;
    }

    public final EdgeEffect getBottomEdge() {
        EdgeEffect effect = bottomEdge;
        if (effect == null) {
            effect = createEdgeEffect(Orientation.Vertical);
            bottomEdge = effect;
        }
        return effect;
    }

    public static boolean isActive(EdgeEffect edgeEffect) {
        // A null effect counts as inactive.
        return edgeEffect == null ? false : !edgeEffect.isFinished();
    }

    public static boolean hasDistance(EdgeEffect edgeEffect) {
        float distance;
        if (edgeEffect == null) {
            return false;
        } else {
            // Below API 31 the distance counts as 0, so the method returns false for any effect
            // there.
            if (Build.VERSION.SDK_INT >= 31) {
                distance = EdgeEffectApi31.getDistance(edgeEffect);
            } else {
                distance = 0.0f;
            }
            return distance == 0.0f ? false
                    : true;
        }
    }
}
