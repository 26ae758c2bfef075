package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * A text field with a drop-down list whose selected item is drawn in selectedItemColor.
 */
public class DropdownTextView extends AppCompatAutoCompleteTextView {
    public int selectedItemColor;
    public ColorStateList selectedRippleColor;

    public DropdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
