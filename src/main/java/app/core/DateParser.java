/*
 * Parses compact yyyyMMddHHmmss timestamps into epoch milliseconds and returns 0 whenever parsing
 * fails.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class DateParser {
    public static final List<String> LOCALE_CODES = Arrays.asList(new String[]{"en", null});

    public long parseTimestamp(String ts) {
        // A space means a zone offset follows the digits and is read with the Z pattern; without
        // one the digits are read as UTC.
        String timeFormat = ts.contains(" ") ? "yyyyMMddHHmmss Z" : "yyyyMMddHHmmss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timeFormat, Locale.US);
        if (!ts.contains(" ")) {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        try {
            Date date = simpleDateFormat.parse(ts);
            if (date != null) {
                return date.getTime();
            }
            return 0L;
        } catch (Exception e) {
            return 0L;
        }
    }
}
