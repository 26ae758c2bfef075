package app.core;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * The content-type picker's categories callback (ComposeSlot mode 2): kind 0 hands the player's current content type
 * to the screen's callback, which opens that type's categories.
 */
public final class ChannelPickHandler implements NoArgFunction {
    public final Function1 callback;
    public final State uiState;
    public final int kind;

    public ChannelPickHandler(Function1 callback, State uiState, int kind) {
        this.callback = callback;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(((PlayerUiState) this.uiState.getValue()).contentType);
        return UnitResult.INSTANCE;
    }
}
