/*
 * One segment of a channel buffer. It holds SEGMENT_SIZE cells in a single AtomicReferenceArray of
 * twice that length: cell i keeps its element at index 2i and its state at 2i+1. onCancellation
 * maps an index to a cell and loops on its state. An ItemPainter or WaiterWrapper state is swapped
 * by CAS for STATE_DONE or STATE_CLOSED, the element is cleared and onSlotClosed runs. A cell
 * already DONE or CLOSED only has its element cleared.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class SegmentNode extends Segment {
    public final ReceiveChannel queue;
    public final AtomicReferenceArray slots;

    public SegmentNode(long j, SegmentNode segmentNode, ReceiveChannel receiveChannel, int i) {
        super(j, segmentNode, i);
        this.queue = receiveChannel;
        this.slots = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);
    }

    public final void setElement(int i, Object obj) {
        this.slots.set(i * 2, obj);
    }

    public final void setState(int i, StateMarker stateMarker) {
        this.slots.set((i * 2) + 1, stateMarker);
    }

    /**
     * Returns false as soon as the cell holds something other than obj. It retries only while obj
     * is still there.
     */
    public final boolean casState(int i, Object obj, Object obj2) {
        AtomicReferenceArray atomicReferenceArray = this.slots;
        int i2 = (i * 2) + 1;
        while (!atomicReferenceArray.compareAndSet(i2, obj, obj2)) {
            if (atomicReferenceArray.get(i2) != obj) {
                return false;
            }
        }
        return true;
    }

    public final Object getState(int i) {
        return this.slots.get((i * 2) + 1);
    }

    /**
     * When z is true, computes the channel-wide cell index SEGMENT_SIZE*id + i and waits on the
     * BufferedChannel for that index, so queue must be non-null.
     */
    public final void onSlotClosed(int i, boolean z) {
        if (z) {
            ReceiveChannel receiveChannel = this.queue;
            ComposeHelpers.checkNotNull(receiveChannel);
            ((kotlinx.coroutines.channels.BufferedChannel) receiveChannel).waitExpandBufferCompletion$kotlinx_coroutines_core(((long) ChannelConstants.SEGMENT_SIZE) * this.id + i);
        }
        cleanup();
    }

    @Override
    public final int segmentSize() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, CoroutineContext coroutineContext) {
        int iSegmentSize = ChannelConstants.SEGMENT_SIZE;
        // An index at or above SEGMENT_SIZE sets z and is shifted down. Example: SEGMENT_SIZE+3
        // becomes cell 3 with z true.
        boolean z = i >= iSegmentSize;
        if (z) {
            i -= iSegmentSize;
        }
        int i2 = i;
        this.slots.get(i2 * 2);
        while (true) {
            Object state = getState(i2);
            ReceiveChannel receiveChannel = this.queue;
            if (!(state instanceof ItemPainter) && !(state instanceof WaiterWrapper)) {
                if (state == ChannelConstants.STATE_DONE || state == ChannelConstants.STATE_CLOSED) {
                    setElement(i2, null);
                    if (z) {
                        ComposeHelpers.checkNotNull(receiveChannel);
                    }
                    return;
                }
                // The loop spins, rereading the state until it leaves SKIP or TAKEN.
                if (state == ChannelConstants.STATE_SKIP || state == ChannelConstants.STATE_TAKEN) {
                    continue;
                }
                // STORED, EMPTY and BROKEN leave the cell untouched, and any other state throws.
                if (state != ChannelConstants.STATE_STORED && state != ChannelConstants.STATE_EMPTY && state != ChannelConstants.STATE_BROKEN) {
                    throw new IllegalStateException(("unexpected state: " + state).toString());
                }
                return;
            } else if (casState(i2, state, z ? ChannelConstants.STATE_DONE : ChannelConstants.STATE_CLOSED)) {
                setElement(i2, null);
                onSlotClosed(i2, !z);
                if (z) {
                    ComposeHelpers.checkNotNull(receiveChannel);
                }
                return;
            }
        }
    }
}
