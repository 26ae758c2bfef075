package app.core;

import android.view.View;

/** A window's soft-keyboard controller, as the system-bar controllers hold it. */
public final class TimestampMapper {
    /** What the keyboard is shown and hidden through: here the view that takes the input. */
    public final Object value;

    public TimestampMapper(View view) {
        this.value = view;
    }
}
