/*
 * Starts a text-toolbar session for a view as a coroutine under one shared MutatorMutex. The
 * constructor keeps the view, an input-handling function and a scope-supplying function. It then
 * builds the mutex, a SnapshotStateObserver whose change callback is a ToolbarAction with code 0,
 * and show and hide ToolbarActions with codes 1 and 2. startSession wraps a ShowToolbarTask for
 * the given ResourceLookup in a ScopedJobRunner tied to that same mutex, so every session started
 * on this instance goes through it.
 */
package app.core;

import android.view.ActionMode;
import android.view.View;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class ActionModeTextToolbar implements Handler2 {
    public final View view;
    public final Function1 inputHandler;
    public final Function0 scope;
    public ActionMode actionMode;
    public final MutatorMutex flowCollector;
    public final SnapshotStateObserver snapshotObserver;
    public TextActionCallback menuCallback;
    public final ToolbarAction showCallback;
    public final ToolbarAction hideCallback;

    public ActionModeTextToolbar(final View view, final Function1 inputHandler, final Function0 scope) {
        this.view = view;
        this.inputHandler = inputHandler;
        this.scope = scope;
        this.flowCollector = new MutatorMutex();
        this.snapshotObserver = new SnapshotStateObserver(new ToolbarAction(this, 0));
        this.showCallback = new ToolbarAction(this, 1);
        this.hideCallback = new ToolbarAction(this, 2);
    }

    @Override // app.core.Handler2
    public final Object startSession(final ResourceLookup service, final SuspendLambda suspendBlock) {
        final ShowToolbarTask task = new ShowToolbarTask(this, service, null);
        final MutatePriority priority = MutatePriority.Default;
        // coroutineScope returns COROUTINE_SUSPENDED when the runner has to wait. That marker is
        // handed back unchanged so the caller suspends too, and any other result is replaced by
        // Unit.
        final Object objM = CoroutineScopeKt.coroutineScope(new ScopedJobRunner(this.flowCollector, task, null), suspendBlock);
        return objM == CoroutineSingletons.COROUTINE_SUSPENDED ? objM : UnitValue.INSTANCE;
    }
}
