package app.core;

import java.util.Locale;
import java.util.regex.Pattern;

import app.core.lc0;

public final class FileNameUtils {

    /**
     * Builds a safe, human-readable name from a title, a year and the content type.
     *
     *  Rules:
     *  -  Lowercase and trim the title
     *  -  Remove everything except letters a-z, digits and whitespace
     *  -  Collapse whitespace runs into a single space
     *  -  Truncate to 100 characters
     *  -  Trim the year and cut it to 4 characters, or use "unknown" when it is missing
     *  -  Join as prefix_title_year with the prefix "series" or "movie",
     *     turning spaces into underscores
     */
    public static String buildFileName(String name, String year, boolean isSeries) {
        lc0.u(name, "name");
        // Locale.ROOT keeps case mapping independent of the device language.
        String lower = name.toLowerCase(Locale.ROOT);
        lc0.t(lower, "toLowerCase(...)");
        String cleaned = StringUtils.trimmed(lower).toString();
        Pattern compile = Pattern.compile("[^a-z0-9\\s]");
        lc0.t(compile, "compile(...)");
        lc0.u(cleaned, "input");
        // Letters outside a-z, such as accented ones, are dropped. A title made only of symbols
        // leaves an empty body, for example movie__1999.
        String cleaned2 = compile.matcher(cleaned).replaceAll("");
        String collapsed = MiscUtils.matcherOf(cleaned2, "replaceAll(...)", "\\s+", "compile(...)", cleaned2).replaceAll(" ");
        lc0.t(collapsed, "replaceAll(...)");
        String truncatedBody = StringUtils.truncate(100, collapsed);
        String safeYear = "unknown";
        if (year != null) {
            String r = StringUtils.trimmed(year).toString();
            if (r != null) {
                safeYear = StringUtils.truncate(4, r);
            }
        }
        boolean isSeries2 = isSeries;
        String prefix = isSeries2 ? "series" : "movie";
        // For example, ("The Matrix!", " 1999 ", false) gives movie_the_matrix_1999.
        String base = prefix + "_" + truncatedBody + "_" + safeYear;
        base = NumberParser.replace(base, " ", "_");
        return base;
    }
}
