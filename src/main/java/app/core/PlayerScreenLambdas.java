/*
 * Holds a single static composable lambda, built once at class load and reused by every caller.
 * When run, it either skips its group or renders one text taken from a string resource.
 */
package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * PlayerScreen's shared composable lambdas: the label of the autoplay countdown's cancel button.
 */
public final class PlayerScreenLambdas {
    public static final ComposableLambda buttonContent = ComposableLambdaKt.composableLambdaInstance(-1208537710, false, new Function3() {
        @Override
        public Object invoke(Object scope, Object obj, Object flags) {
            Composer composer = (Composer) obj;
            // It skips only when flags masked with 17 equal 16 and the composer allows skipping.
            // Flags of 16 can skip, while 17 or 0 always redraw.
            if ((((Number) flags).intValue() & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                TextComposable.text(ResultKt.h0(composer, R.string.player_autoplay_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    });
}
