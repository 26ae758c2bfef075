package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {
	public final int kind;
	public final Refreshable host;
	public final PlayerViewModel target;
	
	public InvokeAction(PlayerViewModel target, Refreshable host, int kind) {
		this.kind = kind;
		this.target = target;
		this.host = host;
	}
	
	/**
	 * Kind 0 resets the model and refreshes the host; any other kind enters full screen if needed,
	 * then navigates to "player".
	 */
	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				PlayerViewModel model = target;
				model.reset();
				host.refresh();
				return Unit.INSTANCE;
				
			default:
				PlayerViewModel viewModel = target;
				if (!((PlayerUiState) viewModel.uiState.getValue()).isFullScreen) {
					viewModel.enterFullScreen();
				}
				final NavLambda navLambda = new NavLambda(18);
				host.navigate("player", navLambda);
				return Unit.INSTANCE;
		}
	}
}
