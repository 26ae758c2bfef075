/*
 * Draws a category's detail body inside a padding-aware box as a Compose content lambda taking
 * padding, composer and changed flags. It creates or reuses a layout node that has the scheme's
 * background color and top-start box alignment. Inside the node it shows a loading placeholder or
 * a lazy vertical grid of the category's items. The grid's item content comes from a remembered
 * CategoryDetailItemsLambda built from the captured fields.
 */
package app.core;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.Updater;

import java.util.List;
import java.util.Map;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Holds, once per construction, every value the body reads, so the grid content can be rebuilt
 * whenever one of them changes identity or value.
 */
public final class CategoryDetailContent implements Function3 {
    public final PlayerViewModel detailState;
    public final CategoryItem category;
    public final List items;
    public final LazyGridState gridState;
    public final Map lookup;
    public final Function1 onClickHandler;
    public final PlayerUiState uiState;
    public final boolean itemEnabled;

    public CategoryDetailContent(PlayerViewModel detailState, CategoryItem category, List items, LazyGridState gridState, Map lookup, Function1 onClickHandler, PlayerUiState uiState, boolean itemEnabled) {
        this.detailState = detailState;
        this.category = category;
        this.items = items;
        this.gridState = gridState;
        this.lookup = lookup;
        this.onClickHandler = onClickHandler;
        this.uiState = uiState;
        this.itemEnabled = itemEnabled;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int num = ((Number) changedArg).intValue();
        ComposeHelpers.checkNotNull(paddingValues, "paddingValues");
        // When the caller left the padding's change bits unset, they are filled in here: 4 if the
        // composer reports the padding changed, 2 if it is unchanged.
        if ((num & 6) == 0) {
            num |= composer.changed(paddingValues) ? 4 : 2;
        }

        // The body is skipped only when the masked flags equal 18 and the composer allows
        // skipping, so unchanged padding on a skippable pass reuses the previous output.
        if ((num & 19) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-490991364, num, -1, "com.example.tvapp.ui.screens.CategoryDetailScreen.<anonymous> (CategoryDetailScreen.kt:106)");
            }

            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c.c, paddingValues);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
            }
            // The color scheme is read through LocalColorScheme, so the background follows
            // whichever scheme the enclosing theme provides.
            ColorScheme colors = (ColorScheme) composer.consume(LocalColorScheme.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            Modifier backgroundModifier = androidx.compose.foundation.a_2.b(paddedModifier, colors.background, Color2.rectangle);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment2.topStart, false);
            long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int hashCode = Long.hashCode(keyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = FirebaseAuthHolder.materialize(composer, backgroundModifier);
            ComposeNodeHolder.companion.getClass();
            ComposeNodeFunctions.Factory factory = ComposeNodeSetters.constructor;
            // Node creation needs an applier, and invalidApplier is called when there is none.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Each startReusableNode must be matched by the endNode after both branches; otherwise
            // the composer's group structure goes out of balance.
            composer.startReusableNode();
            // On first insertion a fresh node comes from the factory, while later passes reuse the
            // existing node and only update its properties.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            Updater.set_impl_2(nodeComposer, localMap, ComposeNodeSetters.setLocals);
            Function2 setKeyHash = ComposeNodeSetters.setKeyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, which avoids redundant node updates.
            if (nodeComposer.getInserting() || !ComposeHelpers.areEqual(nodeComposer.rememberedValue(), hashCode)) {
                ComposeHelpers.applyKeyHash(hashCode, nodeComposer, hashCode, setKeyHash);
            }

            Updater.set_impl_2(nodeComposer, materializedModifier, ComposeNodeSetters.setModifier);
            // Show a placeholder while this category is still loading and has no items yet
            if (((PlayerUiState) this.detailState.uiState.getValue()).isLoadingContentForGenre.contains(this.category.id) && this.items.isEmpty()) {
                // Each branch uses its own replace-group key, so switching between placeholder and
                // grid discards the other branch's slots instead of mixing them.
                composer.startReplaceGroup(-887391940);
                MovieDetailSupportKt.LoadingState(androidx.compose.foundation.layout.c.c, composer, 6);
                composer.endReplaceGroup();
            } else {
                CategoryDetailContent content = this;
                composer.startReplaceGroup(-887258082);
                // Columns adapt to an item width of 130, with 8 of padding on every side and 8 of
                // spacing between rows and columns.
                GridCells gridCells = CategoryDetailContentKt.adaptiveCells(130);
                PaddingValues contentPadding = androidx.compose.foundation.layout.a_2.b(8, 8, 8, 8);
                Arrangement spacingDefaults = Spacing.defaults;
                Arrangement.HorizontalOrVertical verticalSpacing = Spacing.spacedBy(8);
                Arrangement.HorizontalOrVertical horizontalSpacing = Spacing.spacedBy(8);
                composer.startReplaceGroup(-1224400529);
                // Non-short-circuit ORs evaluate every changed check, so the composer records all
                // seven inputs on each pass.
                boolean invalid = (composer.changedInstance(content.items)) | (composer.changedInstance(content.lookup)) | (composer.changedInstance(content.detailState)) | (composer.changed(content.onClickHandler)) | (composer.changedInstance(content.uiState)) | (composer.changed(content.itemEnabled)) | (composer.changed(content.category));
                Object gridContent = composer.rememberedValue();
                // The item lambda is rebuilt when any input changed or nothing has been remembered
                // yet, which the Empty sentinel marks; otherwise the cached instance is passed to
                // the grid.
                if (invalid || gridContent == Composer.Companion.getEmpty()) {
                    gridContent = new CategoryDetailItemsLambda(content.items, content.detailState, content.category, content.lookup, content.onClickHandler, content.uiState, content.itemEnabled);
                    composer.updateRememberedValue(gridContent);
                }
                composer.endReplaceGroup();
                LazyGridDslKt.LazyVerticalGrid(gridCells, androidx.compose.foundation.layout.c.c, content.gridState, contentPadding, false, verticalSpacing, horizontalSpacing, null, false, null, (Function1) gridContent, composer, 1772592, 0, 912);
                composer.endReplaceGroup();
            }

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
