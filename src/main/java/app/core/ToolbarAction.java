package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * ActionModeTextToolbar's callbacks. Kind 0 runs the snapshot observer's change commands on the
 * view's thread (directly when already on it, else posted); kind 1 (a read of the menu data
 * changed) invalidates the action mode's menu; kind 2 (a read of the bounds changed) invalidates
 * its content rect.
 */
public final class ToolbarAction extends Lambda implements Function1 {
    private final ActionModeTextToolbar toolbar;
    private final int kind;

    public ToolbarAction(ActionModeTextToolbar toolbar, int kind) {
        super(1);
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        ActionMode mode = toolbar.actionMode;
        switch (kind) {
            case 0:
                Function0 command = (Function0) arg;
                Handler handler = toolbar.view.getHandler();
                if (handler == null || handler.getLooper() == Looper.myLooper()) {
                    command.invoke();
                } else {
                    handler.post(command::invoke);
                }
                break;
            case 1:
                if (mode != null) {
                    mode.invalidate();
                }
                break;
            default:
                if (mode != null && Build.VERSION.SDK_INT >= 23) {
                    mode.invalidateContentRect();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
