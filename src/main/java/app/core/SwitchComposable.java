/*
 * Renders one of several small Jetpack Compose UI pieces, picked by an integer given at
 * construction and driven by one shared MutableState. Compose runs it as a two-argument function
 * that receives a Composer and a changed-flags int. Each branch either skips, when its inputs are
 * unchanged and the composer allows skipping, or emits its UI: text buttons, dialog messages, rows
 * of selectable chips, a dropdown trailing icon, or a hand-built column of tab items. Click and
 * select callbacks are stored in the composer's slot table through remembered groups, so the same
 * callback object is reused across recompositions. The callbacks read or write the same state
 * object that the branches use to decide what is selected, shown or enabled.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.IconButtonKt;

/**
 * Implements Function2 so one class can stand in for many composable lambdas; the kind value
 * chosen at construction fixes which branch of invoke runs for the life of the instance.
 */
public final class SwitchComposable implements Function2 {
   /**
    * Branch selector for invoke: values 0 to 14 each have their own case, and every other value,
    * negative ones included, falls through to the default case with the three level chips.
    */
   public final int kind;
   /**
    * Shared state whose content type depends on kind: an enum constant for the tab and chip cases,
    * an item or null for the two confirmation messages, a Boolean for the dropdown icon, a String
    * for the genre clear button, and a Number from 0 to 2 for the default case; the cast in each
    * branch throws if the type differs.
    */
   public final MutableState state;

   /**
    * Arguments come in the order state then kind, while the fields are assigned kind first; the
    * order of assignment has no effect because neither field is read here.
    */
   public SwitchComposable(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   /**
    * Compose passes the Composer as p1 and the changed bit flags as a boxed Integer in p2; each
    * branch casts both itself and always returns Unit.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      // Starting modifier that the chip cases chain their padding, size and clickable pieces onto;
      // it is shared so each chip begins from the same base.
      Modifier baseModifier = Hy0.a;
      // Returned by every branch, because Function2 must yield an Object and these composable
      // bodies produce no value.
      Unit unit = vt1.a;
      Composer $composer;
      int $changed;
      // Each case opens with the same skip test: when the low two bits of $changed equal 2 and the
      // composer is skipping, the body is skipped. For example, $changed = 6 gives 6 & 3 = 2, so
      // nothing is emitted and the previous output is kept.
      switch (this.kind) {
         case 0:
            $composer = (Composer)p1;
            $changed = ((Number)p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               // skipToGroupEnd moves the composer past this group's stored slots, so the UI from
               // the last composition stays in place without the body running again.
               $composer.skipToGroupEnd();
            } else {
               // Tracing calls run only while a Compose trace is active, and each traceEventStart
               // must be matched by a traceEventEnd on the same path, or the trace sections nest
               // wrongly.
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(690181548, $changed, -1, "com.example.iptvverse.ui.components.epg.CanvasEpgGrid.<anonymous> (CanvasEpgGrid.kt:218)");
               }

               // The replace group brackets the remember slot; its key must be the same on every
               // composition so the composer finds the stored callback again instead of treating
               // the slot as new.
               $composer.startReplaceGroup(5004770);
               Object v$iv = $composer.rememberedValue();
               // Composer.Companion.getEmpty() is the sentinel returned on first composition, so
               // the callback is created only once and keeps the state object it captured at that
               // time.
               if (v$iv == Composer.Companion.getEmpty()) {
                  // BooleanSetter gets the shared state plus a selector number, and BooleanSetter
                  // alone decides what that number means.
                  v$iv = new BooleanSetter(this.state, 4);
                  $composer.updateRememberedValue(v$iv);
               }

               Function0 onClick = (Function0)v$iv;
               $composer.endReplaceGroup();
               // The remembered callback is the click handler, and EpgDialogContent.INSTANCE
               // supplies the button's content; every other optional slot is passed as null and
               // left to the defaults chosen through the trailing flag ints.
               ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, EpgDialogContent.INSTANCE, $composer, 805306374, 510);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return unit;
         case 1:
            $composer = (Composer)p1;
            $changed = ((Number)p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(424613411, $changed, -1, "com.example.iptvverse.ui.screens.DownloadsScreen.<anonymous>.<anonymous>.<anonymous> (DownloadsScreen.kt:424)");
               }

               // Emits one chip per DownloadTab constant, in declaration order; the loop body runs
               // the same remember sequence each time, so the slot layout stays the same as long
               // as the enum does.
               for (DownloadTab filter : DownloadTab.values()) {
                  $composer.startReplaceGroup(1849434622);
                  Object remembered = $composer.rememberedValue();
                  if (remembered == Composer.Companion.getEmpty()) {
                     // A fresh interaction source is taken only when the slot is empty; on
                     // recomposition the stored one is reused, so focus and press tracking
                     // survive.
                     remembered = ComposeTextUtil.rememberChipState($composer);
                  }

                  MutableInteractionSource chipState = (MutableInteractionSource)remembered;
                  $composer.endReplaceGroup();
                  // Subscribes to the chip's interaction source during composition; its return
                  // value is not needed here, unlike the delete button case, which reads it.
                  AnimationSpecs.observeState(chipState, $composer, 6);
                  // Reference equality is enough because enum constants are singletons: exactly
                  // one chip matches when the state holds a DownloadTab, and none matches if it
                  // holds null.
                  boolean isSelected = this.state.getValue() == filter;
                  Modifier baseChipModifier = androidx.compose.foundation.a_2.i(lc0.w(androidx.compose.foundation.layout.a_2.m(baseModifier, 2, 4), DpUtil.dp(8)), false, chipState, 1);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                  }

                  ProvidableCompositionLocal colorSchemeLocal = LocalColorScheme.local;
                  // The colour scheme is read from a composition local, so this branch recomposes
                  // when the theme supplies a different scheme.
                  ColorScheme colorScheme = (ColorScheme)$composer.consume(colorSchemeLocal);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

                  // The scheme's a_3 colour is handed to the chip as its selected colour, and the
                  // s colour read just below as its selected text colour.
                  long selectedColor = colorScheme.a_3;
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                  }

                  ColorScheme textColorScheme = (ColorScheme)$composer.consume(colorSchemeLocal);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

                  long selectedTextColor = textColorScheme.s;
                  $composer.startReplaceGroup(-1633490746);
                  // The non-short-circuit | makes sure both changed calls run on every
                  // composition; each call records its input in a slot, so skipping one would
                  // shift the slots that follow.
                  boolean stateChanged = $composer.changed(this.state);
                  boolean invalid = $composer.changed(filter.ordinal()) | stateChanged;
                  Object callback = $composer.rememberedValue();
                  // The select callback is rebuilt whenever the state object or this tab's ordinal
                  // differs from the last composition, so it always captures the current pair.
                  if (invalid || callback == Composer.Companion.getEmpty()) {
                     // TabSelectCallback is built with selector 1, the same one used by every chip
                     // row, while the vertical tab column uses 0.
                     callback = new TabSelectCallback(filter, this.state, 1);
                     $composer.updateRememberedValue(callback);
                  }

                  Function0 onSelect = (Function0)callback;
                  $composer.endReplaceGroup();
                  // The chip label is its own remembered composable lambda, keyed by a fixed int
                  // and built from SwitchLambda with selector 2 over the current tab, so each
                  // chip's label follows its enum constant.
                  Composers.selectableChip(
                     isSelected,
                     onSelect,
                     baseChipModifier,
                     false,
                     ComposableLambdaKt.rememberComposableLambda(630996255, true, new SwitchLambda(filter, 2), $composer, 54),
                     selectedColor,
                     selectedTextColor,
                     chipState,
                     $composer,
                     100687872,
                     40
                  );
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return unit;
         case 2:
            $composer = (Composer)p1;
            $changed = ((Number)p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-464347289, $changed, -1, "com.example.iptvverse.ui.screens.FavoritesScreen.<anonymous>.<anonymous> (FavoritesScreen.kt:448)");
               }

               // Same chip row as the download tabs, but over RecentTab constants and with a
               // different lambda key and a different SwitchLambda selector for the label.
               for (RecentTab category : RecentTab.values()) {
                  $composer.startReplaceGroup(1849434622);
                  Object remembered = $composer.rememberedValue();
                  if (remembered == Composer.Companion.getEmpty()) {
                     remembered = ComposeTextUtil.rememberChipState($composer);
                  }

                  MutableInteractionSource chipState = (MutableInteractionSource)remembered;
                  $composer.endReplaceGroup();
                  AnimationSpecs.observeState(chipState, $composer, 6);
                  // At most one chip is selected; if the state holds a constant of another enum or
                  // null, every chip shows as unselected.
                  boolean isSelected = this.state.getValue() == category;
                  Modifier baseChipModifier = androidx.compose.foundation.a_2.i(lc0.w(androidx.compose.foundation.layout.a_2.m(baseModifier, 2, 4), DpUtil.dp(8)), false, chipState, 1);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                  }

                  ProvidableCompositionLocal colorSchemeLocal = LocalColorScheme.local;
                  ColorScheme colorScheme = (ColorScheme)$composer.consume(colorSchemeLocal);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

                  long selectedColor = colorScheme.a_3;
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                  }

                  ColorScheme textColorScheme = (ColorScheme)$composer.consume(colorSchemeLocal);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

                  long selectedTextColor = textColorScheme.s;
                  $composer.startReplaceGroup(-1633490746);
                  boolean stateChanged = $composer.changed(this.state);
                  // The ordinal is compared as well as the state, so a reordered enum still yields
                  // callbacks bound to the right constant.
                  boolean invalid = $composer.changed(category.ordinal()) | stateChanged;
                  Object callback = $composer.rememberedValue();
                  if (invalid || callback == Composer.Companion.getEmpty()) {
                     callback = new TabSelectCallback(category, this.state, 1);
                     $composer.updateRememberedValue(callback);
                  }

                  Function0 onSelect = (Function0)callback;
                  $composer.endReplaceGroup();
                  // Like the row above, the two colours come from the same colour scheme lookup,
                  // and the trailing ints pass the composer's defaults and change flags through.
                  Composers.selectableChip(
                     isSelected,
                     onSelect,
                     baseChipModifier,
                     false,
                     ComposableLambdaKt.rememberComposableLambda(-1659864592, true, new SwitchLambda(category, 4), $composer, 54),
                     selectedColor,
                     selectedTextColor,
                     chipState,
                     $composer,
                     100687872,
                     40
                  );
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return unit;
         case 3:
            $composer = (Composer)p1;
            $changed = ((Number)p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1472395126, $changed, -1, "com.example.iptvverse.ui.screens.FavoritesScreen.<anonymous> (FavoritesScreen.kt:202)");
               }

               // The state must hold a FavoriteDisplayItem or null; with null, null is passed as
               // the middle part of the message instead of a name.
               FavoriteDisplayItem item = (FavoriteDisplayItem)this.state.getValue();
               // The message is built from three pieces, with the quoted name placed between the
               // fixed opening and closing text.
               String message = StringFormatter.format("Are you sure you want to remove \"", item != null ? item.name : null, "\" from your favorites?");
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
               }

               // Typography is read from its composition local, and its k style is applied to the
               // message text.
               Typography typography = (Typography)$composer.consume(LocalTypography.local);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               // Only the message and style are set; the zero and null arguments, together with
               // the final bitmask, leave every other text parameter at its default.
               TextComposable.text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.k, $composer, 0, 0, 65534);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return unit;
         case 4:
            $composer = (Composer)p1;
            $changed = ((Number)p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     -542219721,
                     $changed,
                     -1,
                     "com.example.iptvverse.ui.screens.StalkerPortalForm.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:1190)"
                  );
               }

               // The dropdown's trailing arrow takes its expanded flag from the state, which must
               // hold a non-null Boolean because the cast value is unboxed.
               ExposedDropdownMenuDefaults switchComponent = ExposedDropdownMenuDefaults.INSTANCE;
               List userAgentPresets = LoginScreenKt.userAgentPresets;
               switchComponent.TrailingIcon((Boolean)this.state.getValue(), null, $composer, 0, 2);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return unit;
         case 5:
            $composer = (Composer)p1;
            $changed = ((Number)p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(29022195, $changed, -1, "com.example.iptvverse.ui.screens.StalkerPortalForm.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:1293)");
               }

               // Same remembered click pattern as case 0, with BooleanSetter given selector 15 and
               // the button content coming from LoginComposables.dialogContent.
               $composer.startReplaceGroup(5004770);
               Object v$iv = $composer.rememberedValue();
               if (v$iv == Composer.Companion.getEmpty()) {
                  v$iv = new BooleanSetter(this.state, 15);
                  $composer.updateRememberedValue(v$iv);
               }

               Function0 onClick = (Function0)v$iv;
               $composer.endReplaceGroup();
               ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) LoginComposables.dialogContent, $composer, 805306374, 510);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return unit;
         case 6:
            $composer = (Composer)p1;
            $changed = ((Number)p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1791768962, $changed, -1, "com.example.iptvverse.ui.screens.HomeContentAreaWithRows.<anonymous> (MainScreen.kt:1664)");
               }

               $composer.startReplaceGroup(5004770);
               Object v$iv = $composer.rememberedValue();
               if (v$iv == Composer.Companion.getEmpty()) {
                  // Here the click handler is a StateSetterAction with selector 5, remembered once
                  // in the same keyed replace group.
                  v$iv = new StateSetterAction(this.state, 5);
                  $composer.updateRememberedValue(v$iv);
               }

               Function0 onClick = (Function0)v$iv;
               $composer.endReplaceGroup();
               // HomeRowsContent.INSTANCE fills the button's content slot, while the other
               // optional parameters keep their defaults.
               ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, HomeRowsContent.INSTANCE, $composer, 805306374, 510);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return unit;
         case 7:
            $composer = (Composer)p1;
            $changed = ((Number)p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     1582436551,
                     $changed,
                     -1,
                     "com.example.iptvverse.ui.screens.ProgramTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MiniPlayerScreen.kt:581)"
                  );
               }

               $composer.startReplaceGroup(5004770);
               Object v$iv = $composer.rememberedValue();
               if (v$iv == Composer.Companion.getEmpty()) {
                  // BooleanSetter with selector 2 becomes this button's click handler; its content
                  // comes from ColorDefaults.INSTANCE.
                  v$iv = new BooleanSetter(this.state, 2);
                  $composer.updateRememberedValue(v$iv);
               }

               Function0 onClick = (Function0)v$iv;
               $composer.endReplaceGroup();
               ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ColorDefaults.INSTANCE, $composer, 805306374, 510);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return unit;
         case 8:
            $composer = (Composer)p1;
            $changed = ((Number)p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1602958773, $changed, -1, "com.example.iptvverse.ui.screens.CleanEpgItem.<anonymous> (PlayerScreen.kt:4845)");
               }

               $composer.startReplaceGroup(5004770);
               Object v$iv = $composer.rememberedValue();
               if (v$iv == Composer.Companion.getEmpty()) {
                  // StateSetterAction with selector 27 backs this button, whose content is
                  // DialogComposables.lambda12.
                  v$iv = new StateSetterAction(this.state, 27);
                  $composer.updateRememberedValue(v$iv);
               }

               Function0 onClick = (Function0)v$iv;
               $composer.endReplaceGroup();
               ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) DialogComposables.lambda12, $composer, 805306374, 510);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return unit;
         case 9:
            $composer = (Composer)p1;
            $changed = ((Number)p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     -209201312,
                     $changed,
                     -1,
                     "com.example.iptvverse.ui.screens.RecentlyWatchedScreen.<anonymous> (RecentlyWatchedScreen.kt:190)"
                  );
               }

               // Same confirmation-message pattern as the favorites case, but the state holds a
               // ContentItem and its channelName fills the quoted part.
               ContentItem channel = (ContentItem)this.state.getValue();
               String message = StringFormatter.format(
                  "Are you sure you want to remove \"", channel != null ? channel.channelName : null, "\" from your recently watched?"
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
               }

               // The typography read here mirrors the favorites dialog, so both confirmation
               // messages use the same k text style.
               Typography typography = (Typography)$composer.consume(LocalTypography.local);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               TextComposable.text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.k, $composer, 0, 0, 65534);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return unit;
         case 10:
            $composer = (Composer)p1;
            $changed = ((Number)p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     1203311894,
                     $changed,
                     -1,
                     "com.example.iptvverse.ui.screens.RecentlyWatchedScreen.<anonymous>.<anonymous>.<anonymous> (RecentlyWatchedScreen.kt:305)"
                  );
               }

               // Column node holding one tab item per RecentTab
               Modifier columnModifier = androidx.compose.foundation.layout.a_2.p(Hy0.a, 0.0F, 10, 0.0F, 4, 5);
               Arrangement.Horizontal defaultArrangement = Arrangements.a;
               // The column lays out its children with a spacing of 2 between them and aligns them
               // to the start edge; the policy is created through the composer so it can be
               // reused.
               MeasurePolicy measurePolicy = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.spacedBy(2), Alignment2.START, $composer, 6);
               // The composite key hash identifies this node's position in the composition and is
               // stored on the node below so that saved state can be matched to it.
               int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
               CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
               // The modifier is materialised against the current composer before it is set on the
               // node, because modifier elements may read composition locals.
               Modifier composedModifier = FirebaseAuthHolder.composed($composer, columnModifier);
               ComposeNodes.constructor.getClass();
               CA factory = ComposeNodeSetters.factory;
               // Emitting a node needs an applier; invalidApplier is reached only when the
               // composer has none.
               if ($composer.getApplier() == null) {
                  ComposablesKt.invalidApplier();
               }

               // On first composition a new node is created from the factory; on later
               // compositions useNode reuses the node already in the tree, so the setters below
               // only apply differences.
               $composer.startReusableNode();
               if ($composer.getInserting()) {
                  $composer.createNode(factory);
               } else {
                  $composer.useNode();
               }

               Composer nodeComposer = Updater.constructor_impl($composer);
               // Each set_impl_2 call stores its value and runs its setter on the node only when
               // the value differs from the last one applied, so an unchanged policy or local map
               // costs nothing.
               Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
               Updater.set_impl_2(nodeComposer, localMap, ComposeNodeSetters.setLocalMap);
               NodeSetter setCompositeKey = ComposeNodeSetters.setCompositeKey;
               // The key hash setter runs when the node is new or when the stored value no longer
               // matches per lc0.o, which keeps the node's key in step with its position.
               if (nodeComposer.getInserting() || !lc0.o(nodeComposer.rememberedValue(), compositeKeyHash)) {
                  StringConcat.initNode(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKey);
               }

               Updater.set_impl_2(nodeComposer, composedModifier, ComposeNodeSetters.setModifier);
               $composer.startReplaceGroup(-1620050108);
               // Each RecentTab becomes one vertical tab item inside the node, labelled from the
               // string resource that the constant names.
               for (RecentTab tab : RecentTab.values()) {
                  String label = ComposeHelpers.stringResource($composer, tab.getLabelRes());
                  boolean isSelected = this.state.getValue() == tab;
                  $composer.startReplaceGroup(-1633490746);
                  // Both changed checks run every time because of |, so the slot layout stays
                  // fixed; a change in either the state or the ordinal rebuilds the callback.
                  boolean invalid = $composer.changed(this.state) | $composer.changed(tab.ordinal());
                  Object callback = $composer.rememberedValue();
                  if (invalid || callback == Composer.Companion.getEmpty()) {
                     // Selector 0 distinguishes this column's tab callback from the chip rows,
                     // which all use 1.
                     callback = new TabSelectCallback(tab, this.state, 0);
                     $composer.updateRememberedValue(callback);
                  }

                  Function0 onSelect = (Function0)callback;
                  $composer.endReplaceGroup();
                  // The item gets its label, selected flag and callback; the null leaves its
                  // modifier at the default, as the trailing 8 indicates.
                  RecentlyWatchedUi.VerticalTabItem(label, isSelected, onSelect, null, $composer, 0, 8);
               }

               // The closing trace call here depends on StringConcat.shouldTraceEnd rather than
               // checking the trace state directly.
               if (StringConcat.shouldTraceEnd($composer)) {
                  ComposerKt.traceEventEnd();
               }
            }

            return unit;
         case 11:
            $composer = (Composer)p1;
            $changed = ((Number)p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     1162474893,
                     $changed,
                     -1,
                     "com.example.iptvverse.ui.screens.RecentlyWatchedScreen.<anonymous>.<anonymous>.<anonymous> (RecentlyWatchedScreen.kt:375)"
                  );
               }

               // A third chip row over RecentTab, identical in structure to the favorites row but
               // keyed by its own lambda int and labelled through SwitchLambda selector 8.
               for (RecentTab tab : RecentTab.values()) {
                  $composer.startReplaceGroup(1849434622);
                  Object remembered = $composer.rememberedValue();
                  if (remembered == Composer.Companion.getEmpty()) {
                     remembered = ComposeTextUtil.rememberChipState($composer);
                  }

                  MutableInteractionSource chipState = (MutableInteractionSource)remembered;
                  $composer.endReplaceGroup();
                  AnimationSpecs.observeState(chipState, $composer, 6);
                  // Only the chip whose constant is held in the state is drawn as selected;
                  // picking one sets the state, which recomposes the whole row.
                  boolean isSelected = this.state.getValue() == tab;
                  Modifier baseChipModifier = androidx.compose.foundation.a_2.i(lc0.w(androidx.compose.foundation.layout.a_2.m(baseModifier, 2, 4), DpUtil.dp(8)), false, chipState, 1);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                  }

                  ProvidableCompositionLocal colorSchemeLocal = LocalColorScheme.local;
                  ColorScheme colorScheme = (ColorScheme)$composer.consume(colorSchemeLocal);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

                  long selectedColor = colorScheme.a_3;
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                  }

                  ColorScheme textColorScheme = (ColorScheme)$composer.consume(colorSchemeLocal);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

                  long selectedTextColor = textColorScheme.s;
                  $composer.startReplaceGroup(-1633490746);
                  // The state check runs first here, the reverse of the download row; because both
                  // run unconditionally, the order only decides which slot each value occupies.
                  boolean invalid = $composer.changed(this.state) | $composer.changed(tab.ordinal());
                  Object callback = $composer.rememberedValue();
                  if (invalid || callback == Composer.Companion.getEmpty()) {
                     callback = new TabSelectCallback(tab, this.state, 1);
                     $composer.updateRememberedValue(callback);
                  }

                  Function0 onSelect = (Function0)callback;
                  $composer.endReplaceGroup();
                  Composers.selectableChip(
                     isSelected,
                     onSelect,
                     baseChipModifier,
                     false,
                     ComposableLambdaKt.rememberComposableLambda(196214486, true, new SwitchLambda(tab, 8), $composer, 54),
                     selectedColor,
                     selectedTextColor,
                     chipState,
                     $composer,
                     100687872,
                     40
                  );
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return unit;
         case 12:
            $composer = (Composer)p1;
            $changed = ((Number)p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     -182037042, $changed, -1, "com.example.iptvverse.ui.screens.AccountDialog.<anonymous> (SettingsScreen.kt:916)"
                  );
               }

               $composer.startReplaceGroup(1849434622);
               Object remembered = $composer.rememberedValue();
               // The interaction source is remembered the same way as in the chip rows and is
               // later passed to TextButton as its interaction source, so the button's own focus
               // events drive the colour below.
               MutableInteractionSource deleteFocus = (MutableInteractionSource)(remembered == Composer.Companion.getEmpty() ? ComposeTextUtil.rememberChipState($composer) : remembered);
               $composer.endReplaceGroup();
               // The returned State is true while the button is focused; reading it here means a
               // focus change recomposes this branch.
               State isFocusedToSignIn = AnimationSpecs.observeState(deleteFocus, $composer, 6);
               long buttonColor;
               // Focused gives the scheme's a_3 colour and unfocused gives q. Each branch opens a
               // replace group with its own key so the composer treats the two paths as separate
               // groups, and the single endReplaceGroup after the if closes whichever one was
               // opened.
               if ((Boolean)isFocusedToSignIn.getValue()) {
                  $composer.startReplaceGroup(1156073141);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                  }

                  ColorScheme colorScheme = (ColorScheme)$composer.consume(LocalColorScheme.local);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

                  buttonColor = colorScheme.a_3;
               } else {
                  $composer.startReplaceGroup(1156074391);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                  }

                  ColorScheme colorScheme = (ColorScheme)$composer.consume(LocalColorScheme.local);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

                  buttonColor = colorScheme.q;
               }

               $composer.endReplaceGroup();
               // animateColor turns the chosen colour into a State that moves toward each new
               // target over the tween built from 200 and 0, instead of jumping; the label names
               // the animation for tooling.
               State animatedColor = AnimateColor.animateColor(buttonColor, AnimationSpecs.tweenSpec(200, 0, null, 6), "DeleteButtonColor", $composer, 432, 8);
               $composer.startReplaceGroup(5004770);
               Object it$iv$iv = $composer.rememberedValue();
               if (it$iv$iv == Composer.Companion.getEmpty()) {
                  // BooleanStateCallback with selector 22 is created once and serves as the delete
                  // button's click handler.
                  it$iv$iv = new BooleanStateCallback(this.state, 22);
                  $composer.updateRememberedValue(it$iv$iv);
               }

               Function0 onClick = (Function0)it$iv$iv;
               $composer.endReplaceGroup();
               // deleteFocus sits in the interaction source slot so that focus changes reach
               // observeState above; the content lambda is remembered with a fixed key and
               // receives the animated colour through DeleteIcon, so the icon repaints as the
               // colour animates.
               ButtonKt.TextButton(
                  onClick,
                  null,
                  false,
                  null,
                  null,
                  null,
                  null,
                  null,
                  deleteFocus,
                  (Function3) ComposableLambdaKt.rememberComposableLambda(1850575025, true, new DeleteIcon(animatedColor), $composer, 54),
                  $composer,
                  905969670,
                  254
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return unit;
         case 13:
            $composer = (Composer)p1;
            $changed = ((Number)p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-416175257, $changed, -1, "com.example.iptvverse.ui.screens.AccountDialog.<anonymous> (SettingsScreen.kt:953)");
               }

               $composer.startReplaceGroup(5004770);
               Object v$iv = $composer.rememberedValue();
               if (v$iv == Composer.Companion.getEmpty()) {
                  // Another remembered click handler, BooleanStateCallback with selector 23,
                  // paired with ContentColors.deleteContent as the button's content.
                  v$iv = new BooleanStateCallback(this.state, 23);
                  $composer.updateRememberedValue(v$iv);
               }

               Function0 onClick = (Function0)v$iv;
               $composer.endReplaceGroup();
               ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ContentColors.deleteContent, $composer, 805306374, 510);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return unit;
         case 14:
            $composer = (Composer)p1;
            $changed = ((Number)p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     1070534031, $changed, -1, "com.example.iptvverse.ui.screens.GenreList.<anonymous>.<anonymous> (SettingsScreen.kt:1880)"
                  );
               }

               // The clear button appears only while the text is non-empty. The state must hold a
               // non-null String, since the cast and the length call would throw on anything else.
               if (((String)this.state.getValue()).length() > 0) {
                  // The replace group is opened only inside the if, so it exists only while the
                  // text is non-empty and vanishes with the button when the text is cleared.
                  $composer.startReplaceGroup(5004770);
                  Object remembered = $composer.rememberedValue();
                  if (remembered == Composer.Companion.getEmpty()) {
                     remembered = new BooleanStateCallback(this.state, 24);
                     $composer.updateRememberedValue(remembered);
                  }

                  Function0 onClick = (Function0)remembered;
                  $composer.endReplaceGroup();
                  // The icon button uses the remembered handler with selector 24, and its content
                  // comes from ContentColors.genreContent.
                  IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) ContentColors.genreContent, $composer, 196614, 30);
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return unit;
         default:
            $composer = (Composer)p1;
            $changed = ((Number)p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     2109297471,
                     $changed,
                     -1,
                     "com.example.iptvverse.ui.screens.ManageGenresDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:1753)"
                  );
               }

               // The state must hold a Number; its int value chooses which of the three chips
               // below is selected. For example, 1 selects only the middle chip, and any value
               // outside 0 to 2 selects none.
               int scrollState = ((Number)this.state.getValue()).intValue();
               boolean isSelected = scrollState == 0;
               // Each chip has its own replace group with the same key, opened in a fixed order,
               // so the composer tells the three remembered callbacks apart by position.
               $composer.startReplaceGroup(5004770);
               Object v$iv = $composer.rememberedValue();
               if (v$iv == Composer.Companion.getEmpty()) {
                  // Selectors 25, 26 and 27 give each chip its own callback on the same state.
                  v$iv = new BooleanStateCallback(this.state, 25);
                  $composer.updateRememberedValue(v$iv);
               }

               Function0 onSelect = (Function0)v$iv;
               $composer.endReplaceGroup();
               // No modifier or colours are passed, so these chips use defaults, and their labels
               // come from the fixed ContentColors lambdas for the lower, middle and upper levels.
               Composers.selectableChip(
                  isSelected, onSelect, null, false, ContentColors.lowerContent, 0L, 0L, null, $composer, 24624, 492
               );
               // The state is read again for each chip rather than reusing scrollState, but all
               // three reads see the same value within one composition.
               isSelected = ((Number)this.state.getValue()).intValue() == 1;
               $composer.startReplaceGroup(5004770);
               v$iv = $composer.rememberedValue();
               if (v$iv == Composer.Companion.getEmpty()) {
                  v$iv = new BooleanStateCallback(this.state, 26);
                  $composer.updateRememberedValue(v$iv);
               }

               onSelect = (Function0)v$iv;
               $composer.endReplaceGroup();
               Composers.selectableChip(
                  isSelected, onSelect, null, false, ContentColors.middleContent, 0L, 0L, null, $composer, 24624, 492
               );
               // The third chip matches the value 2 and carries the upper label; together with the
               // first two checks, at most one chip can be selected.
               isSelected = ((Number)this.state.getValue()).intValue() == 2;
               $composer.startReplaceGroup(5004770);
               v$iv = $composer.rememberedValue();
               if (v$iv == Composer.Companion.getEmpty()) {
                  v$iv = new BooleanStateCallback(this.state, 27);
                  $composer.updateRememberedValue(v$iv);
               }

               onSelect = (Function0)v$iv;
               $composer.endReplaceGroup();
               Composers.selectableChip(
                  isSelected, onSelect, null, false, ContentColors.upperContent, 0L, 0L, null, $composer, 24624, 492
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return unit;
      }
   }
}
