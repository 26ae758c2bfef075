package app.core;

/** An item with a priority. */
public class TaggedItem {
    public final int priority;

    public TaggedItem(int priority) {
        this.priority = priority;
    }
}
