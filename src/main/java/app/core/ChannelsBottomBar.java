package app.core;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The visible-channels screen's bottom bar (SettingsContent's Scaffold): Revert all and Save for the portal, with the
 * visible channels of each category opened (category id to channel ids).
 */
public final class ChannelsBottomBar implements Function2 {
    public final AuthViewModel viewModel;
    public final CredentialSelection portal;
    public final Context context;
    public final Function0 onClose;
    public final MutableState visibleChannels;

    public ChannelsBottomBar(AuthViewModel viewModel, CredentialSelection portal, Context context, Function0 onClose, MutableState visibleChannels) {
        this.viewModel = viewModel;
        this.portal = portal;
        this.context = context;
        this.onClose = onClose;
        this.visibleChannels = visibleChannels;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SettingsScreenKt.ManageChannelsBottomBar(this.viewModel, this.portal, this.context, this.onClose, this.visibleChannels, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
