package app.core;

import android.view.View;

/** A window's soft-keyboard controller, as the system-bar controllers hold it. */
public final class TimestampMapper {
    /** What the keyboard is shown and hidden through: here the view that takes the input. */
    public final Object value;

    public TimestampMapper(View view) {
        this.value = view;
    }

    /** As a local cache's row serializer: the remote side's serializer it wraps (value) and its kind. */
    public int kind;

    public TimestampMapper(ApiResponse serializer, int kind) {
        this.value = serializer;
        this.kind = kind;
    }
}
