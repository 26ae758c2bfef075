/*
 * No-argument callback whose behaviour is chosen by kind. Kind 0 resets the player view model and
 * pops the navigation back stack. Any other kind switches the player to full screen and then
 * navigates to the "player" route with extra navigation options.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

public final class InvokeAction implements Function0 {
	public final int kind;
	public final NavHostController host;
	public final PlayerViewModel target;
	
	public InvokeAction(PlayerViewModel target, NavHostController host, int kind) {
		this.kind = kind;
		this.target = target;
		this.host = host;
	}
	
	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				PlayerViewModel model = target;
				model.reset();
				host.popBackStack();
				return Unit.INSTANCE;
				
			default:
				PlayerViewModel viewModel = target;
				// The full-screen flag is checked first so that enterFullScreen is not called
				// again when the UI state already reports full screen.
				if (!((PlayerUiState) viewModel.uiState.getValue()).isFullScreen) {
					viewModel.enterFullScreen();
				}
				final NavLambda navLambda = new NavLambda(18);
				host.navigate("player", navLambda);
				return Unit.INSTANCE;
		}
	}
}
