package app.core;

import java.util.Map;

/** The alignment lines a LayoutMeasurePolicy3 layout reports: none. */
public final class TextFieldMeasurePolicy {
    public static final Map INSTANCE = EmptyLineMap.INSTANCE;

    private TextFieldMeasurePolicy() {
    }
}
