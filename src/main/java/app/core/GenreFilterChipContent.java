/*
 * Draws the inside of a genre filter card: a filter icon, the genre label (or an "all" string when
 * none is chosen), and an up or down arrow for the expanded state. The icons and the label are
 * tinted with a colour taken from selectedGenre. invoke receives the scope, the composer and the
 * change flags. It either skips or emits one layout node that holds the three children. The two
 * vector icons it builds itself are made once and kept in static fields, so later compositions
 * reuse them.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.foundation.layout.Arrangement;
import app.core.Es1;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import app.core.d20;
import app.core.lc0;
import app.core.vt1;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.core.Updater;

import com.dramerix.iptvverse.R;

import java.util.ArrayList;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Holds the label and the two states read during composition; changes in either state trigger
 * recomposition of this body.
 */
public final class GenreFilterChipContent implements Function3 {
    public final String genreLabel;
    public final State selectedGenre;
    public final MutableState expanded;

    public GenreFilterChipContent(String genreLabel, State selectedGenre, MutableState expanded) {
        this.genreLabel = genreLabel;
        this.selectedGenre = selectedGenre;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object elevatedCardScope, Object composer, Object intValue) {
        ColumnScope scope = (ColumnScope) elevatedCardScope;
        Composer composer2 = (Composer) composer;
        int intValue2 = ((Number) intValue).intValue();
        lc0.u(scope, "$this$Card");
        // The body is skipped only when the bits masked by 17 equal exactly 16 and the composer
        // allows skipping. For example, flags 16 with skipping allowed jump to skipToGroupEnd,
        // while flags 17 have the low force bit set and always compose.
        if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2135049954, intValue2, -1, "com.dramerix.iptvverse.ui.screens.GenreFilterChip.<anonymous>.<anonymous> (PlayerScreen.kt:5971)");
            }

            String contentDescription;
            Modifier padding = androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, 12, 8);
            Alignment.Vertical alignment = Alignment2.centerVertically;
            Arrangement.Horizontal defaultArrangement = Arrangements.a;
            // Children are measured by a policy built from 8-unit spacing and vertical centring.
            MeasurePolicy measurePolicy = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.spacedBy(8), alignment, composer2, 54);
            int k = 0;
            // The 64-bit composite key is folded into an int with Long.hashCode so it can be
            // stored on the node.
            int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier = FirebaseAuthHolder.materializeModifier(composer2, padding);
            ComposeNodes composeNodes = ComposeNodes.instance;
            composeNodes.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            // A missing applier is reported before the node is started.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // On first composition a node is created from the factory; on recomposition the
            // existing node is reused and only its properties are updated.
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer2);
            Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            Updater.set_impl_2(nodeComposer, localMap, ComposeNodeSetters.setCompositionLocals);
            NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids rewriting an unchanged key.
            if (nodeComposer.getInserting() || !lc0.o(nodeComposer.rememberedValue(), compoundKeyHash)) {
                StringConcat.initializeCompositeKey(compoundKeyHash, nodeComposer, compoundKeyHash, setKeyHash);
            }
            Updater.set_impl_2(nodeComposer, modifier, ComposeNodeSetters.setModifier);
            // Lazily builds and caches the filter list icon
            ImageVector filterIcon = Es1.j;
            if (filterIcon == null) {
                int defaultColor = PathDefaults.fillType;
                SolidColor fill = ColorValue.solid(ColorValue.Black);
                IconBuilder builder = new IconBuilder("Filled.FilterList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                PathBuilder path = new PathBuilder();
                // The first bar runs from x 10 to 14 and y 16 to 18: start at (10,18), go right 4,
                // up 2, left 4, down 2, then close; the next two bars span x 3 to 21 and x 6 to
                // 18.
                path.moveTo(10.0f, 18.0f);
                path.horizontalLineToRelative(4.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineToRelative(-4.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                path.moveTo(3.0f, 6.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(18.0f);
                path.lineTo(21.0f, 6.0f);
                path.lineTo(3.0f, 6.0f);
                path.close();
                path.moveTo(6.0f, 13.0f);
                path.horizontalLineToRelative(12.0f);
                path.verticalLineToRelative(-2.0f);
                path.lineTo(6.0f, 11.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                IconBuilder.addPath(builder, path.getNodes(), fill);
                ImageVector built = builder.build();
                Es1.j = built;
                filterIcon = built;
            }
            // The icon is drawn at size 18 and tinted with the colour derived from the selected
            // genre's current value.
            ButtonComposable.Icon(filterIcon, d20.h0(composer2, R.string.player_genre_filter_icon), androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 18), ColorValue.value(this.selectedGenre.getValue()), composer2, 384, 0);
            String label = this.genreLabel;
            // The fallback lookup sits in its own replace group, so reading the string resource
            // only when the label is null keeps the slot table consistent between compositions.
            composer2.startReplaceGroup(-1574794240);
            if (label == null) {
                label = d20.h0(composer2, R.string.player_genre_filter_all);
            }
            composer2.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
            }
            // Typography comes from a composition local, so a theme change recomposes this text;
            // field m supplies the label style.
            Typography typography = (Typography) composer2.consume(LocalTypography.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            TextStyle textStyle = typography.m;
            TextComposable.Text(label, null, ColorValue.value(this.selectedGenre.getValue()), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 65530);
            ImageVector arrowIcon;
            // When expanded, an up-pointing triangle from (7,14) to (12,9) to (17,14) is built
            // once and cached in ArrowIcons.arrowDropUp; otherwise the library's drop-down arrow
            // is used.
            if ((Boolean) this.expanded.getValue()) {
                arrowIcon = ArrowIcons.arrowDropUp;
                if (arrowIcon == null) {
                    int defaultColor2 = PathDefaults.fillType;
                    SolidColor fill2 = ColorValue.solid(ColorValue.Black);
                    IconBuilder builder2 = new IconBuilder("Filled.ArrowDropUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    ArrayList nodes = new ArrayList(32);
                    nodes.add(new PathNode.MoveTo(7.0f, 14.0f));
                    nodes.add(new PathNode.RelativeLineTo(5.0f, -5.0f));
                    nodes.add(new PathNode.RelativeLineTo(5.0f, 5.0f));
                    nodes.add(PathNode.Close.INSTANCE);
                    IconBuilder.addPath(builder2, nodes, fill2);
                    arrowIcon = builder2.build();
                    ArrowIcons.arrowDropUp = arrowIcon;
                }
            } else {
                arrowIcon = ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE);
            }
            // Each branch uses its own group key, so switching between expand and collapse
            // descriptions swaps groups cleanly instead of misaligning remembered slots.
            if (((Boolean) this.expanded.getValue()).booleanValue()) {
                composer2.startReplaceGroup(-1574781740);
                k = R.string.player_genre_filter_collapse;
            } else {
                composer2.startReplaceGroup(-1574779694);
                k = R.string.player_genre_filter_expand;
            }
            contentDescription = d20.h0(composer2, k);
            composer2.endReplaceGroup();
            ButtonComposable.Icon(arrowIcon, contentDescription, null, ColorValue.value(this.selectedGenre.getValue()), composer2, 0, 4);
            // Closes the node started by startReusableNode; every child emitted in between belongs
            // to it.
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return vt1.a;
    }
}
