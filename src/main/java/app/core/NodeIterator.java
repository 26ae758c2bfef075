/*
 * Iterates over linked MapNodes between a start node and an expected end node, in either
 * direction. As a NodeRemovalListener it adjusts its cursor and its end node whenever a node is
 * removed, so the walk never lands on a node that has been unlinked.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the nodes from head to tail (kind 0) or from tail to head (any other kind), and stays
 * valid when the map removes nodes during the walk.
 */
public final class NodeIterator implements Iterator, NodeRemovalListener {
    public MapNode expectedEnd;
    public MapNode next;
    public final int kind;

    public NodeIterator(MapNode start, MapNode expectedEnd, int kind) {
        this.expectedEnd = expectedEnd;
        this.next = start;
        this.kind = kind;
    }

    private MapNode forward(MapNode node) {
        return kind == 0 ? node.next : node.previous;
    }

    private MapNode backward(MapNode node) {
        return kind == 0 ? node.previous : node.next;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        MapNode result = next;
        if (result == null) {
            throw new NoSuchElementException();
        }
        // The walk stops after it returns the end node. It also stops once expectedEnd is null,
        // which means a single node was left.
        next = (result == expectedEnd || expectedEnd == null) ? null : forward(result);
        return result;
    }

    @Override
    public void onNodeRemoved(MapNode node) {
        // If the removed node is both the cursor and the end, nothing is left and the walk
        // finishes.
        if (expectedEnd == node && node == next) {
            next = null;
            expectedEnd = null;
        }
        if (expectedEnd == node) {
            // The end moves one step back toward the start.
            expectedEnd = backward(expectedEnd);
        }
        if (next == node) {
            // The cursor moves past the removed node, unless that node was the end.
            next = (next == expectedEnd || expectedEnd == null) ? null : forward(next);
        }
    }
}
