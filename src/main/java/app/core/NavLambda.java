package app.core;

import android.content.Context;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.websocket.cio.BuildersCioKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.cio.internals.AsciiCharTree;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class stands in for many lambdas, chosen by switching_field. The case numbers must stay in
 * step with every place that constructs it.
 */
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
                // Transitions use a 300 ms tween with zero delay.
                return NavTransitions.fadeIn$default(AnimationSpecs.tween$default(300, 0, null, 6), 2);
            case 1:
                // Entering fades in and slides in using offset lambda 27. Exiting fades out and
                // slides out using offset lambda 25.
                return NavTransitions.fadeIn$default(AnimationSpecs.tween$default(300, 0, null, 6), 2).plus(NavTransitions.slideIntoContainer$default(AnimationSpecs.tween$default(300, 0, null, 6), new OffsetLambda(27)));
            case 2:
                return NavTransitions.fadeOut(AnimationSpecs.tween$default(300, 0, null, 6), 2).plus(NavTransitions.slideOutOfContainer$default(AnimationSpecs.tween$default(300, 0, null, 6), new OffsetLambda(25)));
            // Cases 3 to 6, 16 and 18 only make navigation single-top.
            case 3:
                ((NavOptionsBuilder) obj).launchSingleTop = true;
                return unit;
            case 4:
                ((NavOptionsBuilder) obj).launchSingleTop = true;
                return unit;
            case 5:
                ((NavOptionsBuilder) obj).launchSingleTop = true;
                return unit;
            case 6:
                ((NavOptionsBuilder) obj).launchSingleTop = true;
                return unit;
            case 7: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                // Pops back to "my_playlists" and removes it too, because case 8 sets inclusive.
                builder.popUpTo("my_playlists", new NavLambda(8));
                builder.launchSingleTop = true;
                return unit;
            }
            case 8:
                ((PopUpToBuilder) obj).inclusive = true;
                return unit;
            case 9: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                // Pops "player" inclusively through case 13. Case 10 does the same through case
                // 12.
                builder.popUpTo("player", new NavLambda(13));
                builder.launchSingleTop = true;
                return unit;
            }
            case 10: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                builder.popUpTo("player", new NavLambda(12));
                builder.launchSingleTop = true;
                return unit;
            }
            case 11:
                ((PopUpToBuilder) obj).inclusive = true;
                return unit;
            case 12:
                ((PopUpToBuilder) obj).inclusive = true;
                return unit;
            case 13:
                ((PopUpToBuilder) obj).inclusive = true;
                return unit;
            case 14:
                ((PopUpToBuilder) obj).inclusive = true;
                return unit;
            // The argument is unboxed and ignored. A non-Boolean argument throws
            // ClassCastException.
            case 15:
                ((Boolean) obj).booleanValue();
                return unit;
            case 16:
                ((NavOptionsBuilder) obj).launchSingleTop = true;
                return unit;
            case 17:
                ((PopUpToBuilder) obj).inclusive = true;
                return unit;
            case 18:
                ((NavOptionsBuilder) obj).launchSingleTop = true;
                return unit;
            case 19:
                return AsciiCharTree.Companion.a((CharSequence) obj);
            case 20:
                return (Value) obj;
            case 21: {
                TextFieldScope scope = (TextFieldScope) obj;
                int defaultFlags = TextFieldFlags.DEFAULT;
                return unit;
            }
            case 22:
                return BodyProgressKt.a((ClientPluginBuilder) obj);
            case 23:
                ((DrawScope) obj).drawContent();
                return unit;
            case 24: {
                TargetNode node = (TargetNode) obj;
                return unit;
            }
            case 25: {
                Object locals;
                // Devices reporting the leanback feature get the fallback locals. All other
                // devices get the phone locals.
                if (!((Context) ((CompositionLocalAccessorScope) obj).getCurrentValue(AndroidCompositionLocals_androidKt.getLocalContext())).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    PhoneLocalsHolder.INSTANCE.getClass();
                    locals = PhoneLocals.INSTANCE;
                } else {
                    locals = ComputedLocals.LocalFallback;
                }
                return locals;
            }
            case 26:
                return BuildersCioKt.a((HttpRequestBuilder) obj);
            case 27:
                return BuildersCioKt.f((HttpRequestBuilder) obj);
            case 28:
                return BuildersCioKt.b((HttpRequestBuilder) obj);
            // Every unlisted value, including 29 and above, lands here.
            default:
                return BuildersCioKt.c((HttpRequestBuilder) obj);
        }
    }
}
