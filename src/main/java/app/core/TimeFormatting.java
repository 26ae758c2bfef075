package app.core;

import java.text.DateFormat;

/* Summary: The time style the EPG lists format with: short (hours and minutes). */
public final class TimeFormatting {
    public static final int style = DateFormat.SHORT;

    private TimeFormatting() {
    }
}
