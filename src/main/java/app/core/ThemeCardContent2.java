/*
 * Composes the inside of a theme card: a title row with the theme's name and, when selected, a
 * check icon; two rows of colour circles for the primary, secondary, tertiary and background
 * colours; and a rounded surface whose content ThemeCardContent draws. The selected flag drives
 * the name's weight, its colour and the check icon, and largeText enlarges the circles. Each
 * layout node is emitted the same way: key hash, locals and materialized modifier, start a
 * reusable node, create or reuse it, apply the setters, add the children, then endNode, so each
 * start must meet its end in order. All nested nodes reuse the node factory and setters fetched
 * for the outer column.
 */
package app.core;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dramerix.iptvverse.R;
import com.dramerix.iptvverse.ui.theme.ThemeConfig;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnScope;

public final class ThemeCardContent2 implements Function3 {
    /**
     * Picks 48 instead of 36 as the size of each colour circle.
     */
    public final boolean largeText;
    /**
     * Switches the name to the emphasized weight and the onPrimaryContainer colour, and adds the
     * check icon.
     */
    public final boolean selected;
    /**
     * Supplies the name, the four swatch colours and the dark flag used for the surface colour.
     */
    public final ThemeConfig theme;

    public ThemeCardContent2(ThemeConfig themeConfig, boolean selected, boolean largeText) {
        this.theme = themeConfig;
        this.selected = selected;
        this.largeText = largeText;
    }

    /**
     * Receives the card's ColumnScope, the Composer and the change flags, emits the card content
     * and returns the unit value.
     */
    @Override // app.core.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope Card = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkNotNull(Card, "$this$Card");
        // The body is skipped only when the masked flags equal 16 and the composer allows
        // skipping; otherwise everything below is emitted again.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-794502792, intValue, -1, "com.dramerix.iptvverse.ui.screens.ThemeCard.<anonymous> (ThemeSettingsScreen.kt:105)");
            }
            Modifier modifier = EmptyChainable.INSTANCE;
            // The children start from the empty modifier, but the outer column applies its padding
            // of 16 to c.c.
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c.c, 16);
            Alignment.Horizontal centerHorizontally = Alignment2.centerHorizontally;
            Arrangements arrangements = Arrangements.INSTANCE;
            Arrangement.HorizontalOrVertical spaceBetween = Arrangements.spaceBetween;
            // spaceBetween puts the title row at the top and the surface at the bottom whenever
            // the column is taller than its content.
            MeasurePolicy columnMeasurePolicy = ColumnLayoutHelper.measurePolicy(spaceBetween, centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = FirebaseAuthHolder.materializeModifier(composer, paddedModifier);
            ComposeNodeHolder.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.constructor;
            // Emitting a node requires an applier; this column stays open until the endNode after
            // the surface.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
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
            // The key hash is written only for a new node or when the remembered hash differs.
            if (columnComposer.getInserting() || !Checks.areEqual(columnComposer.rememberedValue(), hashCode)) {
                ComposeHelpers.applyCompositeKeyHash(hashCode, columnComposer, hashCode, setCompositeKeyHash);
            }
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            Updater.set_impl_2(columnComposer, materialize, setModifier);
            Modifier titleRowModifier = androidx.compose.foundation.layout.c.f(modifier, 1.0F);
            // The title row also uses spaceBetween, this time horizontally, and centres its
            // children vertically.
            MeasurePolicy rowMeasurePolicy = ColumnLayoutHelper.measurePolicy(spaceBetween, Alignment2.centerVertically, composer, 54);
            int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = FirebaseAuthHolder.materializeModifier(composer, titleRowModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // initNodeComposer gets the setters fetched for the column, so every node is set up
            // with the same setters.
            Composer titleRowComposer = ComposeTextUtil.initNodeComposer(composer, rowMeasurePolicy, setMeasurePolicy, currentCompositionLocalMap2, setCompositionLocalMap);
            if (titleRowComposer.getInserting() || !Checks.areEqual(titleRowComposer.rememberedValue(), hashCode2)) {
                ComposeHelpers.applyCompositeKeyHash(hashCode2, titleRowComposer, hashCode2, setCompositeKeyHash);
            }
            Updater.set_impl_2(titleRowComposer, materialize2, setModifier);
            // A replace group wraps the name lookup, so the optional resource read keeps a fixed
            // group shape from one recomposition to the next.
            composer.startReplaceGroup(-1628784246);
            ThemeConfig themeConfig = this.theme;
            // A non-null resource id takes priority; the plain name is used only when the id is
            // null. getNameResId is called twice, once for the test and once for the value.
            String stringResource = themeConfig.getNameResId() != null ? ResultUtils.stringResource(composer, themeConfig.getNameResId().intValue()) : themeConfig.getName();
            composer.endReplaceGroup();
            TextStyle titleSmall = Alignment2.typography(composer).titleSmall;
            boolean isSelected = this.selected;
            FontWeight fontWeight = isSelected ? TextWeight.emphasized : TextWeight.regular;
            long nameColor;
            // Each branch has its own group key, so toggling selection replaces the group instead
            // of reusing the other branch's slots.
            if (isSelected) {
                composer.startReplaceGroup(-1628773872);
                nameColor = Alignment2.colorScheme(composer).onPrimaryContainer;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1628770866);
                nameColor = Alignment2.colorScheme(composer).onSurfaceVariant;
                composer.endReplaceGroup();
            }
            // Positive-weight check for the layout weight below; 1.0 passes it.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The weighted element with fill set to true gives the name all the row width that the
            // check icon leaves free.
            TextComposable.Text(stringResource, new LayoutWeightElement(1.0F, true), nameColor, 0L, null, fontWeight, 0L, TextAlignHolder.of(5), 0L, 0, false, 0, 0, titleSmall, composer, 0, 0, 64984);
            // The optional check icon sits in its own replace group, which is opened and closed
            // whether or not the card is selected, so the slot layout stays the same.
            composer.startReplaceGroup(-1628765625);
            if (isSelected) {
                ImageVector check = ComposeHelpers.checkIcon();
                String checkmark = ResultUtils.stringResource(composer, R.string.theme_selected);
                long checkTint = Alignment2.colorScheme(composer).primary;
                // Check icon of size 20 in the primary colour, described by the theme_selected
                // string.
                ButtonComposable.icon(check, checkmark, androidx.compose.foundation.layout.c.p(modifier, 20), checkTint, composer, 384, 0);
            }
            composer.endReplaceGroup();
            // Closes the title row.
            composer.endNode();
            // 12 serves as the gap below the title row and again as the surface's corner radius.
            float sectionSpacing = 12;
            Spacers.spacer(androidx.compose.foundation.layout.c.h(modifier, sectionSpacing), composer, 6);
            Modifier swatchColumnModifier = androidx.compose.foundation.layout.c.f(modifier, 1.0F);
            float swatchSpacing = 8;
            // The swatch column stacks its two rows 8 apart and centres them.
            MeasurePolicy swatchColumnPolicy = ColumnLayoutHelper.measurePolicy(Arrangements.spacedBy(swatchSpacing), centerHorizontally, composer, 54);
            int hashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = FirebaseAuthHolder.materializeModifier(composer, swatchColumnModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer swatchColumnComposer = ComposeHelpers.setUpColumn(composer, swatchColumnPolicy, setMeasurePolicy, currentCompositionLocalMap3, setCompositionLocalMap);
            if (swatchColumnComposer.getInserting() || !Checks.areEqual(swatchColumnComposer.rememberedValue(), hashCode3)) {
                ComposeHelpers.applyCompositeKeyHash(hashCode3, swatchColumnComposer, hashCode3, setCompositeKeyHash);
            }
            Updater.set_impl_2(swatchColumnComposer, materialize3, setModifier);
            Modifier firstRowModifier = androidx.compose.foundation.layout.c.f(modifier, 1.0F);
            Arrangement.Horizontal start = Arrangements.start;
            Alignment.Vertical top = Alignment2.top;
            // Both swatch rows fill the width and place their circles from the start, aligned to
            // the top.
            MeasurePolicy firstRowPolicy = ColumnLayoutHelper.measurePolicy(start, top, composer, 6);
            int hashCode4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialize4 = FirebaseAuthHolder.materializeModifier(composer, firstRowModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer firstRowComposer = ComposeTextUtil.initNodeComposer(composer, firstRowPolicy, setMeasurePolicy, currentCompositionLocalMap4, setCompositionLocalMap);
            if (firstRowComposer.getInserting() || !Checks.areEqual(firstRowComposer.rememberedValue(), hashCode4)) {
                ComposeHelpers.applyCompositeKeyHash(hashCode4, firstRowComposer, hashCode4, setCompositeKeyHash);
            }
            Updater.set_impl_2(firstRowComposer, materialize4, setModifier);
            long primaryColor_0d7_KjU = themeConfig.toPrimaryColor_0d7_KjU();
            String primaryLabel = ResultUtils.stringResource(composer, R.string.theme_primary);
            boolean isLargeText = this.largeText;
            // Circle size is 48 with largeText and 36 without; only this call casts to float, and
            // the later calls get the same value through int-to-float widening.
            ThemeSwatches.colorCircle(primaryColor_0d7_KjU, primaryLabel, isLargeText ? (float) 48 : 36, composer, 0);
            ThemeSwatches.colorCircle(themeConfig.toSecondaryColor_0d7_KjU(), ResultUtils.stringResource(composer, R.string.theme_secondary), isLargeText ? 48 : 36, composer, 0);
            // Closes the first swatch row.
            composer.endNode();
            Modifier secondRowModifier = androidx.compose.foundation.layout.c.f(modifier, 1.0F);
            MeasurePolicy secondRowPolicy = ColumnLayoutHelper.measurePolicy(start, top, composer, 6);
            int hashCode5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
            Modifier materialize5 = FirebaseAuthHolder.materializeModifier(composer, secondRowModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer secondRowComposer = ComposeTextUtil.initNodeComposer(composer, secondRowPolicy, setMeasurePolicy, currentCompositionLocalMap5, setCompositionLocalMap);
            if (secondRowComposer.getInserting() || !Checks.areEqual(secondRowComposer.rememberedValue(), hashCode5)) {
                ComposeHelpers.applyCompositeKeyHash(hashCode5, secondRowComposer, hashCode5, setCompositeKeyHash);
            }
            Updater.set_impl_2(secondRowComposer, materialize5, setModifier);
            ThemeSwatches.colorCircle(themeConfig.toTertiaryColor_0d7_KjU(), ResultUtils.stringResource(composer, R.string.theme_tertiary), isLargeText ? 48 : 36, composer, 0);
            ThemeSwatches.colorCircle(themeConfig.toBackgroundColor_0d7_KjU(), ResultUtils.stringResource(composer, R.string.theme_background), isLargeText ? 48 : 36, composer, 0);
            // Closes the second swatch row; the next endNode closes the swatch column.
            composer.endNode();
            composer.endNode();
            // An 8 gap between the swatches and the surface.
            Spacers.spacer(androidx.compose.foundation.layout.c.h(modifier, swatchSpacing), composer, 6);
            RoundedCornerShape shape = h21.a(sectionSpacing);
            // Dark themes get the first constant colour and light themes the second.
            long color = themeConfig.isDark() ? ColorKt.Color(0xFF1A1A1AL) : ColorKt.Color(0xFFF5F5F5L);
            // Full-width surface with the rounded shape; its content lambda is remembered under a
            // fixed key and wraps a ThemeCardContent built from the same theme.
            Surfaces.surface(androidx.compose.foundation.layout.c.f(modifier, 1.0F), shape, color, 0L, 0.0F, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(-156519865, true, new ThemeCardContent(themeConfig), composer, 54), composer, 12582918, 120);
            // Closes the outer column.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
