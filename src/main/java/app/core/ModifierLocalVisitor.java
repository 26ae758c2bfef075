/*
 * Lets a modifier node read a modifier-local value by searching upward for the nearest node that
 * provides it. Providers implement this interface and expose their values through
 * getProvidedValues, which is empty by default. readLocal first walks the node's ancestors within
 * its own layout node, then each ancestor layout node starting from its tail. It returns the first
 * value whose provider contains the key, or else the key's default.
 */
package app.core;

import androidx.compose.runtime.collection.MutableVector;

public interface ModifierLocalVisitor extends LocalReadScope, ModifierNodeScope {
    default ModifierLocalValues getProvidedValues() {
        return ModifierLocalDefaults.EMPTY;
    }

    // Walks the ancestor nodes for the nearest one that provides the key, else uses its default.
    @Override
    default Object readLocal(LocalKey key) {
        final ModifierNode self = ((ModifierNode) this).node;
        // Both precondition calls fire for an unattached node, before any parent link is followed.
        if (!self.attached) {
            NodePreconditions.checkArgument("ModifierLocal accessed from an unattached node");
        }
        if (!self.attached) {
            NodePreconditions.checkState("visitAncestors called on an unattached node");
        }
        // The search starts at the parent, so a node never reads values it provides itself.
        ModifierNode current = self.parent;
        LastUsedUpdater layoutNode = CommonUtils.requireLayoutNode(this);
        while (layoutNode != null) {
            // A layout node whose head node lacks bit 32 in aggregateKindSet is passed over
            // without visiting its nodes.
            if ((((ModifierNode) layoutNode.nodes.head).aggregateKindSet & 32) != 0) {
                while (current != null) {
                    if ((current.kindSet & 32) != 0) {
                        MutableVector mutableVector = null;
                        ModifierNode candidate = current;
                        // Searches a node and, for a delegating node, its kind-32 delegates. With
                        // exactly one such delegate, the search continues with it directly. With
                        // two or more, they go onto a vector and are popped one by one. For
                        // example, delegates A and B: A is pushed, then B, the candidate becomes
                        // null and popOrNull hands them back in turn.
                        while (candidate != null) {
                            if (candidate instanceof ModifierLocalVisitor) {
                                ModifierLocalVisitor modifierLocalVisitor = (ModifierLocalVisitor) candidate;
                                if (modifierLocalVisitor.getProvidedValues().contains(key)) {
                                    return modifierLocalVisitor.getProvidedValues().get(key);
                                }
                            } else if ((candidate.kindSet & 32) != 0 && (candidate instanceof DelegatingNodeBase)) {
                                int i = 0;
                                for (ModifierNode delegateNode = ((DelegatingNodeBase) candidate).delegate; delegateNode != null; delegateNode = delegateNode.child) {
                                    if ((delegateNode.kindSet & 32) != 0) {
                                        i++;
                                        if (i == 1) {
                                            candidate = delegateNode;
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = new MutableVector(new ModifierNode[16], 0);
                                            }
                                            if (candidate != null) {
                                                mutableVector.add(candidate);
                                                candidate = null;
                                            }
                                            mutableVector.add(delegateNode);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            candidate = CommonUtils.popOrNull(mutableVector);
                        }
                    }
                    // Moves one step up within the current layout node's chain.
                    current = current.parent;
                }
            }
            layoutNode = layoutNode.parentNode();
            // When a layout node is done, the search resumes at the tail of its parent's chain, so
            // the parent's nodes are visited from the tail upward.
            NodeChain nodeChain = layoutNode == null ? null : layoutNode.nodes;
            current = nodeChain != null ? (TailNode) nodeChain.tail : null;
        }
        // No provider was found up to the root, so the key's defaultFactory supplies the value,
        // once for each such call.
        return key.defaultFactory.invoke();
    }
}
