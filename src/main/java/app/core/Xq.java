/*
 * Reads the look of one kind of calendar item from a style resource into one unchangeable value:
 * four insets, fill, text and stroke colour lists, and a stroke width. Only the static factory a
 * builds it, since the constructor is private and just stores what a has read.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;

/**
 * The look of one kind of calendar item, read from a MaterialCalendarItem style.
 */
public final class Xq {
    public final Rect insets;
    public final ColorStateList backgroundColor;
    public final ColorStateList textColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;

    private Xq(Rect insets, ColorStateList backgroundColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth) {
        this.insets = insets;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    public static Xq a(Context context, int styleResId) {
        // Zero is never a valid resource id, so it is refused before any attribute is read.
        if (styleResId == 0) {
            throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
        }
        TypedArray attributes = context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem);
        // An absent inset reads as 0; getDimensionPixelOffset truncates, so an inset of 1.5 px
        // becomes 1.
        Rect insets = new Rect(
                attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0),
                attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0),
                attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0),
                attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0));
        ColorStateList backgroundColor = MaterialResources.getColorStateList(context, attributes, R.styleable.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor = MaterialResources.getColorStateList(context, attributes, R.styleable.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor = MaterialResources.getColorStateList(context, attributes, R.styleable.MaterialCalendarItem_itemStrokeColor);
        // getDimensionPixelSize rounds instead, and a non-zero width never comes out below 1
        // pixel; an absent width is 0.
        int strokeWidth = attributes.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
        // Recycling comes after the last read, because a recycled TypedArray may not be read
        // again; the values already copied out stay usable.
        attributes.recycle();
        return new Xq(insets, backgroundColor, textColor, strokeColor, strokeWidth);
    }
}
