/*
 * Reads the theme's Material calendar style once and keeps the results as public final fields:
 * each per-state day and year style, passed through Xq.a, plus a Paint for the range fill. All
 * work runs in the constructor. The materialCalendarStyle theme attribute is resolved to a style
 * resource, and that style's MaterialCalendar attributes are read through one TypedArray, which is
 * recycled after the last read.
 */
package app.core;

import app.core.Xq;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

public final class CalendarStyles {

    public final Xq dayStyle;

    public final Xq dayInvalidStyle;

    public final Xq daySelectedStyle;

    public final Xq dayTodayStyle;

    public final Xq yearStyle;

    public final Xq yearSelectedStyle;

    public final Xq yearTodayStyle;

    public final Paint rangePaint;

    public CalendarStyles(Context context) {
        // Throws if the theme does not define materialCalendarStyle; the data of the resolved
        // value is the style resource id.
        int calendarStyle = MaterialAttributes.resolveTypedValueOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()).data;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(calendarStyle,
                R.styleable.MaterialCalendar);
        // An attribute missing from the style gives resource id 0, which is still handed to Xq.a.
        this.dayStyle = Xq.a(context,
                obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
        this.dayInvalidStyle = Xq.a(context,
                obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        this.daySelectedStyle = Xq.a(context,
                obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
        this.dayTodayStyle = Xq.a(context,
                obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
        ColorStateList rangeFillColors = MaterialResources.getColorStateList(context, obtainStyledAttributes,
                R.styleable.MaterialCalendar_rangeFillColor);
        this.yearStyle = Xq.a(context,
                obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
        this.yearSelectedStyle = Xq
                .a(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
        this.yearTodayStyle = Xq.a(context,
                obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));
        Paint paint = new Paint();
        this.rangePaint = paint;
        // Only the default color of the range fill list is kept, so state-specific colors in it
        // have no effect on rangePaint.
        paint.setColor(rangeFillColors.getDefaultColor());
        // Recycle must stay after every read of obtainStyledAttributes, because the array cannot
        // be used once it is recycled.
        obtainStyledAttributes.recycle();
    }
}
