package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The video player's callbacks on its controller (VideoPlayerBox, SwitchLambda's OK button): kind
// 2 is a tap on the loading overlay, which shows or hides the controls; kind 3 closes the video
// stats panel; kinds 4 and 5 close the message dialog (a dismiss, the OK button).
public final class PlayerControllerAction implements Function0 {
    public final PlayerController2 controller;
    public final int kind;

    public PlayerControllerAction(PlayerController2 controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                this.controller.onToggle();
                break;
            case 3:
                this.controller.toggleVideoStats();
                break;
            default:
                this.controller.message.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
