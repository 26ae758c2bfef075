/*
 * Immutable holder for five strings, each set once by the constructor and read through public
 * final fields; nothing is checked, so any of them may be null.
 */
package app.core;

public final class ConfigValues {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;

    public ConfigValues(final String first, final String second, final String third, final String fourth, final String fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
