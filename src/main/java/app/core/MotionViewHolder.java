/*
 * Base holder that reads a view's motion theme once, at construction: a decelerating interpolator
 * and three durations, each falling back to a fixed default when the theme does not define it. The
 * listener is the only field that can be reassigned later.
 */
package app.core;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.google.android.material.R;
import com.google.android.material.motion.MotionUtils;

public abstract class MotionViewHolder {

    public BackEventCompat listener;
    public final int mediumDuration;
    public final TimeInterpolator decelerateInterpolator;
    public final int shortDuration3;
    public final int shortDuration2;
    public final View view;

    public MotionViewHolder(View view) {
        this.view = view;
        Context context = view.getContext();
        // The fallback curve with control points (0, 0) and (0, 1) is used when the theme
        // attribute is absent.
        decelerateInterpolator = MotionUtils.resolveThemeInterpolator(
                context,
                R.attr.motionEasingStandardDecelerateInterpolator,
                new PathInterpolator(0F, 0F, 0F, 1F));
        // Fallback durations are 300 ms for medium and 150 ms and 100 ms for the two short ones.
        mediumDuration = MotionUtils.resolveThemeDuration(
                context,
                R.attr.motionDurationMedium2,
                300);
        shortDuration3 = MotionUtils.resolveThemeDuration(
                context,
                R.attr.motionDurationShort3,
                150);
        shortDuration2 = MotionUtils.resolveThemeDuration(
                context,
                R.attr.motionDurationShort2,
                100);
    }
}
