/*
 * Re-invokes one of two detail screens with the arguments it captured. Given a Composer and an
 * Integer, it calls MovieDetailScreen when kind is 0 and SeriesDetailScreen for any other kind.
 * Both calls pass the same six stored values in the same order. The incoming Integer is ignored
 * apart from a null check, and the stored flags, not that Integer, decide the changed mask handed
 * to the screen.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int kind;
    public final String title;
    public final PlayerViewModel state;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final IptvViewModel modifier;
    public final AuthUiState content;
    public final int flags;

    public ComposableWrapper(String str, PlayerViewModel playerViewModel, Function0 function0, Function0 function02, IptvViewModel iptvViewModel, AuthUiState authUiState, int i, int i2) {
        // Selects the screen: 0 means MovieDetailScreen, and every other value means
        // SeriesDetailScreen.
        this.kind = i2;
        this.title = str;
        this.state = playerViewModel;
        this.onClick = function0;
        this.onLongClick = function02;
        this.modifier = iptvViewModel;
        this.content = authUiState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set before updateChangedFlags, so the screen is always called with that
                // bit forced on; for example, stored flags 6 become 7 before the update.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String str = this.title;
                PlayerViewModel playerViewModel = this.state;
                Function0 function0 = this.onClick;
                Function0 function02 = this.onLongClick;
                IptvViewModel iptvViewModel = this.modifier;
                AuthUiState authUiState = this.content;
                MovieDetailScreenKt.MovieDetailScreen(str, playerViewModel, function0, function02, iptvViewModel, authUiState, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String str2 = this.title;
                PlayerViewModel playerViewModel2 = this.state;
                Function0 function03 = this.onClick;
                Function0 function04 = this.onLongClick;
                IptvViewModel iptvViewModel2 = this.modifier;
                AuthUiState authUiState2 = this.content;
                SeriesDetailScreenKt.SeriesDetailScreen(str2, playerViewModel2, function03, function04, iptvViewModel2, authUiState2, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
