package app.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;

/**
 * Shared static helpers. splitTitleAndYear parts a catalogue title such as "Heat (1995)" or
 * "Heat - 1995" into the title and its year.
 */
public class BundleReaders {
    private static final Pattern TITLE_YEAR = Pattern.compile("^(.*?)[\\s\\-_.]*[(\\[]?((?:19|20)\\d{2})[)\\]]?\\s*$");

    // The year is null when the title does not end in one; a title that is only a year stays whole.
    public static Pair<String, String> splitTitleAndYear(String query) {
        String text = query.trim();
        Matcher matcher = TITLE_YEAR.matcher(text);
        if (matcher.matches() && !matcher.group(1).isBlank()) {
            return new Pair<>(matcher.group(1).trim(), matcher.group(2));
        }
        return new Pair<>(text, null);
    }
}
