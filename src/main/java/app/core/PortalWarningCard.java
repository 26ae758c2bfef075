/*
 * Composes the body of a card warning that a local portal will be replaced. It lays out a centred
 * column with a warning icon, title and message, then a row with two buttons, then a full-width
 * button below that row. Each button runs the Function0 stored for it. Every layout node follows
 * the same emit sequence: read the key hash, locals and materialized modifier, start a reusable
 * node, create or reuse it, apply the setters, emit the children, then endNode. The node factory
 * and setters fetched for the column are reused for the row.
 */
package app.core;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambda;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;

public final class PortalWarningCard implements Function3 {
    /**
     * Click handler of the filled, weighted button that comes second in the row.
     */
    public final Function0 cancelAction;
    /**
     * Click handler of the full-width button in tertiary colours, placed under the row.
     */
    public final Function0 confirmAction;
    /**
     * Click handler of the outlined button that starts the row.
     */
    public final Function0 dismissAction;

    /**
     * Arguments come in confirm, dismiss, cancel order, which differs from the field order, so
     * callers must pass them in exactly this sequence.
     */
    public PortalWarningCard(Function0 confirmAction, Function0 dismissAction, Function0 cancelAction) {
        this.confirmAction = confirmAction;
        this.dismissAction = dismissAction;
        this.cancelAction = cancelAction;
    }

    /**
     * Receives the card's ColumnScope, the Composer and the change flags, emits the whole card
     * content and returns the unit value.
     */
    @Override // app.core.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope Card = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkNotNull(Card, "$this$Card");
        // The body is skipped only when the masked flags equal 16 and the composer allows
        // skipping; any other case emits everything below again.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1190055316, intValue, -1, "com.dramerix.iptvverse.ui.screens.LocalPortalOverwriteWarningDialog.<anonymous>.<anonymous> (LoginScreen.kt:551)");
            }
            Modifier modifier = ModifierCompanion.INSTANCE;
            // The 24 value is used as the column's padding and again as the gap above the button
            // row.
            float padding = 24;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, padding);
            Alignment.Horizontal centerHorizontally = Alignment2.centerHorizontally;
            MeasurePolicy columnMeasurePolicy = ColumnLayoutHelper.measurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            // The key hash, the current locals and the materialized modifier are read before the
            // node starts, because they are written into it as soon as it is created or reused.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = FirebaseAuthHolder.materialize(composer, paddedModifier);
            ComposeNodeHolder.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.constructor;
            // Emitting a node requires an applier; the startReusableNode that follows is matched
            // by the last endNode, after the confirm button.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // When inserting, a new node is built from the factory; on recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer columnComposer = Updater.constructor_impl(composer);
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            Updater.set_impl_2(columnComposer, columnMeasurePolicy, setMeasurePolicy);
            NodeSetter setCompositionLocalMap = ComposeNodeSetters.setCompositionLocalMap;
            Updater.set_impl_2(columnComposer, currentCompositionLocalMap, setCompositionLocalMap);
            NodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            // The key hash is written only for a new node or when the remembered hash differs,
            // which avoids a redundant write on every recomposition.
            if (columnComposer.getInserting() || !Checks.areEqual(columnComposer.rememberedValue(), hashCode)) {
                ComposeHelpers.applyCompositeKeyHash(hashCode, columnComposer, hashCode, setCompositeKeyHash);
            }
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            Updater.set_impl_2(columnComposer, materialize, setModifier);
            ImageVector icon = AppIcons.warning();
            long iconTint = Alignment2.colorScheme(composer).secondary;
            // Warning icon of size 40 in the secondary colour, with the content description
            // Warning.
            ButtonComposable.icon(icon, "Warning", androidx.compose.foundation.layout.c.p(modifier, 40), iconTint, composer, 432, 0);
            float spacing = 16;
            // Gaps of 16 separate the icon, the title and the message; only the message passes its
            // own colour, onSurfaceVariant.
            Spacers.spacer(androidx.compose.foundation.layout.c.h(modifier, spacing), composer, 6);
            String title = ComposeHelpers.stringResource(composer, R.string.login_replace_local_portal_title);
            TextStyle headlineSmall = Alignment2.typography(composer).headlineSmall;
            TextComposable.text(title, null, 0L, 0L, null, null, 0L, TextAlignHolder.of(3), 0L, 0, false, 0, 0, headlineSmall, composer, 0, 0, 65022);
            Spacers.spacer(androidx.compose.foundation.layout.c.h(modifier, spacing), composer, 6);
            String message = ComposeHelpers.stringResource(composer, R.string.login_replace_local_portal_message);
            TextStyle bodyMedium = Alignment2.typography(composer).bodyMedium;
            TextComposable.text(message, null, Alignment2.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, TextAlignHolder.of(3), 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 65018);
            Spacers.spacer(androidx.compose.foundation.layout.c.h(modifier, padding), composer, 6);
            // The button row fills the width, spaces its children 8 apart and aligns them to the
            // top.
            Modifier rowModifier = androidx.compose.foundation.layout.c.f(modifier, 1.0F);
            float buttonSpacing = 8;
            MeasurePolicy rowMeasurePolicy = ColumnLayoutHelper.measurePolicy(Arrangements.spacedBy(buttonSpacing), Alignment2.top, composer, 6);
            int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = FirebaseAuthHolder.materialize(composer, rowModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // setUpRow gets the measure-policy and locals setters that were fetched for the
            // column, so both nodes use the same setters.
            Composer rowComposer = RowHelpers.setUpRow(composer, rowMeasurePolicy, setMeasurePolicy, currentCompositionLocalMap2, setCompositionLocalMap);
            if (rowComposer.getInserting() || !Checks.areEqual(rowComposer.rememberedValue(), hashCode2)) {
                ComposeHelpers.applyCompositeKeyHash(hashCode2, rowComposer, hashCode2, setCompositeKeyHash);
            }
            Updater.set_impl_2(rowComposer, materialize2, setModifier);
            // Both row buttons get weight 1, so they share the row width equally after the 8 gap.
            Modifier dismissModifier = ButtonScope.weight(modifier, 1.0F);
            ComposableLambda dismissLabel = LoginComposables.dismissLabel;
            ResultKt.outlinedButton(this.dismissAction, dismissModifier, false, null, null, null, null, dismissLabel, composer, 805306368, 508);
            Modifier cancelModifier = ButtonScope.weight(modifier, 1.0F);
            ComposableLambda cancelLabel = LoginComposables.cancelLabel;
            ComposeHelpers.button(this.cancelAction, cancelModifier, false, null, null, null, null, null, null, cancelLabel, composer, 805306368, 508);
            // Closes the row; without this, the spacer and the confirm button would become
            // children of the row instead of the column.
            composer.endNode();
            Spacers.spacer(androidx.compose.foundation.layout.c.h(modifier, buttonSpacing), composer, 6);
            Modifier confirmModifier = androidx.compose.foundation.layout.c.f(modifier, 1.0F);
            // The confirm button keeps the default content padding but uses tertiary and
            // onTertiary colours, which sets it apart from the row's buttons.
            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            ButtonColors confirmColors = ButtonDefaultsKt.buttonColors(Alignment2.colorScheme(composer).tertiary, Alignment2.colorScheme(composer).onTertiary, composer, 0);
            ComposableLambda confirmLabel = LoginComposables.confirmLabel;
            ComposeHelpers.button(this.confirmAction, confirmModifier, false, null, confirmColors, null, null, null, null, confirmLabel, composer, 805306416, 492);
            // Closes the outer column opened by the first startReusableNode.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the card composed earlier in place.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
