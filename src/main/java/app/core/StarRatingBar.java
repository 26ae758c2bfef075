/*
 * Extends RatingBar with an AppCompat theme check and a StarHelper that reads the view's
 * attributes, then widens the measured width to fit one star bitmap per star.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.R;

import androidx.appcompat.widget.ThemeUtils;

public class StarRatingBar extends RatingBar {
    public final StarHelper starHelper;

    public StarRatingBar(Context context) {
        this(context, null);
    }

    public StarRatingBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.ratingBarStyle);
    }

    public StarRatingBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        StarHelper ratingBarHelper = new StarHelper(this, 1);
        this.starHelper = ratingBarHelper;
        ratingBarHelper.init(attributeSet, defStyleAttr);
    }

    @Override // android.widget.ProgressBar, android.view.View
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When the helper holds a bitmap, the width becomes its width times getNumStars() resolved
        // against the spec; e.g. 24 px and 5 stars ask for 120, and an at-most spec of 100 yields
        // 100 with the too-small state bit. Height stays as measured.
        Bitmap bitmap = (Bitmap) this.starHelper.bitmap;
        if (bitmap != null) {
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
