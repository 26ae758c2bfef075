/*
 * Draws the inside of a login card that offers one connection type. The layout is a row holding an
 * optional circular badge, a weighted column with a title and a description, and a trailing arrow
 * that is hidden while loading. invoke is the Card's content lambda and emits each layout node by
 * hand through the composer. For each node it starts or reuses the node, then sets the measure
 * policy, composition locals, composite key hash and modifier before nesting children and closing
 * the node with endNode. The compact flag shrinks spacing, badge and image sizes and picks a
 * smaller title style. Icon and arrow colors come from State objects that are read during
 * composition.
 */
package app.core;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import app.core.Updater;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.ColumnScope;

public final class ConnectionTypeCardContent implements Function3 {

    /**
     * When true, the row inset becomes 10 instead of 16, the badge 40 instead of 56 and the image
     * 36 instead of 48, and the title uses bodyLarge instead of titleMedium.
     */
    public final boolean compact;
    /**
     * Drawn tinted with iconColor inside a primaryContainer badge, unless loading is set.
     */
    public final ImageVector icon;
    /**
     * Drawn with an unspecified tint on a transparent badge; used only when icon is null and
     * loading is false.
     */
    public final ImageVector image;
    /**
     * Replaces the badge content with a progress drawing and removes the trailing arrow.
     */
    public final boolean loading;
    /**
     * Read through getValue during composition, so a change to this State recomposes the card.
     */
    public final State iconColor;
    public final AnnotatedString title;
    public final String description;
    /**
     * Read like iconColor, but only when the arrow is shown, which requires loading to be false.
     */
    public final State arrowColor;

    public ConnectionTypeCardContent(boolean compact, ImageVector icon, ImageVector image, boolean loading, State iconColor, AnnotatedString title, String description, State arrowColor) {
        this.compact = compact;
        this.icon = icon;
        this.image = image;
        this.loading = loading;
        this.iconColor = iconColor;
        this.title = title;
        this.description = description;
        this.arrowColor = arrowColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long imageTint;
        long background;
        long iconTint;
        ColumnScope cardScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // If the caller's flags show nothing new and the composer allows skipping, the whole body
        // is skipped and the nodes from the previous composition stay as they are.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(498764383, changed, -1, "com.dramerix.iptvverse.ui.screens.ConnectionTypeCard.<anonymous> (LoginScreen.kt:980)");
            }
            Modifier fillWidth = androidx.compose.foundation.layout.c.f(ModifierCompanion.INSTANCE, 1.0f);
            boolean isCompact = this.compact;
            // The same compact flag also drives the badge, image and title sizes further down.
            float f = isCompact ? 10 : 16;
            Modifier modifierL = androidx.compose.foundation.layout.a_2.l(fillWidth, f);
            Alignment.Vertical alignmentVertical = Alignment2.CenterVertically;
            // Row children start at the leading edge and are centered vertically, so the badge,
            // text column and arrow line up on one axis.
            MeasurePolicy rowPolicy = ColumnLayoutHelper.rowMeasurePolicy(Arrangements.Start, alignmentVertical, composer, 48);
            // This hash, the locals map and the materialized modifier are gathered before the node
            // starts, because the setters below apply them to the node.
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = FirebaseAuthHolder.materializeModifier(composer, modifierL);
            ComposeNodeHolder.Companion.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.Constructor;
            // Emitting a node needs an applier; invalidApplier reports the missing applier instead
            // of creating a node.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is made with nodeFactory; on recomposition
            // the existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            Updater.set_impl_2(composerConstructor_impl, rowPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = ComposeNodeSetters.SetCompositionLocals;
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, setCompositionLocals);
            NodeSetter setCompositeKey = ComposeNodeSetters.SetCompositeKeyHash;
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged row skips that update.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), Integer.valueOf(iHashCode))) {
                StringConcat.applyCompositeKeyHash(iHashCode, composerConstructor_impl, iHashCode, setCompositeKey);
            }
            NodeSetter setModifier = ComposeNodeSetters.SetModifier;
            Updater.set_impl_2(composerConstructor_impl, rowModifier, setModifier);
            // This group encloses the optional badge, so the composer can tell a composition with
            // a badge apart from one without it.
            composer.startReplaceGroup(-528746789);
            ImageVector imageVector = this.icon;
            ImageVector vectorIcon = this.image;
            boolean isLoading = this.loading;
            // The badge appears if any of icon, image or loading is set; a text-only card skips
            // both the badge and the spacer after it.
            if (imageVector != null || vectorIcon != null || isLoading) {
                // The badge is a circle of 40 in compact mode or 56 otherwise.
                Modifier modifierA = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, isCompact ? 40 : 56), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                composer.startReplaceGroup(-528739715);
                // Image badges get a transparent background so the image shows on its own; icon
                // and loading badges use the theme's primaryContainer.
                if (vectorIcon != null) {
                    background = ColorValue.Transparent;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    background = colorScheme.primaryContainer;
                }
                composer.endReplaceGroup();
                Modifier boxModifier = androidx.compose.foundation.a_2.b(modifierA, background, Color2.RectangleShape);
                // The box centers its single child, whether that is the indicator, the icon or the
                // image.
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment2.Center, false);
                int iHashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = FirebaseAuthHolder.materializeModifier(composer, boxModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Unlike the row, the box's measure-policy and locals setters are applied in one
                // call that returns the composer used for the remaining updates.
                Composer composerG = ComposeTextUtil.initNode(composer, boxPolicy, setMeasurePolicy, currentCompositionLocalMap2, setCompositionLocals);
                if (composerG.getInserting() || !Intrinsics.areEqual(composerG.rememberedValue(), Integer.valueOf(iHashCode2))) {
                    StringConcat.applyCompositeKeyHash(iHashCode2, composerG, iHashCode2, setCompositeKey);
                }
                Updater.set_impl_2(composerG, boxMaterialized, setModifier);
                // Loading takes priority over icon, and icon over image; with both icon and
                // loading set, only the indicator is drawn.
                if (isLoading) {
                    composer.startReplaceGroup(-361752740);
                    Modifier modifierP = androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 20);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    ColorScheme colorScheme2 = (ColorScheme) composer.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The indicator is sized 20 and colored onPrimaryContainer from the current
                    // color scheme.
                    DividerComposable.Draw(modifierP, colorScheme2.onPrimaryContainer, 2, 0L, 0, composer, 390, 24);
                    composer.endReplaceGroup();
                } else if (imageVector != null) {
                    composer.startReplaceGroup(-361434277);
                    // The tint is read fresh from iconColor in each composition, so color
                    // animations driven by that State show up here.
                    iconTint = ColorValue.value(this.iconColor.getValue());
                    ButtonComposable.Icon(imageVector, null, androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 20), iconTint, composer, 432, 0);
                    composer.endReplaceGroup();
                } else if (vectorIcon != null) {
                    composer.startReplaceGroup(-361082985);
                    imageTint = ColorValue.Unspecified;
                    // An unspecified tint leaves the image's own colors intact, and 36 or 48
                    // nearly fills the 40 or 56 badge.
                    ButtonComposable.ImageIcon(vectorIcon, null, androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, isCompact ? 36 : 48), imageTint, composer, 3120, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-360768738);
                    composer.endReplaceGroup();
                }
                // Closes the badge box before the spacer, so the spacer becomes a sibling in the
                // row rather than a child of the box.
                composer.endNode();
                // The gap of 8 between badge and text exists only when a badge was drawn.
                Color2.Spacer(androidx.compose.foundation.layout.c.t(ModifierCompanion.INSTANCE, 8), composer, 6);
            }
            composer.endReplaceGroup();
            if (!(1.0f > 0.0)) {
                ErrorHelper.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill makes the text column take whatever width the badge and arrow
            // leave.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            // The column stacks the title, a gap and the description from the top, each aligned to
            // the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignment2.Start, composer, 0);
            int iHashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = FirebaseAuthHolder.materializeModifier(composer, weight);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer composerG2 = StringConcat.initNode(composer, measurePolicy, setMeasurePolicy, currentCompositionLocalMap3, setCompositionLocals);
            if (composerG2.getInserting() || !Intrinsics.areEqual(composerG2.rememberedValue(), Integer.valueOf(iHashCode3))) {
                StringConcat.applyCompositeKeyHash(iHashCode3, composerG2, iHashCode3, setCompositeKey);
            }
            Updater.set_impl_2(composerG2, columnModifier, setModifier);
            TextStyle textStyle;
            // Compact cards use the smaller bodyLarge style for the title; others use titleMedium.
            // Each choice sits in its own replace group.
            if (isCompact) {
                composer.startReplaceGroup(405888706);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                textStyle = typography.bodyLarge;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(405889988);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography2 = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                textStyle = typography2.titleMedium;
                composer.endReplaceGroup();
            }
            FontWeight fontWeight = FontWeights.semiBold;
            // The title keeps its annotations from the AnnotatedString and is drawn semibold on
            // top of the chosen style.
            ComposeBridges.styledText(this.title, null, 0L, 0L, fontWeight, 0L, 0L, 2, false, 2, 0, null, null, textStyle, composer, 196608, 3120);
            // A gap of 2 separates the title from the description.
            Color2.Spacer(androidx.compose.foundation.layout.c.h(ModifierCompanion.INSTANCE, 2), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
            }
            Typography typography3 = (Typography) composer.consume(LocalTypography.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            TextStyle textStyle2 = typography3.bodySmall;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
            }
            ColorScheme colorScheme3 = (ColorScheme) composer.consume(LocalColorScheme.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long j = colorScheme3.onSurfaceVariant;
            // The description is drawn in bodySmall with the scheme's onSurfaceVariant color,
            // which sets it apart from the title.
            TextComposable.Text(this.description, null, j, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, textStyle2, composer, 0, 3120, 55290);
            // Closes the column so the arrow that follows is the row's last child.
            composer.endNode();
            // This group holds the arrow and is left empty while loading.
            composer.startReplaceGroup(-528671087);
            if (!isLoading) {
                // The arrow icon is built once and cached for later compositions.
                ImageVector imageVectorE = CoroutineBuilders.arrowForward;
                if (imageVectorE == null) {
                    // The arrow is laid out in a 24 by 24 viewport and filled with solid black.
                    IconBuilder iconBuilder = new IconBuilder("Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = PathDefaults.fillType;
                    Brush fill = ColorValue.solid(ColorValue.Black);
                    PathBuilder pathBuilder = new PathBuilder();
                    // Traced point by point, the path goes from (12,4) to (10.59,5.41), then to
                    // (16.17,11), along the shaft to (4,11), down to (4,13), across to (16.17,13),
                    // to (10.59,18.59), to (12,20), and out to the tip at (20,12), before closing
                    // back to (12,4).
                    pathBuilder.moveTo(12.0f, 4.0f);
                    pathBuilder.lineToRelative(-1.41f, 1.41f);
                    pathBuilder.lineTo(16.17f, 11.0f);
                    pathBuilder.horizontalLineTo(4.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(12.17f);
                    pathBuilder.lineToRelative(-5.58f, 5.59f);
                    pathBuilder.lineTo(12.0f, 20.0f);
                    pathBuilder.lineToRelative(8.0f, -8.0f);
                    pathBuilder.close();
                    IconBuilder.addPath(iconBuilder, pathBuilder.getNodes(), fill);
                    imageVectorE = iconBuilder.build();
                    CoroutineBuilders.arrowForward = imageVectorE;
                }
                // The content description comes from the login_select string resource, so
                // accessibility services have text for the arrow.
                String strH0 = ResultKt.stringResource(composer, R.string.login_select);
                long j2 = ColorValue.value(this.arrowColor.getValue());
                // The arrow is drawn at size 16 and tinted from arrowColor in each composition.
                ButtonComposable.Icon(imageVectorE, strH0, androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 16), j2, composer, 384, 0);
            }
            composer.endReplaceGroup();
            // Closes the outer row that was opened at the top of the body.
            composer.endNode();
            if (StringConcat.traceInProgress(composer)) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
