package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

/**
 * The navigation host's route callbacks (ComposeLambda8): kind 12, the main route's Downloads entry,
 * opens "downloads"; kind 17, the settings tab's My playlists, opens "my_playlists" (single-top); kind 15, the mini player's Back, leaves it, as kind 2 (ComposeLambda6: the category route's back)
 * and kind 16 (ComposeLambda5: the main screen's exit) do.
 */
public final class RefreshableCallback implements Function0 {
	public final NavHostController host;
	public final int kind;

	public RefreshableCallback(NavHostController host, int kind) {
		this.host = host;
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		if (kind == 12) {
			host.navigate("downloads", null, null);
		} else if (kind == 17) {
			host.navigate("my_playlists", new NavLambda(3));
		} else {
			host.popBackStack();
		}
		return Unit.INSTANCE;
	}
}
