/*
 * Immutable holder that pairs a ResultCallback key and an index with the ScreenContent for that
 * item.
 */
package app.core;

public final class ScreenItem {

    public final ResultCallback key;

    public final int index;

    public final ScreenContent content;


    public ScreenItem(ResultCallback key, int index, ScreenContent content) {
        this.key = key;
        this.index = index;
        this.content = content;
    }
}
