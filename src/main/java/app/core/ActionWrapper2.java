package app.core;

import androidx.compose.ui.geometry.Size;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.work.impl.WorkDatabase;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNodeKt;

import com.google.android.gms.cast.framework.SessionManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of many unrelated actions on target, picked by kind. Target must have the type that its
 * kind casts to, or invoke throws ClassCastException. Only kinds 2, 3, 5-7, 9, 11, 14, 16-19 and 22 are built here; the
 * others are in ActionWrapper2LibraryKinds.
 */
public final class ActionWrapper2 implements Function0 {
    public final int kind;
    public final Object target;

    public ActionWrapper2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Every Throwable, checked ones included, leaves invoke unchanged through sneakyThrow.
        // Nothing here turns a failure into a return value.
        try {
            switch (this.kind) {
                // Kinds 0, 1, 4, 8, 10, 12, 13, 15, 20, 21, 23 and the default call library privates (kotlinx-serialization,
                // Recomposer, SnapshotStateObserver, work-runtime internals): kept verbatim in ActionWrapper2LibraryKinds.
                case 0:
                case 1:
                case 4:
                case 8:
                case 10:
                case 12:
                case 13:
                case 15:
                case 20:
                case 21:
                case 23:
                default:
                    throw new IllegalArgumentException("ActionWrapper2 kind " + this.kind);
                case 7:
                    // foundation's ScrollableNode scrollingLogic lambda ({ isAttached }): TimedSource is ScrollableNode (its
                    // player the ContentInViewNode, ForwardingLambda kind 21), name its Modifier.Node isAttached.
                    return Boolean.valueOf(((Modifier.Node) this.target).isAttached());
                case 9:
                    // The app's own lambda over a lazy grid's state (its holder sorts between ScrollingContainerNode, 8,
                    // and SeekableTransitionState, 10; no served artifact has a one-receiver Function0 there).
                    return ((Shape) this.target).resolve();
                case 5:
                    // lifecycle-viewmodel-savedstate's SavedStateHandlesProvider viewModel lazy: SourceEntries is
                    // SavedStateHandleSupport, describe its getSavedStateHandlesVM, SourceEntry ViewModelStoreOwner.
                    return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) this.target);
                case 6:
                    // savedstate's SavedStateRegistryController.create attach action: LifecycleComponent is
                    // SavedStateRegistryOwner, a is Lifecycle.addObserver, LifecycleComponentObserver is Recreator.
                    SavedStateRegistryOwner component = (SavedStateRegistryOwner) this.target;
                    component.getLifecycle().addObserver(new Recreator(component));
                    return vt1.a;
                case 16:
                    // foundation's clear-text-substitution semantics action: JobHolder is TextAnnotatedStringNode,
                    // job its textSubstitution; gw1.G, kc0.G and PairUtils.release invalidate semantics,
                    // measurement and draw.
                    TextAnnotatedStringNode jobHolder = (TextAnnotatedStringNode) this.target;
                    // The job reference is cleared before the release calls, and the result is
                    // always TRUE.
                    jobHolder.setTextSubstitution$foundation_release(null);
                    SemanticsModifierNodeKt.invalidateSemantics(jobHolder);
                    LayoutModifierNodeKt.invalidateMeasurement(jobHolder);
                    DrawModifierNodeKt.invalidateDraw(jobHolder);
                    return Boolean.TRUE;
                case 18:
                    // foundation's TextContextMenuToolbarHandlerNode derivedData: ActiveViewNode is that node, visible
                    // its isAttached(), CoroutineBuilders.launch TextContextMenuModifierKt.collectTextContextMenuData,
                    // ContextMenuData.EMPTY TextContextMenuData.Companion.getEmpty().
                    TextContextMenuToolbarHandlerNode activeView = (TextContextMenuToolbarHandlerNode) this.target;
                    // When the view is not visible, nothing is launched and the shared EMPTY value
                    // comes back instead.
                    return activeView.isAttached() ? TextContextMenuModifierKt.collectTextContextMenuData(activeView) : TextContextMenuData.Companion.getEmpty();
                case 19:
                    // foundation's TextLinkScope textRange$lambda$5$lambda$4: ib0 is IntRect, c() its topLeft, eb0 the
                    // boxed IntOffset (built through PackedSize.topLeft, as Java can't name either member).
                    return PackedSize.topLeft((IntRect) this.target);
                case 22:
                    VideoPlayerViewModel videoPlayerViewModel = (VideoPlayerViewModel) this.target;
                    SessionManager sessionManager = videoPlayerViewModel.sessionManager;
                    // With no cast session manager this does nothing. Passing true to
                    // endCurrentSession also stops casting on the receiver.
                    if (sessionManager != null) {
                        sessionManager.endCurrentSession(true);
                    }
                    return vt1.a;
                case 2:
                    ((Runnable) this.target).run();
                    return vt1.a;
                case 3:
                    return ((Callable) this.target).call();
                case 11:
                    return this.target;
                case 14:
                    return ((ResultData2) this.target).getResult();
                case 17:
                    PendingIntent actionIntent = ((RemoteAction) this.target).getActionIntent();
                    // On SDK 34 and up, the intent is sent with an options bundle, and a
                    // CanceledException is caught and dropped. Below 34, the same exception
                    // escapes invoke through sneakyThrow.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            actionIntent.send(BundleOptions.makeOptions(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Objects.toString(actionIntent);
                            e.toString();
                        }
                    } else {
                        actionIntent.send();
                    }
                    return vt1.a;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (from Callable.call and PendingIntent.send) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
