/*
 * A tree node that is always black, reports height 1, and computes its size recursively. copyWith
 * builds a modified node and keeps this node's value for each argument passed as null.
 */
package app.core;

public final class LeafTreeNode extends TreeBase {

    public LeafTreeNode(Object key, Object value, SortedTree left, SortedTree right) {
        super(key, value, left, right);
    }

    @Override
    public final TreeBase copyWith(Object key, Object value, SortedTree left, SortedTree right) {
        // Passing null for a field keeps this node's value, so null cannot be used to clear a
        // child or value through this method.
        return new LeafTreeNode(key != null ? key : this.key,
                value != null ? value : this.value,
                left != null ? left : this.left,
                right != null ? right : this.right);
    }

    @Override
    public final boolean isBlack() {
        return true;
    }

    @Override
    public final int getHeight() {
        return 1;
    }

    @Override
    public final int size() {
        // Counts this node plus both subtrees recursively; it calls size on both children without
        // a null check, so both must be non-null.
        return left.size() + 1 + right.size();
    }
}
