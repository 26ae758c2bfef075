/*
 * createState supplies a state object; matches tests a region given by index and length, using a
 * MatchInfo.
 */
package app.core;

public interface TextMatcher {
    Object createState();

    boolean matches(CharSequence text, int index, int length, MatchInfo state);
}
