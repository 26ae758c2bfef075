/*
 * Tracks where a layout element sits and keeps a disposable handle from handleFactory positioned
 * there. onPositioned stores layout info in inputState; getOffset derives an offset from it
 * lazily, and updateOffset combines that with the offset positionProvider computes for the current
 * density, dismissing the handle when either is unspecified and creating or updating it otherwise.
 * Once a handle exists, notifyOffsetChanged reports its size in dp through onOffsetChange whenever
 * that size changes. onAttach opens an event channel that draw signals after drawing content, and
 * starts FrameClockLoop on the node's scope.
 */
package app.core;

import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class PositionTracker extends BaseView implements ObserverNode, CallbackType, SemanticsNode, PositionAwareNode {
    public HandleFactory handleFactory;
    public DisposableHandle handle;
    public final MutableState inputState;
    public ReceiveChannel eventChannel;
    public long currentOffset;
    public EpgRepository positionProvider;
    public SizeCallback onOffsetChange;
    public State offsetState;
    public PackedSize lastSize;
    public View view;
    public Density density;

    public PositionTracker(EpgRepository epgRepository, SizeCallback sizeCallback, HandleFactory factory) {
        this.positionProvider = epgRepository;
        this.onOffsetChange = sizeCallback;
        this.handleFactory = factory;
        // neverEqualPolicy makes each setValue count as a change even for an equal LayoutInfo, so
        // readers of inputState rerun on every placement.
        this.inputState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
        // Starts at the unspecified sentinel until updateOffset computes a real offset.
        this.currentOffset = 9205357640488583168L;
    }

    @Override
    public final void onAttach() {
        onObservedReadsChanged();
        // A fresh channel is made on every attach; draw sends to it only once it exists.
        this.eventChannel = ChannelFactory.create(0, 7, null);
        // UNDISPATCHED runs the loop within this call until its first suspension rather than
        // posting it.
        CoroutineLauncher.launch(coroutineScope(), null, StartMode.UNDISPATCHED, new FrameClockLoop(this, null), 1);
    }

    @Override
    public final void onDetach() {
        // Dismissing and clearing the handle means the next valid updateOffset builds a new one
        // through createHandle.
        DisposableHandle disposableHandle = this.handle;
        if (disposableHandle != null) {
            ((Disposable) disposableHandle).dismiss();
        }
        this.handle = null;
    }

    public final long getOffset() {
        if (this.offsetState == null) {
            // The derived state is created on first read and then reused, recalculating only when
            // the state it reads changes.
            this.offsetState = SnapshotStateKt.derivedStateOf(new TrackerCallback(this, 2));
        }
        State state = this.offsetState;
        return state != null ? ((Duration) state.getValue()).value : 9205357640488583168L;
    }

    public final void createHandle() {
        // Dismissing any current handle first leaves at most one handle alive; view and density
        // are looked up once and then cached.
        DisposableHandle disposableHandle = this.handle;
        if (disposableHandle != null) {
            ((Disposable) disposableHandle).dismiss();
        }
        View view = this.view;
        if (view == null) {
            view = ViewLookup.requireView(this);
        }
        this.view = view;
        Density density = this.density;
        if (density == null) {
            density = ViewLookup.requireDensity(this);
        }
        this.density = density;
        this.handle = this.handleFactory.create(view, density);
        notifyOffsetChanged();
    }

    public final void updateOffset() {
        Density density = this.density;
        if (density == null) {
            density = ViewLookup.requireDensity(this);
            this.density = density;
        }
        long offset = ((Duration) this.positionProvider.invoke(density)).value;
        // 9205357640488583168L packs two NaN floats and marks an unspecified offset
        if ((offset & 9223372034707292159L) == 9205357640488583168L || (9223372034707292159L & getOffset()) == 9205357640488583168L) {
            this.currentOffset = 9205357640488583168L;
            DisposableHandle disposableHandle = this.handle;
            if (disposableHandle != null) {
                ((Disposable) disposableHandle).dismiss();
                return;
            }
            return;
        }
        // Both offsets are valid here, so they are combined and the result is stored before the
        // handle is moved to it.
        long newOffset = Duration.combine(getOffset(), offset);
        this.currentOffset = newOffset;
        if (this.handle == null) {
            createHandle();
        }
        DisposableHandle disposableHandle = this.handle;
        if (disposableHandle != null) {
            disposableHandle.update(newOffset, 9205357640488583168L);
        }
        notifyOffsetChanged();
    }

    public final void notifyOffsetChanged() {
        DisposableHandle disposableHandle = this.handle;
        if (disposableHandle == null) {
            return;
        }
        Density density = this.density;
        if (density == null) {
            return;
        }
        Disposable disposable = (Disposable) disposableHandle;
        long size = disposable.size();
        PackedSize previous = this.lastSize;
        // The callback fires on the first report or when the packed size differs from the last one
        // sent, so repeated calls with an unchanged size stay silent.
        if (previous == null || size != previous.value) {
            this.onOffsetChange.invoke(new SizeValue(density.pxSizeToDpSize(DelayKt.toSize(disposable.size()))));
            long newSize = disposable.size();
            this.lastSize = new PackedSize(newSize);
        }
    }

    @Override
    public final void draw(DrawScope drawScope) {
        drawScope.drawContent();
        kotlinx.coroutines.channels.SendChannel channel = (kotlinx.coroutines.channels.SendChannel) this.eventChannel;
        if (channel != null) {
            // trySend never suspends, so draw never waits on the channel.
            ChannelFactory.trySend(channel, Unit.INSTANCE);
        }
    }

    @Override
    public final void onPositioned(LayoutInfo layoutInfo) {
        this.inputState.setValue(layoutInfo);
    }

    @Override
    public final void onObservedReadsChanged() {
        ReadObserver.observe(this, new TrackerCallback(this, 0));
    }

    @Override
    public final void applySemantics(StateScope stateScope) {
        stateScope.set(MagnifierSupport.magnifierPositionKey, new TrackerCallback(this, 1));
    }
}
