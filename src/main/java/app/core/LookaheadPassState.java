/*
 * Per-node layout bookkeeping for a UiNode. It tracks the node's phase, flags for pending layout
 * and lookahead work, and two counters. Each counter holds one for the node's own pending work
 * plus one for each child whose counter is non-zero, because a counter moving between zero and
 * non-zero bumps the parent's counter. updateLookaheadState turns the owner's phase into these
 * flags. measureLookahead runs a lookahead measure under read observation. updateAfterLayout
 * refreshes cached data and invalidates the parent's measure when that data is replaced.
 */
package app.core;

public final class LookaheadPassState {
    public final UiNode owner;
    public final PrimaryMeasureDelegate lookaheadPass;
    /**
     * Set to LookaheadMeasuring only while measureLookahead's action runs, and back to Idle
     * afterwards.
     */
    public LayoutPhase measureResult;
    public boolean measurePending;
    public boolean layingOutChildren;
    public int lookaheadChildren;
    public int layoutChildren;
    /**
     * Own contribution is at most 1, given when placing or positionedPending is set. Each child
     * with a non-zero count adds 1 more.
     */
    public int layingOutCount;
    /**
     * Same scheme as layingOutCount, with measuringLookahead or placedInLookahead as the node's
     * own contribution.
     */
    public int lookaheadCount;
    public boolean layingOut;
    public boolean lookaheadLayingOut;
    public boolean measuringLookahead;
    public boolean placedInLookahead;
    /**
     * Backing flag of setLayingOut. positionedPending is the backing flag of
     * setLookaheadLayingOut.
     */
    public boolean placing;
    public boolean positionedPending;
    public boolean lookaheadMeasuring;
    /**
     * When null, measureLookahead does nothing and updateAfterLayout skips its lookahead half.
     */
    public LookaheadMeasureDelegate lookaheadDelegate;

    public LookaheadPassState(UiNode owner) {
        this.owner = owner;
        this.measureResult = LayoutPhase.Idle;
        this.lookaheadPass = new PrimaryMeasureDelegate(this);
    }

    /**
     * Outermost entry of the owner's node chain, cast to NodeLayer. updateAfterLayout reads
     * current data from it.
     */
    public final NodeLayer getMeasurePolicy() {
        return (NodeLayer) this.owner.nodeChain.outer;
    }

    /**
     * Reads the phase from the owner's state. Only LayingOut or LookaheadLayingOut set flags, and
     * nothing is cleared here. inLookahead picks which layout flag is set. In the lookahead phase,
     * a delegate that is already placed sets placedInLookahead; otherwise measuringLookahead is
     * set.
     */
    public final void updateLookaheadState() {
        LayoutPhase phase = this.owner.passState.measureResult;
        if (phase == LayoutPhase.LayingOut || phase == LayoutPhase.LookaheadLayingOut) {
            if (this.lookaheadPass.inLookahead) {
                setLookaheadLayingOut(true);
            } else {
                setLayingOut(true);
            }
        }
        if (phase == LayoutPhase.LookaheadLayingOut) {
            LookaheadMeasureDelegate delegate = this.lookaheadDelegate;
            if (delegate != null && delegate.isPlaced) {
                setPlacedInLookahead(true);
                return;
            }
            setMeasuringLookahead(true);
        }
    }

    /**
     * Works on the delegate's own pass state, which can be a different object from this one. After
     * the action runs, both layout flags are set. A lookahead root marks layout and alignment
     * dirty, while any other node marks measure dirty.
     */
    public final void measureLookahead(long constraints) {
        LookaheadMeasureDelegate delegate = this.lookaheadDelegate;
        if (delegate == null) {
            return;
        }
        LookaheadPassState state = delegate.passState;
        state.measureResult = LayoutPhase.LookaheadMeasuring;
        state.lookaheadMeasuring = false;
        UiNode node = state.owner;
        ReadObserver snapshotObserver = ((HoverTrackingView) OwnerLookup.requireOwner(node)).getSnapshotObserver();
        LookaheadMeasureAction action = new LookaheadMeasureAction(delegate, constraints);
        int mode = ReadObserver.mode;
        // Lookahead-scoped nodes record their reads separately from ordinary measure reads.
        if (node.lookaheadScope != null) {
            snapshotObserver.observeReads(node, snapshotObserver.lookaheadMeasureReads, action);
        } else {
            snapshotObserver.observeReads(node, snapshotObserver.measureReads, action);
        }
        state.layingOut = true;
        state.lookaheadLayingOut = true;
        if (RuntimeChecks.isLookaheadRoot(node)) {
            PrimaryMeasureDelegate pass = state.lookaheadPass;
            pass.layoutDirty = true;
            pass.alignmentDirty = true;
        } else {
            state.lookaheadPass.measureDirty = true;
        }
        state.measureResult = LayoutPhase.Idle;
    }

    /**
     * A child's count going from 0 to 1 raises the parent's count by one, going from 2 to 3 leaves
     * it alone, and going from 1 to 0 lowers it again. A change can ripple up to the root this
     * way.
     */
    public final void setLayingOutCount(int count) {
        boolean wasZero = this.layingOutCount == 0;
        this.layingOutCount = count;
        boolean isZero = count == 0;
        if (wasZero != isZero) {
            UiNode parent = this.owner.getParentNode();
            LookaheadPassState parentState = parent != null ? parent.passState : null;
            if (parentState != null) {
                if (isZero) {
                    parentState.setLayingOutCount(parentState.layingOutCount - 1);
                } else {
                    parentState.setLayingOutCount(parentState.layingOutCount + 1);
                }
            }
        }
    }

    public final void setLookaheadCount(int count) {
        boolean wasZero = this.lookaheadCount == 0;
        this.lookaheadCount = count;
        boolean isZero = count == 0;
        if (wasZero != isZero) {
            UiNode parent = this.owner.getParentNode();
            LookaheadPassState parentState = parent != null ? parent.passState : null;
            if (parentState != null) {
                if (isZero) {
                    parentState.setLookaheadCount(parentState.lookaheadCount - 1);
                } else {
                    parentState.setLookaheadCount(parentState.lookaheadCount + 1);
                }
            }
        }
    }

    /**
     * Repeated sets of the same value are ignored. The counter moves only when the partner flag is
     * clear, so both flags together count once. For example, with positionedPending already true,
     * setting or clearing placing leaves layingOutCount unchanged.
     */
    public final void setLayingOut(boolean value) {
        if (this.placing != value) {
            this.placing = value;
            if (value && !this.positionedPending) {
                setLayingOutCount(this.layingOutCount + 1);
            } else {
                if (value || this.positionedPending) {
                    return;
                }
                setLayingOutCount(this.layingOutCount - 1);
            }
        }
    }

    public final void setLookaheadLayingOut(boolean value) {
        if (this.positionedPending != value) {
            this.positionedPending = value;
            if (value && !this.placing) {
                setLayingOutCount(this.layingOutCount + 1);
            } else {
                if (value || this.placing) {
                    return;
                }
                setLayingOutCount(this.layingOutCount - 1);
            }
        }
    }

    /**
     * Same pairing as the layout flags, with placedInLookahead as the partner flag and
     * lookaheadCount as the counter.
     */
    public final void setMeasuringLookahead(boolean value) {
        if (this.measuringLookahead != value) {
            this.measuringLookahead = value;
            if (value && !this.placedInLookahead) {
                setLookaheadCount(this.lookaheadCount + 1);
            } else {
                if (value || this.placedInLookahead) {
                    return;
                }
                setLookaheadCount(this.lookaheadCount - 1);
            }
        }
    }

    public final void setPlacedInLookahead(boolean value) {
        if (this.placedInLookahead != value) {
            this.placedInLookahead = value;
            if (value && !this.measuringLookahead) {
                setLookaheadCount(this.lookaheadCount + 1);
            } else {
                if (value || this.measuringLookahead) {
                    return;
                }
                setLookaheadCount(this.lookaheadCount - 1);
            }
        }
    }

    public final void updateAfterLayout() {
        PrimaryMeasureDelegate pass = this.lookaheadPass;
        Object data = pass.cachedData;
        UiNode node = this.owner;
        LookaheadPassState passOwner = pass.passState;
        // Replaces the cached data only when it is marked dirty and either the old or the new
        // value is non-null. The parent is invalidated whenever a replacement happens, without
        // comparing old and new.
        if ((data != null || passOwner.getMeasurePolicy().currentData() != null) && pass.dataDirty) {
            pass.dataDirty = false;
            pass.cachedData = passOwner.getMeasurePolicy().currentData();
            UiNode parent = node.getParentNode();
            if (parent != null) {
                UiNode.invalidateMeasure(parent, false, 7);
            }
        }
        // The lookahead half is skipped when there is no delegate, and also when the delegate has
        // no cached data and the lookahead layer has none either.
        LookaheadMeasureDelegate delegate = this.lookaheadDelegate;
        if (delegate != null) {
            Object lookaheadData = delegate.cachedData;
            LookaheadPassState delegateOwner = delegate.passState;
            if (lookaheadData == null) {
                LookaheadPart part = delegateOwner.getMeasurePolicy().lookaheadPart();
                RuntimeChecks.checkNotNull(part);
                if (part.layer.currentData() == null) {
                    return;
                }
            }
            if (delegate.dataDirty) {
                delegate.dataDirty = false;
                LookaheadPart part = delegateOwner.getMeasurePolicy().lookaheadPart();
                RuntimeChecks.checkNotNull(part);
                delegate.cachedData = part.layer.currentData();
                // A lookahead root reports the change to the parent's ordinary measure and
                // returns. Any other node invalidates the parent's lookahead measure instead.
                if (RuntimeChecks.isLookaheadRoot(node)) {
                    UiNode parent = node.getParentNode();
                    if (parent != null) {
                        UiNode.invalidateMeasure(parent, false, 7);
                        return;
                    }
                } else {
                    UiNode parent = node.getParentNode();
                    if (parent != null) {
                        UiNode.invalidateLookaheadMeasure(parent, false, 7);
                    }
                }
            }
        }
    }
}
