/*
 * Zero-argument action that selects a channel. It writes the channel's name into the text state,
 * sets the error, selected and expanded states to null, and then passes the channel to onSelect.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ResetSelectionAction implements Function0 {
    public final ChannelInfo item;

    public final Function1 onSelect;

    public final MutableState textState;

    public final MutableState errorState;

    public final MutableState selectedState;

    public final MutableState expandedState;

    public ResetSelectionAction(
            ChannelInfo item,
            Function1 onSelect,
            MutableState textState,
            MutableState errorState,
            MutableState selectedState,
            MutableState expandedState) {
        this.item = item;
        this.onSelect = onSelect;
        this.textState = textState;
        this.errorState = errorState;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        ChannelInfo item = this.item;
        this.textState.setValue(item.name);
        this.errorState.setValue(null);
        this.selectedState.setValue(null);
        this.expandedState.setValue(null);
        // onSelect runs last, so it sees the states already reset.
        this.onSelect.invoke(item);
        return VoidResult.INSTANCE;
    }
}
