/*
 * Keeps four growable vectors, each starting with room for 16, of modifier nodes, keys and layout
 * nodes. It also keeps a flag that lets only one visit task be posted to the owner's callback
 * queue. visitSubtreeIf is a static search: starting under an attached root, it walks nodes
 * depth-first. It adds to the given set every modifier node whose element is a LocalValueConsumer
 * and whose readKeys include the key.
 */
package app.core;

import androidx.compose.runtime.collection.MutableVector;

import java.util.HashSet;

public final class NodeInvalidationTracker {

    /**
     * Supplies the pendingCallbacks queue that scheduleVisit posts to.
     */
    public final HoverTrackingView owner;
    public final MutableVector pendingNodes;
    public final MutableVector pendingKeys;
    public final MutableVector pendingLayoutNodes;
    public final MutableVector pendingKeysSecondary;
    public boolean scheduled;

    public NodeInvalidationTracker(HoverTrackingView owner) {
        this.owner = owner;
        this.pendingNodes = new MutableVector(new ModifierNode[16], 0);
        this.pendingKeys = new MutableVector(new ModifierLocalKey[16], 0);
        this.pendingLayoutNodes = new MutableVector(new LayoutTreeNode[16], 0);
        this.pendingKeysSecondary = new MutableVector(new ModifierLocalKey[16], 0);
    }

    // Depth-first walk below the root; a branch stops at the first node that provides the key.
    public static void visitSubtreeIf(BaseView root, ModifierLocalKey key, HashSet set) {
        // Precondition: root.node must be attached, otherwise throwIllegalState is called before
        // any walk.
        if (!root.node.attached) {
            StateChecks.throwIllegalState("visitSubtreeIf called on an unattached node");
        }
        MutableVector stack = new MutableVector(new BaseView[16], 0);
        BaseView start = root.node;
        BaseView child = start.child;
        // Seeds the stack with root.node's child, or with its layout children when it has none.
        if (child == null) {
            ComposeHelpers.addLayoutNodeChildren(stack, start);
        } else {
            stack.add(child);
        }
        Node:
        while (stack.getSize() != 0) {
            // Taking from the end makes the stack last-in first-out, so the walk goes depth-first.
            BaseView branch = (BaseView) stack.removeAt(stack.getSize() - 1);

            // Bit 0x20 in aggregateChildKinds lets a branch with no such node along it skip the
            // scan and go straight to pushing its children.
            if ((branch.aggregateChildKinds & 0x20) != 0) {

                for (BaseView targetNode = branch; targetNode != null; targetNode = targetNode.child) {
                    if ((targetNode.kinds & 0x20) != 0) {

                        MutableVector targetStack = null;
                        for (BaseView current = targetNode; current != null; ) {
                            if (current instanceof ModifierLocalVisitor) {
                                ModifierLocalVisitor consumer = (ModifierLocalVisitor) current;
                                if (consumer instanceof ModifierNode) {
                                    ModifierNode modifierNode = (ModifierNode) consumer;
                                    if (modifierNode.element instanceof LocalValueConsumer && modifierNode.readKeys.contains(key)) {
                                        set.add(consumer);
                                    }
                                }
                                // Providing the key ends this branch: continue Node also skips
                                // pushing its layout children.
                                if (consumer.getProvidedValues().contains(key)) {
                                    continue Node;
                                }
                            } else {
                                // A delegating node is opened up and its delegates with bit 0x20
                                // are counted. With exactly one, the walk moves to that delegate;
                                // with several, all are pushed on targetStack. Example: delegates
                                // A (bit set), B (clear) and C (bit set) push A then C and leave
                                // current null.
                                if ((current.kinds & 0x20) != 0 && current instanceof DelegatingNodeBase) {
                                    int count = 0;
                                    for (BaseView elem = ((DelegatingNodeBase) current).delegate; elem != null; elem = elem.child) {
                                        if ((elem.kinds & 0x20) != 0) {
                                            count++;
                                            if (count == 1) {
                                                current = elem;
                                            } else {
                                                if (targetStack == null) {
                                                    targetStack = new MutableVector(new BaseView[16], 0);
                                                }
                                                if (current != null) {
                                                    targetStack.add(current);
                                                    current = null;
                                                }
                                                targetStack.add(elem);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                            }
                            // With no single delegate to follow, the next node comes from
                            // targetStack through popOrNull.
                            current = ComposeHelpers.popOrNull(targetStack);
                        }
                    }
                }
            }
            // Children are pushed only after the branch finished without meeting a provider of the
            // key.
            ComposeHelpers.addLayoutNodeChildren(stack, branch);
        }
        return;
    }

    /**
     * scheduled stays true after the first call, so later calls return at once.
     */
    public final void scheduleVisit() {
        if (scheduled) {
            return;
        }
        scheduled = true;
        TaskRunner task = new TaskRunner(this, 13);
        HoverTrackingView hoverTrackingView = owner;
        CallbackQueue queue = hoverTrackingView.pendingCallbacks;
        // The task is added only when indexOf finds no equal entry already queued.
        if (queue.indexOf(task) < 0) {
            queue.add(task);
        }
    }
}
