/*
 * Dialog fragment that builds its dialog in onCreateDialog and keeps it in the dialog field so
 * that later lifecycle callbacks can reach it. enableDynamicGroup picks the dialog type and
 * decides which calls the other callbacks make. The dialog field stays null until onCreateDialog
 * runs, which is why both onConfigurationChanged and onStop check it before use.
 */
package app.core;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class MediaRouteDialogFragment extends DialogFragment {
    public RouteDialog dialog;
    public final boolean enableDynamicGroup;

    public RouteController mediaRouteDialogController;

    public MediaRouteDialogFragment() {
        this.enableDynamicGroup = false;
        // Lets the shown dialog be cancelled, for example with the back key.
        setCancelable(true);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        RouteDialog dialog = this.dialog;
        if (dialog != null) {
            if (this.enableDynamicGroup) {
                ((GroupRouteDialog) dialog).refreshLayout();
            } else {
                ((androidx.mediarouter.app.e) dialog).q();
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        if (this.enableDynamicGroup) {
            GroupRouteDialog groupDialog = new GroupRouteDialog(getContext());
            this.dialog = groupDialog;
            // The controller is attached before the dialog is returned, so it is in place before
            // the framework shows the dialog.
            groupDialog.setRouteController(this.mediaRouteDialogController);
        } else {
            this.dialog = new androidx.mediarouter.app.e(getContext());
        }
        return this.dialog;
    }

    @Override
    public final void onStop() {
        super.onStop();
        RouteDialog dialog = this.dialog;
        // Only the standard dialog gets this stop call; a group dialog is left untouched.
        if (dialog != null && !this.enableDynamicGroup) {
            ((androidx.mediarouter.app.e) dialog).h(false);
        }
    }
}
