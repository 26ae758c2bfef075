/*
 * A Function1 that serves many small navigation and UI callbacks; the kind passed to the
 * constructor picks which one. Kinds 0 to 2 build screen enter and exit transitions. The
 * NavOptionsBuilder kinds launch single-top and may pop back to a route, and the PopUpToBuilder
 * kinds make that pop inclusive. The remaining kinds cover drawing, composition locals and ktor
 * builder defaults. The argument's type must match the kind, or the cast throws
 * ClassCastException.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import io.ktor.client.request.HttpRequestBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavLambda implements Function1 {
    public final int switching_field;

    public NavLambda(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0:
                // All three transitions use tweens from AnimationSpecs.tween$default(300, 0, null,
                // 6). Kind 1 adds an offset enter and kind 2 an offset exit, each shaped by a
                // TransitionLambda.
                return Transitions.enter(AnimationSpecs.tween$default(300, 0, null, 6), 2);
            case 1:
                return Transitions.enter(AnimationSpecs.tween$default(300, 0, null, 6), 2).plus(Transitions.enterWithOffset(AnimationSpecs.tween$default(300, 0, null, 6), new TransitionLambda(27)));
            case 2:
                return Transitions.exit(AnimationSpecs.tween$default(300, 0, null, 6), 2).plus(Transitions.exitWithOffset(AnimationSpecs.tween$default(300, 0, null, 6), new TransitionLambda(25)));
            case 3:
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 4:
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 5:
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 6:
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 7: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                // Pops back to my_playlists and removes that entry too through kind 8, then
                // launches single-top.
                builder.popUpTo("my_playlists", new NavLambda(8));
                builder.setLaunchSingleTop(true);
                return unit;
            }
            case 8:
                ((PopUpToBuilder) obj).setInclusive(true);
                return unit;
            case 9: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                // Kinds 9 and 10 both pop back to player inclusively, through kinds 13 and 12.
                builder.popUpTo("player", new NavLambda(13));
                builder.setLaunchSingleTop(true);
                return unit;
            }
            case 10: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                builder.popUpTo("player", new NavLambda(12));
                builder.setLaunchSingleTop(true);
                return unit;
            }
            case 11:
                ((PopUpToBuilder) obj).setInclusive(true);
                return unit;
            case 12:
                ((PopUpToBuilder) obj).setInclusive(true);
                return unit;
            case 13:
                ((PopUpToBuilder) obj).setInclusive(true);
                return unit;
            case 14:
                ((PopUpToBuilder) obj).setInclusive(true);
                return unit;
            case 15:
                ((Boolean) obj).booleanValue();
                return unit;
            case 16:
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 17:
                ((PopUpToBuilder) obj).setInclusive(true);
                return unit;
            case 18:
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 20:
                // Returns its argument unchanged, cast to Value.
                return (Value) obj;
            case 21: {
                // Kinds 21 and 24 only cast their argument and return Unit.
                TextFieldScope scope = (TextFieldScope) obj;
                int defaultFlags = TextFieldFlags.DEFAULT;
                return unit;
            }
            case 23:
                ((ContentDrawScope) obj).drawContent();
                return unit;
            case 24: {
                TargetNode node = (TargetNode) obj;
                return unit;
            }
            case 25: {
                Object locals;
                // Devices with the leanback feature, which Android TV reports, get
                // ComputedLocals.LocalFallback; all others get PhoneLocals.INSTANCE.
                if (!((Context) ((CompositionLocalAccessorScope) obj).getCurrentValue(AndroidCompositionLocals_androidKt.getLocalContext())).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    ScrollPolicy.INSTANCE.getClass();
                    locals = PhoneLocals.INSTANCE;
                } else {
                    locals = ComputedLocals.LocalFallback;
                }
                return locals;
            }
            // Kind 19 is ktor's AsciiCharTree key length (the private AsciiCharTree.Companion.build$lambda$0, { it.length }).
            case 19:
                return ((CharSequence) obj).length();
            // Kind 22 is ktor's BodyProgress plugin body (NavLambdaLibraryKinds); the app creates none.
            case 22:
                throw new IllegalArgumentException("NavLambda kind " + this.switching_field);
            // Kinds 26 and above are the empty default blocks of ktor's websocket builders (BuildersCioKt's private
            // webSocketRawSession$lambda$0, webSocketRaw$lambda$0, wsRaw$lambda$0, wssRaw$lambda$0).
            default:
                HttpRequestBuilder request = (HttpRequestBuilder) obj;
                return unit;
        }
    }
}
