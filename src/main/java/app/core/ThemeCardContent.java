/*
 * Compose content for a theme card: unless skipping, it emits a column node measured by
 * columnMeasurePolicy holding an icon, a spacer and a label. theme.isDark() picks, in each place,
 * between the dark and light icon, description string, label string and one of two fixed colors,
 * which is shared by the icon tint and the label text. The label uses the body style of the
 * Typography read from LocalTypography.
 */
package app.core;

import androidx.compose.material.icons.filled.LightModeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.Updater;

import com.dramerix.iptvverse.R;
import com.dramerix.iptvverse.ui.theme.ThemeConfig;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeCardContent implements Function2 {
    public final ThemeConfig theme;

    public ThemeCardContent(ThemeConfig theme) {
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Only when the low two bits of intValue equal 2 and the composer allows skipping is the
        // column left as it was.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-156519865, intValue, -1, "com.dramerix.iptvverse.ui.screens.ThemeCard.<anonymous>.<anonymous>.<anonymous> (ThemeSettingsScreen.kt:194)");
            }
            Modifier paddedModifier = a_2.l(Modifier.Companion, 8);
            MeasurePolicy measurePolicy = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.vertical, Alignment2.horizontal, composer, 54);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = FirebaseAuthHolder.materializeModifier(composer, paddedModifier);
            ComposeNodes.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
            // Node emission runs in a fixed order: check the applier, create or reuse the node,
            // then set measure policy, locals, key hash and modifier before adding children.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeSetters.setLocalMap);
            NodeSetter nodeSetter = ComposeNodeSetters.setCompositeKeyHash;
            // Writing the key hash only on insert or when it changed avoids a redundant node
            // update.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), keyHash)) {
                StringConcat.applyCompositeKeyHash(keyHash, nodeComposer, keyHash, nodeSetter);
            }
            Updater.set_impl_2(nodeComposer, materialized, ComposeNodeSetters.setModifier);
            ThemeConfig themeConfig = this.theme;
            // Dark mode uses AnimationSpecs.darkIcon; light mode uses the filled LightMode icon.
            ImageVector icon = themeConfig.isDark() ? AnimationSpecs.darkIcon() : LightModeKt.getLightMode(Icons.Filled.INSTANCE);
            String description = ResultKt.stringResource(composer, themeConfig.isDark() ? R.string.theme_dark_theme : R.string.theme_light_theme);
            // The same two colors reappear for the label text, so icon and label always match.
            long tint = themeConfig.isDark() ? SerializationUtils.color(4294967295L) : SerializationUtils.color(4278190080L);
            // The description string from above goes to the icon together with the computed tint.
            ButtonComposable.icon(icon, description, c.p(Modifier.Companion, 16), tint, composer, 384, 0);
            SpacerKt.Spacer(c.t(Modifier.Companion, 4), composer, 6);
            String label = ResultKt.stringResource(composer, themeConfig.isDark() ? R.string.theme_dark : R.string.theme_light);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
            }
            // Typography comes from the composition local, bracketed by its own trace section.
            Typography typography = (Typography) composer.consume(LocalTypography.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            TextStyle textStyle = typography.bodyStyle;
            TextComposable.text(label, null, themeConfig.isDark() ? SerializationUtils.color(4294967295L) : SerializationUtils.color(4278190080L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
            // endNode closes the column opened by startReusableNode after all its children are
            // emitted.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
