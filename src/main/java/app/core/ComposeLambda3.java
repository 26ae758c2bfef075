/*
 * Packs several one-argument callbacks into one Function1 class: the kind fixed at construction
 * picks the branch of invoke, and the three captured objects are cast to whatever that branch
 * needs. Kinds 0, 3 and the default start disposable effects by registering a lifecycle observer
 * or a back-press handler and returning a handle built from what was registered, and kind 2 builds
 * such a handle without registering. Kind 4 tests drag-and-drop targets during descendant
 * traversal, kinds 5 and 6 feed graphics-layer scale, alpha and transform origin from animation
 * state, and kind 7 filters focus-search candidates. Captured objects of the wrong type fail with
 * ClassCastException when invoked.
 */
package app.core;

import androidx.compose.animation.EnterExitState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambda3 extends Lambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeLambda3(Object obj, Object obj2, Object obj3, int i) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Unlike the parameter order, the lifecycle host goes into first and the holder into second,
     * which is the arrangement kind 3 and the default branch read back.
     */
    public ComposeLambda3(BackCallbackHolder backCallbackHolder, LifecycleHost lifecycleHost, BackCallback backCallback, int i) {
        super(1);
        this.kind = i;
        this.second = backCallbackHolder;
        this.first = lifecycleHost;
        this.third = backCallback;
    }

    /**
     * Fixes kind 7, the focus-search filter; the function is cast to Lambda here, so a Function1
     * that is not a Lambda fails at construction.
     */
    public ComposeLambda3(FocusNode focusNode, FocusSearchHost focusSearchHost, Function1 function) {
        super(1);
        this.kind = 7;
        this.first = focusNode;
        this.second = focusSearchHost;
        this.third = (Lambda) function;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // Kind 0: the observer wraps the function in second and is added to the lifecycle
                // of first before the handle is built; the handle receives the same host and
                // observer plus the function in third.
                LifecycleObserverImpl observer = new LifecycleObserverImpl((Function1) this.second, 0);
                LifecycleHost lifecycleHost = (LifecycleHost) this.first;
                lifecycleHost.getLifecycle().addObserver(observer);
                return new EffectHandle((Function0) this.third, lifecycleHost, observer, 0);
            }
            // Kind 1 (compose-ui's AndroidViewHolder draw lambda, which sets AndroidViewHolder's private
            // isDrawing) stands verbatim in ComposeLambda3LibraryKinds.
            case 1:
                throw new IllegalArgumentException("ComposeLambda3 kind " + this.kind);
            case 2: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // Kind 2 registers nothing itself; it passes the list in first, the value in
                // second and the entry in third to an EffectHandle tagged 1.
                return new EffectHandle((SnapshotStateList) this.first, this.second, (ListEntry) this.third, 1);
            }
            case 3: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                BackCallbackHolder holder = (BackCallbackHolder) this.second;
                LifecycleHost lifecycleHost = (LifecycleHost) this.first;
                BackPressCallback callback = (BackPressCallback) this.third;
                // Registration happens as the effect starts; the returned ValueConsumer4, tagged
                // 4, holds the same callback.
                holder.register(lifecycleHost, callback);
                return new ValueConsumer4(callback, 4);
            }
            case 4: {
                TraversableNode node = (TraversableNode) obj;
                DragAndDropNode dragTarget = (DragAndDropNode) node;
                DragAndDropNode dropTargetNode = (DragAndDropNode) this.second;
                // getClass() only forces a NullPointerException when second is null, before the
                // owner lookup.
                dropTargetNode.getClass();
                TraverseDescendantsAction result;
                // A node matches when the drag-and-drop manager of the drop target's owner is
                // interested in it and the event's root position lies inside it. The match goes
                // into the ValueRef in first and traversal is cancelled, so the first matching
                // descendant wins; otherwise the search goes on.
                if (DelegatableNodeKt.requireOwner(dropTargetNode).getDragAndDropManager().isInterestedTarget(dragTarget)
                        && DropGeometry.contains(dragTarget, DragAndDrop_androidKt.getPositionInRoot((DragAndDropEvent) this.third))) {
                    ((ValueRef) this.first).value = node;
                    result = TraverseDescendantsAction.CancelTraversal;
                } else {
                    result = TraverseDescendantsAction.ContinueTraversal;
                }
                return result;
            }
            case 5: {
                LayerScope layerScope = (LayerScope) obj;
                State stateValue = (State) this.first;
                // Each missing State falls back to 1, full size and fully opaque: second drives
                // both scale axes, first drives alpha despite the local name, and third supplies
                // the transform origin, else PackedOrigin.DEFAULT.
                float scale = 1.0f;
                State stateValue2 = (State) this.second;
                layerScope.setScaleX(stateValue2 != null ? ((Number) stateValue2.getValue()).floatValue() : 1.0f);
                layerScope.setScaleY(stateValue2 != null ? ((Number) stateValue2.getValue()).floatValue() : 1.0f);
                if (stateValue != null) {
                    scale = ((Number) stateValue.getValue()).floatValue();
                }
                layerScope.setAlpha(scale);
                State stateValue3 = (State) this.third;
                layerScope.setTransformOrigin(stateValue3 != null ? ((PackedOrigin) stateValue3.getValue()).packedValue : PackedOrigin.DEFAULT);
                return UnitResult.INSTANCE;
            }
            case 6: {
                PackedOrigin origin = null;
                StartAnchorHolder startHolder = (StartAnchorHolder) this.second;
                EndAnchorHolder endHolder = (EndAnchorHolder) this.third;
                // EnterExitState ordinals are PreEnter 0, Visible 1 and PostExit 2: entering
                // prefers the start anchor's position and falls back to the end anchor, visible
                // uses the origin captured in first, and exiting prefers the end anchor and falls
                // back to the start anchor.
                switch (((EnterExitState) obj).ordinal()) {
                    case 0:
                        LayoutSnapshot layoutInfo = startHolder.anchor.layoutInfo;
                        if (layoutInfo != null) {
                            origin = new PackedOrigin(layoutInfo.position);
                        } else {
                            LayoutSnapshot layoutInfo2 = endHolder.anchor.layoutInfo;
                            if (layoutInfo2 != null) {
                                origin = new PackedOrigin(layoutInfo2.position);
                            }
                        }
                        break;
                    case 1:
                        origin = (PackedOrigin) this.first;
                        break;
                    case 2:
                        LayoutSnapshot layoutInfo3 = endHolder.anchor.layoutInfo;
                        if (layoutInfo3 != null) {
                            origin = new PackedOrigin(layoutInfo3.position);
                        } else {
                            LayoutSnapshot layoutInfo4 = startHolder.anchor.layoutInfo;
                            if (layoutInfo4 != null) {
                                origin = new PackedOrigin(layoutInfo4.position);
                            }
                        }
                        break;
                    default:
                        // Only reached by an ordinal outside the three declared states.
                        throw new AppException2(0);
                }
                // When neither anchor has layout info, or first is null in the visible state, the
                // origin falls back to PackedOrigin.DEFAULT; a new PackedOrigin is returned either
                // way.
                long j = origin != null ? origin.packedValue : PackedOrigin.DEFAULT;
                return new PackedOrigin(j);
            }
            case 7: {
                FocusNode focusNode = (FocusNode) obj;
                Lambda lambdaBase = (Lambda) this.third;
                // The starting node is rejected before anything else, so it never reaches the
                // wrapped predicate; reaching the search root throws, and every other node gets
                // the wrapped function's Boolean.
                if (Checks.areEqual(focusNode, (FocusNode) this.first)) {
                    return false;
                }
                if (!Checks.areEqual(focusNode, ((FocusSearchHost) this.second).root)) {
                    return (Boolean) ((Function1) lambdaBase).invoke(focusNode);
                }
                throw new IllegalStateException("Focus search landed at the root.");
            }
            default: {
                // Any kind other than 0 to 7 lands here: the session in third is registered with
                // the holder for the lifecycle host, and a ValueConsumer4 tagged 13 wrapping it is
                // returned.
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                BackCallbackHolder holder = (BackCallbackHolder) this.second;
                LifecycleHost lifecycleHost = (LifecycleHost) this.first;
                BridgeSession session = (BridgeSession) this.third;
                holder.register(lifecycleHost, session);
                return new ValueConsumer4(session, 13);
            }
        }
    }
}
