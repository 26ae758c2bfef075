/*
 * Composable content for the channel management screen, built as one Function2 that takes a
 * Composer and changed flags. The default kind draws a surface with the theme's medium shape,
 * background color and elevation 6. Its content is a kind 0 copy of this object that carries every
 * captured field. Kind 0 lays out the screen scaffold with a top bar, a bottom bar and a body,
 * each wrapped in a remembered composable lambda. sharedState goes to both the bottom bar and the
 * body, and onClick to both bars, so changes made in one part are seen by the others.
 */
package app.core;

import android.content.Context;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Shapes;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements Function2 {
    public final int kind;
    public final CredentialSelection channelState;
    public final boolean enabled;
    public final Function0 onClick;
    public final AuthViewModel viewModel;
    public final Context context;
    public final MutableState sharedState;
    public final Function1 onStateChange;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;

    public SettingsContent(CredentialSelection channelState, boolean enabled, Function0 onClick, AuthViewModel viewModel,
            Context context, MutableState sharedState, Function1 onStateChange, MutableState firstState,
            MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState,
            int kind) {
        this.kind = kind;
        this.channelState = channelState;
        this.enabled = enabled;
        this.onClick = onClick;
        this.viewModel = viewModel;
        this.context = context;
        this.sharedState = sharedState;
        this.onStateChange = onStateChange;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // When the low two bits of the changed flags equal 2 and the composer reports
                // skipping, the whole group is skipped and nothing below runs.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace events are emitted only while a trace is running, and each start is
                    // matched by an end further down.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-492614516, changed, -1, "com.dramerix.iptvverse.ui.screens.ManageChannelsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:2212)");
                    }
                    CredentialSelection channelState = this.channelState;
                    boolean enabled = this.enabled;
                    Function0 onClick = this.onClick;
                    // Each bar is remembered as a composable lambda under its own fixed key and
                    // handed to the scaffold rather than composed here.
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-218745784, true,
                            new ComposeLambda5(5, channelState, enabled, onClick), composer, 54);
                    ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(374742887, true,
                            new ChannelsBottomBar(this.viewModel, channelState, this.context, this.onClick, this.sharedState),
                            composer, 54);
                    // The scaffold receives the top bar, bottom bar and body as slots. The body
                    // lambda gets the state-change callback, the five numbered states and
                    // sharedState.
                    ScreenScaffold.show(null, topBar, bottomBar, null, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(-1454726691, true,
                                    new ManageChannelsBody(this.onStateChange, this.firstState, this.secondState,
                                            this.thirdState, this.fourthState, this.sharedState, this.fifthState),
                                    composer, 54),
                            composer, 805306800, 505);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                // This is the same skip rule as in kind 0.
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(267069041, changed2, -1, "com.dramerix.iptvverse.ui.screens.ManageChannelsScreen.<anonymous> (SettingsScreen.kt:2206)");
                    }
                    Modifier fillElement = androidx.compose.foundation.layout.c.c;
                    // Reading the theme's shapes and color scheme is wrapped in its own trace
                    // events, separate from the outer ones.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(419509830, 0, -1, "androidx.compose.material3.MaterialTheme.<get-shapes> (MaterialTheme.kt:99)");
                    }
                    Shapes shapes = MaterialTheme.INSTANCE.getShapes(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    CornerBasedShape shape = shapes.getMedium();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    // The color scheme comes from the composition local, and only its background
                    // color is used.
                    ColorScheme colorScheme = (ColorScheme) composer2.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    long background = colorScheme.background;
                    float elevation = 6;
                    // The kind 0 copy carries every field, so the scaffold sees exactly the values
                    // this surface captured.
                    SettingsContent settingsContent = new SettingsContent(this.channelState, this.enabled, this.onClick,
                            this.viewModel, this.context, this.sharedState, this.onStateChange, this.firstState,
                            this.secondState, this.thirdState, this.fourthState, this.fifthState, 0);
                    // The kind 0 lambda is remembered under the same key kind 0 uses for its trace
                    // event, and the surface composes it as its content.
                    Surfaces.surface(fillElement, shape, background, 0L, elevation, 0.0f, null,
                            ComposableLambdaKt.rememberComposableLambda(-492614516, true, settingsContent, composer2, 54),
                            composer2, 12607494, 104);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
        }
    }
}
