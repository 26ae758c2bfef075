package app.core;

import androidx.annotation.NonNull;

public abstract class PlacementUtil {

    /**
     * Lays the child view out at the offset taken from the scope, keeping its measured size.
     */
    public static final void placeChild(@NonNull ChildView childView, 
                            @NonNull CallbackImpl placementScope) {
        // The offset packs two floats as raw bits, with x in the high 32 bits and y in the low 32.
        long offset = ((OffsetProvider) placementScope.state.provider).offset(0L);

        // Coordinates are rounded to whole pixels, so 12.5f gives 13, while the width and height
        // stay as measured.
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (offset & 0xffffffffL)));

        childView.layout(
                x, y,
                x + childView.getMeasuredWidth(),
                y + childView.getMeasuredHeight());
    }

    public static final Alignment2 defaultLayout = new Alignment2(21);

    /**
     * Foundation's links text measure: each range child measured at its range's size, paired with its offset provider,
     * or null when the links are not to be measured (TextRangeLinks.measure).
     */
    public static final java.util.ArrayList resolvePlacements(java.util.List measurables, kotlin.jvm.functions.Function0 shouldMeasureLinks) {
        return TextRangeLinks.measure(measurables, shouldMeasureLinks);
    }

}
