package app.core;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * EdgeEffect calls that exist from API 31 on; callers check the API level first.
 */
public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {
    }

    public static EdgeEffect create(Context context) {
        return new EdgeEffect(context, null);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }
}
