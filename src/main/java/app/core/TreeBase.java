package app.core;

/**
 * A node of a sorted tree: its key and value with the left and right subtrees; each kind of node
 * tells its colour, height and size, and copies itself with some parts replaced.
 */
public abstract class TreeBase {
    public final Object key;
    public final Object value;
    public final SortedTree left;
    public final SortedTree right;

    public TreeBase(Object key, Object value, SortedTree left, SortedTree right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;
    }

    public abstract TreeBase copyWith(Object key, Object value, SortedTree left, SortedTree right);

    public abstract boolean isBlack();

    public abstract int getHeight();

    public abstract int size();
}
