/*
 * Runs as a composable lambda whose three arguments are the content type, the Composer and the
 * change flags. Each callback handed to a child composable is remembered in a slot and rebuilt
 * only when the view model instance changes; the search callback is also rebuilt when the query
 * State object changes. Layout nodes are emitted by hand: each one starts a reusable node, sets
 * its measure policy, composition locals, key hash and modifier, and is closed with endNode. Query
 * text, UI state and results are read from State objects, so reading them here subscribes this
 * scope to their changes.
 */
package app.core;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.res.StringResources_androidKt;
import app.core.Updater;

import com.dramerix.iptvverse.R;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content lambda for the search overlay, keyed on the chosen ContentType2. A null type shows
 * category selection. Otherwise it shows a search bar above a box whose content depends on the
 * loading, error, results and history state.
 */
public final class SearchOverlayContent implements Function3 {
  public final PlayerViewModel viewModel;
  public final Function0 onDismiss;
  public final boolean active;
  public final State query;
  public final FocusRequester focusRequester;
  public final Function0 onClose;
  public final Function1 onItemClick;
  public final State uiState;
  public final State results;
  public SearchOverlayContent(PlayerViewModel viewModel, Function0 onDismiss, boolean active, State query, FocusRequester focusRequester, Function0 onClose, Function1 onItemClick, State uiState, State results) {
    this.viewModel = viewModel;
    this.onDismiss = onDismiss;
    this.active = active;
    this.query = query;
    this.focusRequester = focusRequester;
    this.onClose = onClose;
    this.onItemClick = onItemClick;
    this.uiState = uiState;
    this.results = results;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    ContentType2 contentType = (ContentType2) obj;
    Composer composer = (Composer) obj2;
    int intValue = ((Number) obj3).intValue();
    // When flags 2 and 4 are both clear, the caller did not report whether the argument changed,
    // so it is compared here. The key is the ordinal, or -1 for null; 4 marks changed and 2 marks
    // unchanged.
    if ((intValue & 6) == 0) {
      int changedBits = composer.changed(contentType == null ? -1 : contentType.ordinal()) ? 4 : 2;
      intValue |= changedBits;
    }
    // Skips only when flag 2 is set, flag 1 is clear, flag 16 is set and the composer allows
    // skipping. For example, an unchanged type with incoming flags 16 gives 16 | 2 = 18, which
    // passes.
    if ((intValue & 19) == 18 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-177561872, intValue, -1, "com.example.iptvverse.ui.screens.components.SearchOverlay.<anonymous>.<anonymous> (SearchOverlay.kt:163)");
      }
      if (contentType == null) {
        // No category chosen yet
        composer.startReplaceGroup(1654030669);
        // The callback is keyed on the view model instance. A new ViewModelCallback of kind 11 is
        // built on first composition or when the view model changes; otherwise the stored one is
        // reused, so the selection composable gets a stable function.
        composer.startReplaceGroup(5004770);
        boolean changedViewModel = composer.changedInstance(this.viewModel);
        Object next = composer.rememberedValue();
        if (changedViewModel || next == Composer.Companion.getEmpty()) {
          next = new ViewModelCallback(this.viewModel, 11);
          composer.updateRememberedValue(next);
        }
        Function1 onCategorySelected = (Function1) next;
        // Closes the remember group and then the branch group, in the reverse order they were
        // opened.
        composer.endReplaceGroup();
        SearchOverlayKt.SearchCategorySelection(onCategorySelected, this.onDismiss, this.active, composer, 0);
        composer.endReplaceGroup();
      } else {
        // Each branch has its own replace-group key, so switching between a null and a non-null
        // type discards the other branch's slots instead of reusing them.
        composer.startReplaceGroup(1654370088);
        Modifier fillMaxSize = androidx.compose.foundation.layout.c.c;
        // A column arranged from the top with start alignment; its node holds the search bar above
        // the content box.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignment2.start, composer, 0);
        int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = FirebaseAuthHolder.materialize(composer, fillMaxSize);
        ComposeNodeHolder.companion.getClass();
        ComposeNodeFunctions.Factory factory = UiNodeCompanion.constructor;
        // Emitting a node needs an applier, and invalidApplier reports the misuse when there is
        // none.
        if (composer.getApplier() == null) ComposablesKt.invalidApplier();
        composer.startReusableNode();
        // A node is created only while inserting; on recomposition the existing node is reused in
        // place.
        if (composer.getInserting()) composer.createNode(factory);
        else composer.useNode();
        Composer columnUpdater = Updater.constructor_impl(composer);
        NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
        Updater.set_impl_2(columnUpdater, columnPolicy, setMeasurePolicy);
        NodeSetter setLocalMap = UiNodeCompanion.setCompositionLocalMap;
        Updater.set_impl_2(columnUpdater, localMap, setLocalMap);
        NodeSetter setKeyHash = UiNodeCompanion.setCompositeKeyHash;
        // The key hash is written only on insertion or when the stored value differs, so an
        // unchanged node skips that update.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), hashCode)) {
          ComposeHelpers.applyCompositeKeyHash(hashCode, columnUpdater, hashCode, setKeyHash);
        }
        NodeSetter setModifier = UiNodeCompanion.setModifier;
        Updater.set_impl_2(columnUpdater, columnModifier, setModifier);
        State queryState = this.query;
        String queryText = (String) queryState.getValue();
        // onQueryChange (ViewModelCallback kind 12) and onClear (ActionDispatcher kind 13) are
        // remembered the same way, each rebuilt only when the view model instance changes.
        composer.startReplaceGroup(5004770);
        boolean changedViewModel = composer.changedInstance(this.viewModel);
        Object next = composer.rememberedValue();
        if (changedViewModel || next == Composer.Companion.getEmpty()) {
          next = new ViewModelCallback(this.viewModel, 12);
          composer.updateRememberedValue(next);
        }
        Function1 onQueryChange = (Function1) next;
        boolean changedViewModel2 = ComposeHelpers.restartGroupChangedInstance(composer, 5004770, this.viewModel);
        Object next2 = composer.rememberedValue();
        if (changedViewModel2 || next2 == Composer.Companion.getEmpty()) {
          next2 = new ActionDispatcher(this.viewModel, 13);
          composer.updateRememberedValue(next2);
        }
        Function0 onClear = (Function0) next2;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1633490746);
        // The search callback captures the query State too, so it is rebuilt when either the State
        // object or the view model changes. The non-short-circuit | makes both changed calls run
        // every time, which keeps the composer's slot reads in step across compositions.
        boolean changedQuery = composer.changed(queryState) | composer.changedInstance(this.viewModel);
        Object next3 = composer.rememberedValue();
        if (changedQuery || next3 == Composer.Companion.getEmpty()) {
          next3 = new UiListener(this.viewModel, queryState, 0);
          composer.updateRememberedValue(next3);
        }
        Function0 onSearch = (Function0) next3;
        composer.endReplaceGroup();
        Function0 onClose = this.onClose;
        FocusRequester focusRequester = this.focusRequester;
        boolean active = this.active;
        SearchOverlayKt.SearchBar(queryText, onQueryChange, onClear, onSearch, focusRequester, active, onClose, composer, 24576);
        // A weight of 1 with fill set gives the box all the column height left below the search
        // bar.
        Modifier boxModifier = ColumnScopeInstance.INSTANCE.weight(fillMaxSize, 1f, true);
        // Content sits at top start unless a branch adds its own centred box inside.
        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment2.topStart, false);
        int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
        Modifier materializedBoxModifier = FirebaseAuthHolder.materialize(composer, boxModifier);
        if (composer.getApplier() == null) ComposablesKt.invalidApplier();
        composer.startReusableNode();
        if (composer.getInserting()) composer.createNode(factory);
        else composer.useNode();
        Composer boxUpdater = ComposeHelpers.initNode(composer, boxPolicy, setMeasurePolicy, localMap2, setLocalMap);
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), hashCode2)) {
          ComposeHelpers.applyCompositeKeyHash(hashCode2, boxUpdater, hashCode2, setKeyHash);
        }
        Updater.set_impl_2(boxUpdater, materializedBoxModifier, setModifier);
        State s = this.uiState;
        // Branch order matters: loading wins over an error, and both require a non-blank query.
        // With a blank query neither one shows, and control falls through to the next test.
        if (((PlayerUiState) s.getValue()).isLoading && !StringUtils.isBlank((String) queryState.getValue())) {
          composer.startReplaceGroup(-61985228);
          MovieDetailSupportKt.LoadingState(fillMaxSize, composer, 6);
          composer.endReplaceGroup();
        } else if (((PlayerUiState) s.getValue()).error != null && !StringUtils.isBlank((String) queryState.getValue())) {
          composer.startReplaceGroup(-61981487);
          String s2 = ((PlayerUiState) s.getValue()).error;
          if (s2 == null) {
            s2 = "Search failed";
          }
          composer.startReplaceGroup(5004770);
          boolean changedViewModel4 = composer.changedInstance(this.viewModel);
          Object next4 = composer.rememberedValue();
          if (changedViewModel4 || next4 == Composer.Companion.getEmpty()) {
            // The retry callback, ActionDispatcher kind 14, is remembered against the view model
            // like the others.
            next4 = new ActionDispatcher(this.viewModel, 14);
            composer.updateRememberedValue(next4);
          }
          Function0 onRetry = (Function0) next4;
          composer.endReplaceGroup();
          MovieDetailSupportKt.ErrorState(s2, onRetry, Modifier.Companion, composer, 0);
          composer.endReplaceGroup();
        } else if (StringUtils.isBlank((String) queryState.getValue()) || !((List) this.results.getValue()).isEmpty() || ((PlayerUiState) s.getValue()).isLoading) {
          // Results take priority over history, even when the query is blank.
          if (!((List) this.results.getValue()).isEmpty()) {
            composer.startReplaceGroup(-61953637);
            SearchOverlayKt.SearchResultGrid((List) this.results.getValue(), this.onItemClick, this.viewModel, composer, 0);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(-1920261394);
            // History shows only when there are no results. Its three callbacks are
            // ViewModelCallback kinds 13 and 14 and ActionDispatcher kind 15, and each is rebuilt
            // only when the view model changes.
            if (!((PlayerUiState) s.getValue()).searchHistory.isEmpty()) {
              composer.startReplaceGroup(-1920201130);
              List history = ((PlayerUiState) s.getValue()).searchHistory;
              composer.startReplaceGroup(5004770);
              boolean changedViewModel5 = composer.changedInstance(this.viewModel);
              Object next5 = composer.rememberedValue();
              if (changedViewModel5 || next5 == Composer.Companion.getEmpty()) {
                next5 = new ViewModelCallback(this.viewModel, 13);
                composer.updateRememberedValue(next5);
              }
              Function1 onHistorySelected = (Function1) next5;
              boolean changedViewModel6 = ComposeHelpers.restartGroupChangedInstance(composer, 5004770, this.viewModel);
              Object next6 = composer.rememberedValue();
              if (changedViewModel6 || next6 == Composer.Companion.getEmpty()) {
                next6 = new ViewModelCallback(this.viewModel, 14);
                composer.updateRememberedValue(next6);
              }
              Function1 onHistoryRemoved = (Function1) next6;
              boolean changedViewModel7 = ComposeHelpers.restartGroupChangedInstance(composer, 5004770, this.viewModel);
              Object next7 = composer.rememberedValue();
              if (changedViewModel7 || next7 == Composer.Companion.getEmpty()) {
                next7 = new ActionDispatcher(this.viewModel, 15);
                composer.updateRememberedValue(next7);
              }
              Function0 onClearHistory = (Function0) next7;
              composer.endReplaceGroup();
              SearchOverlayKt.SearchHistoryList(history, onHistorySelected, onHistoryRemoved, onClearHistory, focusRequester, active, composer, 24576);
              composer.endReplaceGroup();
            } else if (!((PlayerUiState) s.getValue()).isLoading) {
              composer.startReplaceGroup(-1919366672);
              MeasurePolicy placeholderPolicy = BoxLayout.measurePolicy(Alignment2.center, false);
              int hashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
              CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
              Modifier placeholderModifier = FirebaseAuthHolder.materialize(composer, fillMaxSize);
              if (composer.getApplier() == null) ComposablesKt.invalidApplier();
              composer.startReusableNode();
              if (composer.getInserting()) composer.createNode(factory);
              else composer.useNode();
              Composer placeholderUpdater = ComposeHelpers.initNode(composer, placeholderPolicy, setMeasurePolicy, localMap3, setLocalMap);
              if (placeholderUpdater.getInserting() || !Intrinsics.areEqual(placeholderUpdater.rememberedValue(), hashCode3)) {
                ComposeHelpers.applyCompositeKeyHash(hashCode3, placeholderUpdater, hashCode3, setKeyHash);
              }
              Updater.set_impl_2(placeholderUpdater, placeholderModifier, setModifier);
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
              }
              // The colour scheme is read from a composition local, so the hint follows theme
              // changes.
              ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
              }
              TextComposable.Text("Search results will appear here.", null, colorScheme.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
              // Closes the hint's own box node before its group ends.
              composer.endNode();
              composer.endReplaceGroup();
            } else {
              // Loading with a blank query and nothing to list: an empty group keeps the group
              // structure stable without emitting any content.
              composer.startReplaceGroup(-1919087982);
              composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
          }
        } else {
          // Query entered, nothing found and not loading
          composer.startReplaceGroup(-61971787);
          Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(fillMaxSize, 16);
          // A centred box holds the message, built the same way as the other nodes.
          MeasurePolicy messagePolicy = BoxLayout.measurePolicy(Alignment2.center, false);
          int hashCode4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
          CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
          Modifier messageModifier = FirebaseAuthHolder.materialize(composer, paddedModifier);
          if (composer.getApplier() == null) ComposablesKt.invalidApplier();
          composer.startReusableNode();
          if (composer.getInserting()) composer.createNode(factory);
          else composer.useNode();
          Composer messageUpdater = ComposeHelpers.initNode(composer, messagePolicy, setMeasurePolicy, localMap4, setLocalMap);
          if (messageUpdater.getInserting() || !Intrinsics.areEqual(messageUpdater.rememberedValue(), hashCode4)) {
            ComposeHelpers.applyCompositeKeyHash(hashCode4, messageUpdater, hashCode4, setKeyHash);
          }
          Updater.set_impl_2(messageUpdater, messageModifier, setModifier);
          int noResultsRes = R.string.search_no_results;
          // The current query text is the single format argument of the no-results string.
          Object[] formatArgs = new Object[]{(String) queryState.getValue()};
          String noResultsText = StringResources_androidKt.stringResource(noResultsRes, formatArgs, composer, 0);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
          }
          // Typography and colour scheme both come from composition locals; the message uses
          // bodyLarge with the secondary text colour.
          Typography typography = (Typography) composer.consume(LocalTypography.local);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
          TextStyle bodyLarge = typography.bodyLarge;
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
          }
          ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
          TextComposable.Text(noResultsText, null, colorScheme.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge, composer, 0, 0, 65530);
          composer.endNode();
          composer.endReplaceGroup();
        }
        // These two endNode calls close the content box and then the column, in the reverse order
        // of their starts.
        composer.endNode();
        composer.endNode();
        composer.endReplaceGroup();
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
