package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A no-argument callback that hands a fixed argument to a one-argument one. Kind 3 is the player rail's dismiss
 * (PlayerControlsAnimatedContent): the player's exit callback, told the player was not fullscreen. Kind 2 is the
 * server problem screen's retry (PlayerScaffoldContent): the player screen's retry callback, told false.
 */
public final class ParamLambda implements Function0 {
    public final int kind;
    public final Function1 target;

    public ParamLambda(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        this.target.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
