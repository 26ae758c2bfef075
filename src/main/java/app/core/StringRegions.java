package app.core;

/** kotlin's String.regionMatches, with its arguments in the order the callers pass them. */
final class StringRegions {
    private StringRegions() {
    }

    static boolean regionMatches(int thisOffset, int otherOffset, int length, String str, String other, boolean ignoreCase) {
        return str.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }
}
