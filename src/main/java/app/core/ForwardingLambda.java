/*
 * Single-argument function whose body is chosen by kind, each applying an operation of the
 * captured target to the argument. Every kind fixes the target's and the argument's types, so a
 * mismatch fails with ClassCastException. Kinds cover saveability checks, recent-channel matching,
 * drag and scroll handling, layer scaling, state setters and several library lambdas. Most kinds
 * that only act return Unit.
 */
package app.core;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.dramerix.iptvverse.data.local.StoredRecentChannel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingLambda implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * The third argument is ignored; both constructors set the same two fields, with the
     * parameters in a different order.
     */
    public ForwardingLambda(int kind, Object target, Object unused) {
        this.kind = kind;
        this.target = target;
    }

    public ForwardingLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 1:
                SaveableStateRegistry saveableStateRegistry = (SaveableStateRegistry) this.target;
                // Without a registry every value counts as saveable.
                return Boolean.valueOf(saveableStateRegistry != null ? saveableStateRegistry.canBeSaved(arg) : true);
            case 11:
                StoredRecentChannel storedRecentChannel = (StoredRecentChannel) arg;
                ChannelInfo channelInfo = (ChannelInfo) this.target;
                // Matches a stored recent item with the same channel id whose type string is
                // exactly "TV"; areEqual treats two nulls as equal.
                return Boolean.valueOf(Intrinsics.areEqual(storedRecentChannel.getChannelId(), channelInfo.channelId) && Intrinsics.areEqual(storedRecentChannel.getItemTypeString(), "TV"));
            case 12:
                StoredRecentChannel recentChannel = (StoredRecentChannel) arg;
                ContentItem uiRecentChannel = (ContentItem) this.target;
                // Id and type name must match, and the parent series id must match as well only
                // for "SERIES". E.g. ids "7" with type MOVIE match whatever the parent ids are,
                // while two SERIES entries with parents "a" and "b" do not.
                return Boolean.valueOf(Intrinsics.areEqual(recentChannel.getChannelId(), uiRecentChannel.channelId) && Intrinsics.areEqual(recentChannel.getItemTypeString(), uiRecentChannel.itemType.name()) && (!Intrinsics.areEqual(recentChannel.getItemTypeString(), "SERIES") || Intrinsics.areEqual(recentChannel.getParentSeriesId(), uiRecentChannel.parentSeriesId)));
            case 2:
                // A null argument fails while unboxing.
                return ((KeyFilter) this.target).accepts(((Integer) arg).intValue());
            case 17:
                ((ChangeListener) this.target).onChanged((ChangeRecord) arg);
                // Passes the record on to the listener; the caller gets only Unit back.
                return Unit.INSTANCE;
            case 18:
                Database database = (Database) arg;
                Intrinsics.checkNotNullParameter(database, "db");
                ((AdsChecker) this.target).database = database;
                return Unit.INSTANCE;
            case 23:
                int index = ((Integer) arg).intValue();
                List list = (List) this.target;
                EntryType contentType = ((LazyEntry) list.get(index)).contentType;
                String key = ((LazyEntry) list.get(index)).key;
                // Joins the entry's type text and key with an underscore, e.g. a type printing as
                // X and key 42 give "X_42"; an index outside the list throws.
                return contentType + "_" + key;
            case 24:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) arg;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                Holder2 holder2 = (Holder2) this.target;
                // The state is read once per axis, and the same value goes to both axes, so the
                // scaling is uniform.
                graphicsLayerScope.setScaleX(((Number) holder2.scaleState.getValue()).floatValue());
                graphicsLayerScope.setScaleY(((Number) holder2.scaleState.getValue()).floatValue());
                return Unit.INSTANCE;
            case 8:
                float dragAmount = ((Float) arg).floatValue();
                DragController dragController = (DragController) this.target;
                int stepSize = dragController.flow.stepSize();
                FlowUtil flowUtil = dragController.flow;
                // Converts the drag distance into whole steps; a zero step size gives zero steps
                // instead of dividing by zero. E.g. step 40 and drag 90 give 2.25, rounded to 2.
                int roundToInt = CoroutineIntrinsics.roundToInt(stepSize != 0 ? dragAmount / flowUtil.stepSize() : 0.0f);
                // The new index is the current one plus those steps, passed through coerceIndex
                // before it is stored.
                flowUtil.indexState.setIntValue(flowUtil.coerceIndex(flowUtil.currentIndex() + roundToInt));
                return Unit.INSTANCE;
            case 19:
                ConnectionConfig connectionConfig = (ConnectionConfig) arg;
                Intrinsics.checkNotNullParameter(connectionConfig, "config");
                // Returns whatever connect yields for the config; a null config throws first.
                return ((ConnectionManager) this.target).connect(connectionConfig);
            case 21:
                Bounds bounds = (Bounds) arg;
                GraphicsNode graphicsNode = ((TimedSource) this.target).player;
                // The bounds are stored even when no redraw follows.
                graphicsNode.pendingBounds = bounds;
                // Only while the pending flag is set can a current shape that fails isValid
                // against lastShape mark the node dirty and invalidate it. The flag is then
                // cleared either way, so later bounds alone cause no redraw until it is set again.
                if (graphicsNode.pending) {
                    Rect currentShape = graphicsNode.currentShape();
                    if (currentShape != null && !graphicsNode.isValid(currentShape, graphicsNode.lastShape)) {
                        graphicsNode.dirty = true;
                        graphicsNode.invalidate();
                    }
                }
                graphicsNode.pending = false;
                return Unit.INSTANCE;
            case 22:
                Duration duration = (Duration) arg;
                SessionStore sessionStore = (SessionStore) this.target;
                // Wraps, in a new Duration, the store's addDuration of its base value, the
                // incoming milliseconds and its factor.
                return new Duration(sessionStore.addDuration(sessionStore.baseValue, duration.millis, sessionStore.factor));
            // Kinds 26-28 and the default are compose-runtime's primitive state setter lambdas, handed out by each
            // state's public component2().
            case 26:
                return ((androidx.compose.runtime.SnapshotMutableDoubleStateImpl) this.target).component2().invoke((Double) arg);
            case 27:
                return ((androidx.compose.runtime.SnapshotMutableFloatStateImpl) this.target).component2().invoke((Float) arg);
            case 28:
                return ((androidx.compose.runtime.SnapshotMutableIntStateImpl) this.target).component2().invoke((Integer) arg);
            // Kinds 3, 5, 9, 13 and 25 are the bodies of library lambdas that are private in the served jars: ktor's
            // mime-table pair (extension lowercased, then the type), a multipart part's header release on failure,
            // the websocket pinger's job cancel, kotlinx-serialization's descriptor element text and a contextual
            // serializer provider that hands back its serializer.
            case 3:
                // A null extension throws before any lowercasing.
                Intrinsics.checkNotNullParameter(arg, "ext");
                return new kotlin.Pair(io.ktor.util.TextKt.toLowerCasePreservingASCIIRules((String) arg), (io.ktor.http.ContentType) this.target);
            case 5:
                if (((Throwable) arg) != null) {
                    ((io.ktor.http.cio.HttpHeadersMap) ((io.ktor.http.cio.MultipartEvent.MultipartPart) this.target).getHeaders().getCompleted()).release();
                }
                return Unit.INSTANCE;
            case 9:
                ((kotlinx.coroutines.Job) this.target).cancel((java.util.concurrent.CancellationException) null);
                return Unit.INSTANCE;
            case 13: {
                kotlinx.serialization.descriptors.SerialDescriptor descriptor = (kotlinx.serialization.descriptors.SerialDescriptor) this.target;
                int element = ((Integer) arg).intValue();
                // E.g. element 0 named "id" whose descriptor is named "kotlin.Int" gives
                // "id:kotlin.Int".
                return descriptor.getElementName(element) + ":" + descriptor.getElementDescriptor(element).getSerialName();
            }
            case 25:
                Intrinsics.checkNotNullParameter(arg, "it");
                // The argument is only null-checked; the same serializer comes back for any value.
                return (kotlinx.serialization.KSerializer) this.target;
            // Kinds 0 and 20 are the lazy list's and the scroll state's scroll consumers: the list's Kotlin-internal
            // onScroll with the delta negated both ways, and ScrollState's public dispatchRawDelta, which runs its own.
            // Kind 4 is a movable content's anchor index, kind 15 the recomposer's read observer (both compose-runtime's
            // private lambdas, over Kotlin-internal and public members).
            case 0:
                return Float.valueOf(-((androidx.compose.foundation.lazy.LazyListState) this.target).onScroll$foundation_release(-((Float) arg).floatValue()));
            case 20:
                return Float.valueOf(((androidx.compose.foundation.ScrollState) this.target).dispatchRawDelta(((Float) arg).floatValue()));
            case 4:
                return Integer.valueOf(((androidx.compose.runtime.MovableContentState) this.target).getSlotTable$runtime().anchorIndex(((androidx.compose.runtime.MovableContentStateReference) arg).getAnchor$runtime()));
            case 15:
                ((androidx.compose.runtime.ControlledComposition) this.target).recordReadOf(arg);
                return Unit.INSTANCE;
            // Kinds 7 and 14 are kotlinx-serialization's ObjectSerializer and PolymorphicSerializer descriptor
            // lambdas: the private _annotations they set is what each serializer's public descriptor reports (the
            // originals stay in ForwardingLambdaLibraryKinds).
            case 7:
                ((kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) arg).setAnnotations(((kotlinx.serialization.internal.ObjectSerializer) this.target).getDescriptor().getAnnotations());
                // Only annotations are copied here; no elements are added.
                return Unit.INSTANCE;
            case 14: {
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) arg;
                kotlinx.serialization.PolymorphicSerializer serializer = (kotlinx.serialization.PolymorphicSerializer) this.target;
                // Adds a required "type" element, described as a string and carrying no
                // annotations.
                builder.element("type", kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                // The "value" element is a contextual descriptor with no elements, named after the
                // base class; e.g. base class Animal gives
                // kotlinx.serialization.Polymorphic<Animal>.
                builder.element("value", kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getSimpleName() + '>',
                        kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE, new kotlinx.serialization.descriptors.SerialDescriptor[0], empty -> Unit.INSTANCE), kotlin.collections.CollectionsKt.emptyList(), false);
                builder.setAnnotations(serializer.getDescriptor().getAnnotations());
                return Unit.INSTANCE;
            }
            // Kinds 6, 10 and 16 are the libraries' own lambdas over their private members
            // (ForwardingLambdaLibraryKinds); nothing here creates them.
            case 6: case 10:
            case 16:
                throw new IllegalArgumentException("ForwardingLambda kind " + this.kind);
            default:
                // Any kind not handled above lands here, so its target must be a long state.
                return ((androidx.compose.runtime.SnapshotMutableLongStateImpl) this.target).component2().invoke((Long) arg);
        }
    }
}
