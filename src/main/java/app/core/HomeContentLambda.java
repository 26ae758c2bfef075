/*
 * Emits one of two closely matching panels as a composable body. invoke receives the Composer and
 * the changed bitmask and skips when nothing changed. Otherwise it builds a size modifier,
 * attaches a remembered key handler and opens a box layout node for them. It then places a
 * rounded, elevated Surface inside that node, whose content lambda receives the captured playlist
 * item, focus requester, context, coroutine scope, view model and states. The variant field
 * decides which content class and which KeyHandler mode are used. The MutableState fields are
 * shared with that content, so the key handler and the content see the same focused state object.
 */
package app.core;

import androidx.compose.foundation.shape.RoundedCornerShape;
import app.core.CA;
import app.core.Hy0;
import app.core.Uz;
import app.core.h21;
import app.core.jR;
import app.core.lc0;
import app.core.oA;
import app.core.pA;
import app.core.vt1;

import android.content.Context;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Holds every value the panel needs as final fields, so each invoke reads the same captured
 * objects; the constructor takes variant as its last argument.
 */
public final class HomeContentLambda implements Function2 {
    /**
     * 0 selects the HomeSettingsContent panel with KeyHandler mode 1; any other value selects
     * PortalSettingsContent with KeyHandler mode 3.
     */
    public final int variant;
    /**
     * Chooses the size fraction: true passes 0.5 into the size modifier, false passes 0.9.
     */
    public final boolean compact;
    /**
     * hovered and focused go into the remembered KeyHandler; focused is also forwarded to the
     * content lambda, so both read and write one state object.
     */
    public final MutableState hovered;
    public final MutableState focused;
    /**
     * listState through actions are never read in this class; they are only handed on to the
     * content lambda.
     */
    public final PlaylistItem listState;
    public final FocusRequester callbacks;
    public final boolean enabled;
    public final State scrollState;
    public final Context context;
    public final CoroutineScope navigator;
    public final AuthViewModel actions;
    /**
     * selectedState through retryState are likewise only forwarded, in a fixed order that must
     * match the content constructors' parameter order.
     */
    public final MutableState selectedState;
    public final MutableState focusState;
    public final MutableState pageState;
    public final MutableState loadState;
    public final MutableState errorState;
    public final MutableState titleState;
    public final MutableState itemState;
    public final MutableState rowState;
    public final MutableState visibleState;
    public final MutableState retryState;

    public HomeContentLambda(boolean compact, MutableState hovered, MutableState focused, PlaylistItem listState, FocusRequester callbacks, boolean enabled, State scrollState, Context context, CoroutineScope navigator, AuthViewModel actions, MutableState selectedState, MutableState focusState, MutableState pageState, MutableState loadState, MutableState errorState, MutableState titleState, MutableState itemState, MutableState rowState, MutableState visibleState, MutableState retryState, int variant) {
        this.variant = variant;
        this.compact = compact;
        this.hovered = hovered;
        this.focused = focused;
        this.listState = listState;
        this.callbacks = callbacks;
        this.enabled = enabled;
        this.scrollState = scrollState;
        this.context = context;
        this.navigator = navigator;
        this.actions = actions;
        this.selectedState = selectedState;
        this.focusState = focusState;
        this.pageState = pageState;
        this.loadState = loadState;
        this.errorState = errorState;
        this.titleState = titleState;
        this.itemState = itemState;
        this.rowState = rowState;
        this.visibleState = visibleState;
        this.retryState = retryState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both cases run the same steps and differ only in trace key, KeyHandler mode, content
        // class and the key given to rememberComposableLambda.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // When the low two bits of changed equal 2 and the composer allows skipping, the
                // whole group is skipped and the earlier output stays; any other value, e.g.
                // changed = 0 or 3, falls through and recomposes.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace calls happen only while a trace is in progress and pair with the
                    // traceEventEnd at the end of this branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2006682948, changed, -1, "com.dramerix.iptvverse.ui.screens.HomeContentArea.<anonymous> (MainScreen.kt:2002)");
                    }
                    // Example: a non-compact panel passes 0.9 here, a compact one 0.5; the
                    // fraction is recomputed on every recomposition because it is not remembered.
                    Modifier sizeModifier = androidx.compose.foundation.layout.c.v(androidx.compose.foundation.layout.c.f(Hy0.a, this.compact ? 0.5f : 0.9f));
                    // The handler lives in a replace group: on first composition the slot holds
                    // the Empty marker, so a KeyHandler is built and stored; later recompositions
                    // reuse it, and it keeps the hovered and focused objects it was first created
                    // with.
                    composer.startReplaceGroup(-1633490746);
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new KeyHandler(this.hovered, this.focused, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    MutableState focused = this.focused;
                    Function1 keyHandler = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    Modifier keyModifier = androidx.compose.ui.input.key.a_2.a(sizeModifier, keyHandler);
                    MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(jR.b, false);
                    // The composite key hash is read before the node opens so it can be stored on
                    // the node below and compared on later recompositions.
                    int cached = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = FirebaseAuthHolder.materializeModifier(composer, keyModifier);
                    pA.i.getClass();
                    CA nodeFactory = oA.b;
                    // A missing applier is reported through invalidApplier before any node is
                    // started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens the layout node: when inserting, a new node is created from the
                    // factory; otherwise the existing node is reused and only updated by the
                    // setters below. It stays open until endNode, so everything emitted in
                    // between, including the Surface, becomes its child.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Writes the box measure policy and then the current composition locals onto
                    // the open node.
                    Updater.set_impl_2(Updater.constructor_impl(composer), measurePolicy, oA.f);
                    Updater.set_impl_2(Updater.constructor_impl(composer), currentCompositionLocalMap, oA.e);
                    Uz nodeSetter = oA.g;
                    Composer nodeComposer = Updater.constructor_impl(composer);
                    // The key hash is written only on insertion or when the remembered value no
                    // longer equals the current hash.
                    if (nodeComposer.getInserting() || !lc0.o(nodeComposer.rememberedValue(), cached)) {
                        StringConcat.applyCompositeKeyHash(cached, nodeComposer, cached, nodeSetter);
                    }
                    // The modifier is set last, after policy, locals and key hash.
                    Updater.set_impl_2(Updater.constructor_impl(composer), modifier, oA.d);
                    // The Surface gets a rounded shape of 16, the colour scheme's p colour and an
                    // elevation of 6.
                    RoundedCornerShape shape = h21.a(16);
                    if (ComposerKt.isTraceInProgress()) {
                        // The colour scheme comes from the LocalColorScheme composition local;
                        // this nested trace pair wraps only that read.
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    long color = colorScheme.p;
                    float elevation = 6;
                    // Fields are copied to locals for the content constructor, where focused sits
                    // between actions and selectedState; the argument order must match that
                    // constructor exactly.
                    PlaylistItem listState = this.listState;
                    MutableState itemState = this.itemState;
                    MutableState rowState = this.rowState;
                    FocusRequester callbacks = this.callbacks;
                    boolean enabled = this.enabled;
                    State scrollState = this.scrollState;
                    Context context = this.context;
                    CoroutineScope navigator = this.navigator;
                    AuthViewModel actions = this.actions;
                    MutableState selectedState = this.selectedState;
                    MutableState focusState = this.focusState;
                    MutableState pageState = this.pageState;
                    MutableState loadState = this.loadState;
                    MutableState errorState = this.errorState;
                    MutableState titleState = this.titleState;
                    MutableState visibleState = this.visibleState;
                    MutableState retryState = this.retryState;
                    // rememberComposableLambda keeps one lambda instance for key -640595931 and
                    // swaps in the new HomeSettingsContent on each pass, so the Surface content is
                    // updated in place instead of being recreated.
                    Surfaces.surface(null, shape, color, 0L, elevation, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-640595931, true, new HomeSettingsContent(listState, callbacks, enabled, scrollState, context, navigator, actions, focused, selectedState, focusState, pageState, loadState, errorState, titleState, itemState, rowState, visibleState, retryState), composer, 54), composer, 12607488, 105);
                    // Closes the node opened by startReusableNode; it must come after the Surface
                    // call so the Surface is emitted inside the box.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // The same vt1.a object is returned whether the group was skipped or composed.
                return vt1.a;
            }
            // Same sequence as case 0 but with its own trace key, KeyHandler mode 3 and
            // PortalSettingsContent; an edit to one branch has to be copied to the other to keep
            // the two panels alike.
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1239441698, changed, -1, "com.dramerix.iptvverse.ui.screens.HomeContentAreaWithRows.<anonymous> (MainScreen.kt:1438)");
                    }
                    Modifier sizeModifier = androidx.compose.foundation.layout.c.v(androidx.compose.foundation.layout.c.f(Hy0.a, this.compact ? 0.5f : 0.9f));
                    composer.startReplaceGroup(-1633490746);
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == companion.getEmpty()) {
                        // Mode 3 here, against 1 in case 0, is the only difference in the
                        // remembered handler.
                        rememberedValue = new KeyHandler(this.hovered, this.focused, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    MutableState focused = this.focused;
                    Function1 keyHandler = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    Modifier keyModifier = androidx.compose.ui.input.key.a_2.a(sizeModifier, keyHandler);
                    MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(jR.b, false);
                    int cached = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = FirebaseAuthHolder.materializeModifier(composer, keyModifier);
                    pA.i.getClass();
                    CA nodeFactory = oA.b;
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set_impl_2(Updater.constructor_impl(composer), measurePolicy, oA.f);
                    Updater.set_impl_2(Updater.constructor_impl(composer), currentCompositionLocalMap, oA.e);
                    Uz nodeSetter = oA.g;
                    Composer nodeComposer = Updater.constructor_impl(composer);
                    if (nodeComposer.getInserting() || !lc0.o(nodeComposer.rememberedValue(), cached)) {
                        StringConcat.applyCompositeKeyHash(cached, nodeComposer, cached, nodeSetter);
                    }
                    Updater.set_impl_2(Updater.constructor_impl(composer), modifier, oA.d);
                    RoundedCornerShape shape = h21.a(16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    long color = colorScheme.p;
                    float elevation = 6;
                    PlaylistItem listState = this.listState;
                    MutableState itemState = this.itemState;
                    MutableState rowState = this.rowState;
                    FocusRequester callbacks = this.callbacks;
                    boolean enabled = this.enabled;
                    State scrollState = this.scrollState;
                    Context context = this.context;
                    CoroutineScope navigator = this.navigator;
                    AuthViewModel actions = this.actions;
                    MutableState selectedState = this.selectedState;
                    MutableState focusState = this.focusState;
                    MutableState pageState = this.pageState;
                    MutableState loadState = this.loadState;
                    MutableState errorState = this.errorState;
                    MutableState titleState = this.titleState;
                    MutableState visibleState = this.visibleState;
                    MutableState retryState = this.retryState;
                    // Key 1226052769 differs from case 0's key, so each variant keeps its own
                    // remembered content lambda.
                    Surfaces.surface(null, shape, color, 0L, elevation, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(1226052769, true, new PortalSettingsContent(listState, callbacks, enabled, scrollState, context, navigator, actions, focused, selectedState, focusState, pageState, loadState, errorState, titleState, itemState, rowState, visibleState, retryState), composer, 54), composer, 12607488, 105);
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return vt1.a;
            }
        }
    }
}
