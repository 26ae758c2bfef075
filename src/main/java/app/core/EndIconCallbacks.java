package app.core;

import android.view.View;
import android.widget.EditText;

/**
 * The end icon's hooks into the attached EditText: its focus listener, the attach step and the
 * before/after text-change steps.
 */
public interface EndIconCallbacks {
    View.OnFocusChangeListener getFocusListener();

    void setEditText(EditText editText);

    void beforeChange();

    void afterChange();
}
