/*
 * Puts twenty-six indexed content lambdas plus an INSTANCE singleton behind one class. The
 * two-argument invoke switches on the index: indexes 0 to 24 compose a fixed piece of UI, and
 * every other index, including 25 and the singleton's -1, acts as a save function. Each UI case
 * follows one shape: test the changed flags and skip, or else open a trace section, emit icons,
 * text, dividers or bare layout nodes, and close the trace. The three-argument invoke never reads
 * the index, so every instance passed as a row lambda draws the same download-button content.
 */
package app.core;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.Updater;
import androidx.compose.runtime.saveable.SaverScope;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.DownloadKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.RowScope;

/**
 * Implements both Function2 and Function3, so one object can be handed to APIs that expect either
 * shape. The arity of the call decides which behaviour runs, not the field the instance came from.
 */
public final class ComposableSingletons implements Function3, Function2 {
    /**
     * Built with index -1, which no case matches. Called with two arguments it reaches the default
     * save branch; called with three it draws the download row like every other instance.
     */
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

   /**
    * Indexes 0 to 24 select UI cases in the two-argument invoke. Going by the code, 1, 4 and 17
    * emit nothing but trace calls, and 2, 3 and 19 emit the same box holding a divider, whatever
    * their names suggest.
    */
   public static final ComposableSingletons loginPasswordLabel = new ComposableSingletons(0);
   public static final ComposableSingletons mainScreenBoxA = new ComposableSingletons(1);
   public static final ComposableSingletons mainEmptyContent = new ComposableSingletons(2);
   public static final ComposableSingletons mainBoxWithIndicatorTop = new ComposableSingletons(3);
   public static final ComposableSingletons mainBoxWithIndicatorBottom = new ComposableSingletons(4);
   public static final ComposableSingletons miniPlayerLiveLabel = new ComposableSingletons(5);
   public static final ComposableSingletons miniPlayerPremiumMessage = new ComposableSingletons(6);
   public static final ComposableSingletons miniPlayerProFeature = new ComposableSingletons(7);
   public static final ComposableSingletons recentlyWatchedDeleteItem = new ComposableSingletons(8);
   public static final ComposableSingletons searchOverlaySearchIcon = new ComposableSingletons(9);
   public static final ComposableSingletons searchOverlayClearIcon = new ComposableSingletons(10);
   public static final ComposableSingletons searchOverlayRemoveFromHistory = new ComposableSingletons(11);
   public static final ComposableSingletons searchOverlayPlaceholder = new ComposableSingletons(12);
   public static final ComposableSingletons searchOverlayBox = new ComposableSingletons(13);
   public static final ComposableSingletons settingsTvLabel = new ComposableSingletons(14);
   public static final ComposableSingletons settingsBackIcon = new ComposableSingletons(15);
   public static final ComposableSingletons settingsMoviesLabel = new ComposableSingletons(16);
   public static final ComposableSingletons settingsEmptyContent = new ComposableSingletons(17);
   public static final ComposableSingletons settingsSelectDownloadLabel = new ComposableSingletons(18);
   public static final ComposableSingletons settingsBoxContent = new ComposableSingletons(19);
   public static final ComposableSingletons settingsSeriesLabel = new ComposableSingletons(20);
   public static final ComposableSingletons termsInformationIcon = new ComposableSingletons(21);
   public static final ComposableSingletons termsBodyText = new ComposableSingletons(22);
   public static final ComposableSingletons termsUserResponsibilityTitle = new ComposableSingletons(23);
   public static final ComposableSingletons videoPlayerProFeature = new ComposableSingletons(24);
   /**
    * Index 25 has no case of its own, so it falls to the default branch and works as a save
    * function rather than as content.
    */
   public static final ComposableSingletons savedIntSaver = new ComposableSingletons(25);

   /**
    * Set once at construction and read only by the two-argument invoke. Any value outside 0 to 24
    * behaves exactly like 25.
    */
   public final int index;

   public ComposableSingletons(int index) {
      this.index = index;
   }

   /**
    * Private, so within the shown code only INSTANCE uses it. It delegates to the public
    * constructor so the final index field is still assigned.
    */
   private ComposableSingletons() {
      this(-1);
   }

   /**
    * UI cases expect a Composer and the changed flags boxed as a Number. The default case expects
    * a SaverScope and a value. Passing the wrong types for an index throws ClassCastException at
    * the first cast. Every UI case returns UnitResult.INSTANCE, whether it composed or skipped.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.index) {
         // Lock icon described as Password; among the Icon cases, this is the only one that passes
         // a non-null modifier.
         case 0: {
            Composer composer = (Composer) first;
            // The flags are unboxed through Number rather than Integer, so any boxed numeric type
            // is accepted.
            int changed = ((Number) second).intValue();
            // Skips only when the low two bits are exactly binary 10 and the composer allows
            // skipping. For example, changed 2 can skip, while 0, 1 or 3 always recompose.
            // skipToGroupEnd leaves the previously composed content of this group in place.
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Trace sections open only while a trace is running, and each start is matched by
               // the end at the bottom of the same branch. An early return placed between them
               // would leave a section open.
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(603541152, changed, -1, "com.example.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$603541152.<anonymous> (LoginScreen.kt:1439)");
               }

               ButtonComposable.Icon(
                  CoroutineBuilders.lockIcon(),
                  "Password",
                  androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 18),
                  0L,
                  composer,
                  432,
                  8
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Composes nothing but the trace pair. The result is the same whether or not it skips, so
         // this index acts as empty content.
         case 1: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1093601761, changed, -1, "com.example.iptvverse.ui.screens.ComposableSingletons$MainScreenKt.lambda$-1093601761.<anonymous> (MainScreen.kt:1681)");
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Emits one box layout node aligned TopStart whose only child is a Divider, with all five
         // optional Divider arguments passed as null or zero. Indexes 3 and 19 repeat this
         // sequence exactly.
         case 2: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-537504668, changed, -1, "com.example.iptvverse.ui.screens.ComposableSingletons$MainScreenKt.lambda$-537504668.<anonymous> (MainScreen.kt:1677)");
               }

               Modifier modifier = androidx.compose.foundation.layout.c.f(ModifierCompanion.INSTANCE, 1.0F);
               MeasurePolicy measureRule = BoxLayout.boxMeasurePolicy(Alignment2.TopStart, false);
               // Folds the 64-bit composite key into an int by XORing its two halves. For example,
               // 0x100000002 becomes 1 ^ 2 = 3. This int is what the node stores and compares on
               // later passes.
               int compositeKeyHash = Long.hashCode(
                  ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
               );
               // Read from the composer before the node is started, then written onto the node
               // below through SET_LOCAL_MAP.
               CompositionLocalMap localMap = composer
                  .getCurrentCompositionLocalMap();
               // The modifier is materialized against the composer before the node opens, but it
               // is written last, after the measure policy, the locals and the key.
               Modifier materialized = FirebaseAuthHolder.materialize(composer, modifier);
               ComposeNodeHolder.Companion.getClass();
               ComposeNodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
               // No node can be emitted without an applier; the Compose runtime's invalidApplier
               // throws in that case.
               if (composer.getApplier() == null) {
                  ComposablesKt.invalidApplier();
               }

               // startReusableNode must be paired with the endNode further down. Anything composed
               // between the two calls, here the Divider, becomes a child of this node.
               composer.startReusableNode();
               // On the first composition a node is created from the factory. On later passes the
               // existing node is reused in place, and the setters below update it.
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // Wraps the same composer so that values can be written onto the current node
               // through the ComposeNodeSetters setters.
               Composer nodeComposer = Updater.constructor_impl(composer);
               Updater.set_impl_2(nodeComposer, measureRule, ComposeNodeSetters.SET_MEASURE_POLICY);
               Updater.set_impl_2(nodeComposer, localMap, ComposeNodeSetters.SET_LOCAL_MAP);
               BlockFn setBlock = ComposeNodeSetters.SET_BLOCK;
               // The key is applied again when the node is new or the remembered value differs
               // from the hash. For example, remembered 3 with hash 3 skips the write, while hash
               // 4 reapplies it.
               if (nodeComposer.getInserting() || !ComposeHelpers.isSameKey(nodeComposer.rememberedValue(), compositeKeyHash)) {
                  StringConcat.createCompositeNode(compositeKeyHash, nodeComposer, compositeKeyHash, setBlock);
               }

               Updater.set_impl_2(nodeComposer, materialized, ComposeNodeSetters.SET_MODIFIER);
               // Composed between startReusableNode and endNode, so it becomes the box's only
               // child.
               DividerComposable.Divider(
                  null, 0L, 0.0F, 0L, 0, composer, 0, 31
               );
               // Closes the node opened above; every path through this branch reaches it exactly
               // once.
               composer.endNode();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Same box-with-divider emission as index 2; only the trace key and its label differ.
         case 3: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-873723773, changed, -1, "com.example.iptvverse.ui.screens.ComposableSingletons$MainScreenKt.lambda$-873723773.<anonymous> (MainScreen.kt:2509)");
               }

               Modifier modifier = androidx.compose.foundation.layout.c.f(ModifierCompanion.INSTANCE, 1.0F);
               MeasurePolicy measureRule = BoxLayout.boxMeasurePolicy(Alignment2.TopStart, false);
               int compositeKeyHash = Long.hashCode(
                  ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
               );
               CompositionLocalMap localMap = composer
                  .getCurrentCompositionLocalMap();
               Modifier materialized = FirebaseAuthHolder.materialize(composer, modifier);
               ComposeNodeHolder.Companion.getClass();
               ComposeNodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
               if (composer.getApplier() == null) {
                  ComposablesKt.invalidApplier();
               }

               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Composer nodeComposer = Updater.constructor_impl(composer);
               Updater.set_impl_2(nodeComposer, measureRule, ComposeNodeSetters.SET_MEASURE_POLICY);
               Updater.set_impl_2(nodeComposer, localMap, ComposeNodeSetters.SET_LOCAL_MAP);
               BlockFn setBlock = ComposeNodeSetters.SET_BLOCK;
               if (nodeComposer.getInserting() || !ComposeHelpers.isSameKey(nodeComposer.rememberedValue(), compositeKeyHash)) {
                  StringConcat.createCompositeNode(compositeKeyHash, nodeComposer, compositeKeyHash, setBlock);
               }

               Updater.set_impl_2(nodeComposer, materialized, ComposeNodeSetters.SET_MODIFIER);
               DividerComposable.Divider(
                  null, 0L, 0.0F, 0L, 0, composer, 0, 31
               );
               composer.endNode();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Empty content like index 1: the skip check and the trace pair are the only work done.
         case 4: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1508177576, changed, -1, "com.example.iptvverse.ui.screens.ComposableSingletons$MainScreenKt.lambda$1508177576.<anonymous> (MainScreen.kt:2513)");
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Bold LIVE label in the theme's primary colour and bodyTextStyle, with its modifier
         // built by a_2.m from 8 and 4.
         case 5: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1150044095, changed, -1, "com.example.iptvverse.ui.screens.ComposableSingletons$MiniPlayerScreenKt.lambda$1150044095.<anonymous> (MiniPlayerScreen.kt:647)");
               }

               Modifier modifier = androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, 8, 4);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
               }
               // The type scale is read with composer.consume on its composition local, inside a
               // nested trace section labelled after the matching MaterialTheme getter.
               Typography typeScale = (Typography) composer.consume(LocalTypography.local);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
               // Only bodyTextStyle is taken from the type scale; the colour is passed separately
               // as palette.primary.
               TextStyle textStyle = typeScale.bodyTextStyle;
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
               }
               // Read on each composition rather than stored, so the label uses whichever colour
               // scheme is current at that point.
               ColorScheme palette = (ColorScheme) composer.consume(LocalColorScheme.local);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
               // FontWeight is passed explicitly as Bold, so it applies on top of the body style
               // that arrives through the textStyle argument.
               TextComposable.Text(
                  "LIVE", modifier, palette.primary,
                  0L, null, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0,
                  textStyle, composer, 196662, 0, 65496
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Plain text with the recording upgrade message. Every optional styling argument is left
         // null or zero.
         case 6: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(2033870754, changed, -1, "com.example.iptvverse.ui.screens.ComposableSingletons$MiniPlayerScreenKt.lambda$2033870754.<anonymous> (MiniPlayerScreen.kt:579)");
               }

               TextComposable.Text(
                  "Recording is a premium feature. Please upgrade to Pro to schedule recordings.",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  6,
                  0,
                  131070
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Pro Feature text with the default style. Index 24 shows the same words, but with
         // bodyStyle taken from the type scale.
         case 7: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(225596995, changed, -1, "com.example.iptvverse.ui.screens.ComposableSingletons$MiniPlayerScreenKt.lambda$225596995.<anonymous> (MiniPlayerScreen.kt:578)");
               }

               TextComposable.Text(
                  "Pro Feature",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  6,
                  0,
                  131070
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Delete Item text in headlineStyle, read from the current typography just before the
         // call.
         case 8: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(627593631, changed, -1, "com.example.iptvverse.ui.screens.ComposableSingletons$RecentlyWatchedScreenKt.lambda$627593631.<anonymous> (RecentlyWatchedScreen.kt:184)");
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
               }
               Typography typeScale = (Typography) composer.consume(LocalTypography.local);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
               TextComposable.Text(
                  "Delete Item",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  typeScale.headlineStyle,
                  composer,
                  6,
                  0,
                  65534
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Search icon from AsyncImageView.searchIcon, described as Search, with no modifier and a
         // zero colour argument.
         case 9: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1005031377, changed, -1, "com.example.iptvverse.ui.screens.components.ComposableSingletons$SearchOverlayKt.lambda$-1005031377.<anonymous> (SearchOverlay.kt:291)");
               }

               ButtonComposable.Icon(AsyncImageView.searchIcon(), "Search", null, 0L, composer, 48, 12);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Close icon described as Clear search query. Index 11 reuses the same vector but passes
         // a tint.
         case 10: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1036582826, changed, -1, "com.example.iptvverse.ui.screens.components.ComposableSingletons$SearchOverlayKt.lambda$-1036582826.<anonymous> (SearchOverlay.kt:296)");
               }

               ButtonComposable.Icon(
                  CoroutineIntrinsics.closeIcon(), "Clear search query", null, 0L, composer, 48, 12
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Close icon described as Remove from history, tinted with onSurfaceVariant from the
         // colour scheme read in this case.
         case 11: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1515471400, changed, -1, "com.example.iptvverse.ui.screens.components.ComposableSingletons$SearchOverlayKt.lambda$-1515471400.<anonymous> (SearchOverlay.kt:883)");
               }

               ImageVector closeIcon = CoroutineIntrinsics.closeIcon();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
               }
               ColorScheme palette = (ColorScheme) composer.consume(LocalColorScheme.local);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
               // This call passes a real colour where the other Icon cases pass 0L, which is why
               // the colour scheme is consumed just before it.
               ButtonComposable.Icon(closeIcon, "Remove from history", null, palette.onSurfaceVariant, composer, 48, 4);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Placeholder text Search... with every optional argument left at null or zero.
         case 12: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1598520048, changed, -1, "com.example.iptvverse.ui.screens.components.ComposableSingletons$SearchOverlayKt.lambda$-1598520048.<anonymous> (SearchOverlay.kt:290)");
               }

               TextComposable.Text(
                  "Search...",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  6,
                  0,
                  131070
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Emits a column node with top arrangement and start alignment but no children. endNode
         // follows the modifier write directly, so the column stays empty.
         case 13: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1537388476, changed, -1, "com.example.iptvverse.ui.screens.components.ComposableSingletons$SearchOverlayKt.lambda$1537388476.<anonymous> (SearchOverlay.kt:242)");
               }

               // The c.f result is passed as the receiver into a_2.p, so both apply to the
               // column's single modifier.
               Modifier modifier = androidx.compose.foundation.layout.a_2.p(
                  androidx.compose.foundation.layout.c.f(ModifierCompanion.INSTANCE, 1.0F),
                  8, 0.0F, 16, 0.0F, 10
               );
               // Unlike the box cases, this measure policy is built with the composer, so it can
               // take part in composition itself.
               MeasurePolicy measureRule = ColumnLayoutHelper.columnMeasure(
                  Arrangements.Top, Alignment2.Start, composer, 54
               );
               // The key, locals and materialized modifier are gathered in the same order as in
               // the box cases before the node opens.
               int compositeKeyHash = Long.hashCode(
                  ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
               );
               CompositionLocalMap localMap = composer
                  .getCurrentCompositionLocalMap();
               Modifier materialized = FirebaseAuthHolder.materialize(composer, modifier);
               ComposeNodeHolder.Companion.getClass();
               ComposeNodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
               if (composer.getApplier() == null) {
                  ComposablesKt.invalidApplier();
               }

               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Composer nodeComposer = Updater.constructor_impl(composer);
               Updater.set_impl_2(nodeComposer, measureRule, ComposeNodeSetters.SET_MEASURE_POLICY);
               Updater.set_impl_2(nodeComposer, localMap, ComposeNodeSetters.SET_LOCAL_MAP);
               BlockFn setBlock = ComposeNodeSetters.SET_BLOCK;
               // Same key-refresh rule as the box cases: written on insertion or whenever the
               // remembered value differs from the current hash.
               if (nodeComposer.getInserting() || !ComposeHelpers.isSameKey(
                  nodeComposer.rememberedValue(), compositeKeyHash
               )) {
                  StringConcat.createCompositeNode(compositeKeyHash, nodeComposer, compositeKeyHash, setBlock);
               }

               Updater.set_impl_2(
                  nodeComposer, materialized, ComposeNodeSetters.SET_MODIFIER
               );
               // No child is composed before this call, so the node closes with nothing inside it.
               composer.endNode();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // TV label with default styling. Indexes 16 and 20 build Movies and Series the same way.
         case 14: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1066429799, changed, -1, "com.example.iptvverse.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-1066429799.<anonymous> (SettingsScreen.kt:1756)");
               }

               TextComposable.Text(
                  "TV",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  6,
                  0,
                  131070
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Back arrow from the auto-mirrored icon set, so it flips under a right-to-left layout
         // direction. Described as Back.
         case 15: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-296445042, changed, -1, "com.example.iptvverse.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-296445042.<anonymous> (SettingsScreen.kt:2093)");
               }

               ButtonComposable.Icon(
                  ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Movies label, built the same way as index 14.
         case 16: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-332683454, changed, -1, "com.example.iptvverse.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-332683454.<anonymous> (SettingsScreen.kt:1761)");
               }

               TextComposable.Text(
                  "Movies",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  6,
                  0,
                  131070
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Empty content: only the skip check and the trace pair run.
         case 17: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-461860488, changed, -1, "com.example.iptvverse.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-461860488.<anonymous> (SettingsScreen.kt:1154)");
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Select Download Location text with default styling.
         case 18: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1265540883, changed, -1, "com.example.iptvverse.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$1265540883.<anonymous> (SettingsScreen.kt:677)");
               }

               TextComposable.Text(
                  "Select Download Location",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  6,
                  0,
                  131070
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Third copy of the box-with-divider emission from index 2.
         case 19: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1681037245, changed, -1, "com.example.iptvverse.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$1681037245.<anonymous> (SettingsScreen.kt:1150)");
               }

               Modifier modifier = androidx.compose.foundation.layout.c.f(ModifierCompanion.INSTANCE, 1.0F);
               MeasurePolicy measureRule = BoxLayout.boxMeasurePolicy(Alignment2.TopStart, false);
               int compositeKeyHash = Long.hashCode(
                  ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
               );
               CompositionLocalMap localMap = composer
                  .getCurrentCompositionLocalMap();
               Modifier materialized = FirebaseAuthHolder.materialize(composer, modifier);
               ComposeNodeHolder.Companion.getClass();
               ComposeNodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
               if (composer.getApplier() == null) {
                  ComposablesKt.invalidApplier();
               }

               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Composer nodeComposer = Updater.constructor_impl(composer);
               Updater.set_impl_2(nodeComposer, measureRule, ComposeNodeSetters.SET_MEASURE_POLICY);
               Updater.set_impl_2(nodeComposer, localMap, ComposeNodeSetters.SET_LOCAL_MAP);
               BlockFn setBlock = ComposeNodeSetters.SET_BLOCK;
               if (nodeComposer.getInserting() || !ComposeHelpers.isSameKey(nodeComposer.rememberedValue(), compositeKeyHash)) {
                  StringConcat.createCompositeNode(compositeKeyHash, nodeComposer, compositeKeyHash, setBlock);
               }

               Updater.set_impl_2(nodeComposer, materialized, ComposeNodeSetters.SET_MODIFIER);
               DividerComposable.Divider(
                  null, 0L, 0.0F, 0L, 0, composer, 0, 31
               );
               composer.endNode();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Series label, built the same way as index 14.
         case 20: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(427450785, changed, -1, "com.example.iptvverse.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$427450785.<anonymous> (SettingsScreen.kt:1766)");
               }

               TextComposable.Text(
                  "Series",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  6,
                  0,
                  131070
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Information icon from FlowKt2.infoIcon, described as Information, with no modifier or
         // tint.
         case 21: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1654233636, changed, -1, "com.example.iptvverse.ui.composables.ComposableSingletons$TermsAndConditionsDialogKt.lambda$-1654233636.<anonymous> (TermsAndConditionsDialog.kt:17)");
               }

               ButtonComposable.Icon(FlowKt2.infoIcon(), "Information", null, 0L, composer, 48, 12);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Two-paragraph terms text. The embedded pair of newlines produces one blank line between
         // the paragraphs.
         case 22: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1235541982, changed, -1, "com.example.iptvverse.ui.composables.ComposableSingletons$TermsAndConditionsDialogKt.lambda$1235541982.<anonymous> (TermsAndConditionsDialog.kt:20)");
               }

               TextComposable.Text(
                  "IPTVverse is a player application only and does not provide any playlists or media content.\n\nBy clicking \"Accept & Continue\", you confirm that you own the legal rights to the content you add, including any content you choose to download or record using the app's features, and that you take full responsibility for its use.",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  0,
                  0,
                  131070
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Text User Content Responsibility with default styling. Indexes 21 to 23 supply the
         // icon, this line and the body text.
         case 23: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1938137821, changed, -1, "com.example.iptvverse.ui.composables.ComposableSingletons$TermsAndConditionsDialogKt.lambda$1938137821.<anonymous> (TermsAndConditionsDialog.kt:18)");
               }

               TextComposable.Text(
                  "User Content Responsibility",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  6,
                  0,
                  131070
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Pro Feature text using bodyStyle from the type scale read in this case.
         case 24: {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(305121692, changed, -1, "com.example.iptvverse.ui.components.videoplayer.ComposableSingletons$VideoPlayerKt.lambda$305121692.<anonymous> (VideoPlayer.kt:519)");
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
               }
               Typography typeScale = (Typography) composer.consume(LocalTypography.local);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
               TextComposable.Text(
                  "Pro Feature", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                  typeScale.bodyStyle, composer, 6, 0, 65534
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return UnitResult.INSTANCE;
         }
         // Reached for index 25, for INSTANCE's -1 and for any other unmatched index. Here the
         // arguments are treated as a SaverScope and a value, not as a Composer and flags.
         default: {
            // Saver: the value 16 is saved as false, any other value as an int.
            SaverScope scope = (SaverScope) first;
            // ColorValue.value turns the boxed argument into a long. For any value other than 16,
            // the int kept is its upper 32 bits: for example, 0x0000000700000000 gives 7, and the
            // lower half is dropped.
            long value = ColorValue.value(second);
            // The test compares the full long, so only exactly 16 maps to FALSE. 0x1000000010 is
            // not 16, and its upper half yields Integer 16.
            return value == 16L
               ? (Object) Boolean.FALSE
               : Integer.valueOf((int) (value >>> 32));
         }
      }
   }

    /**
     * Row content for an outlined button: a download icon, a spacer, then medium-weight text,
     * emitted in that order into the row. The index field is never read, so every instance draws
     * this.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        String label;
        RowScope buttonScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The receiver scope is only null-checked; the children are emitted into the surrounding
        // row without using it.
        NullChecks.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
        // Skip only when nothing changed and the composer allows skipping
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1358305004, changed, -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$MovieDetailScreenKt.lambda$-1358305004.<anonymous> (MovieDetailScreen.kt:673)");
            }
            ImageVector downloadIcon = DownloadKt.getDownload(Icons.Filled.INSTANCE);
            // The same string resource serves as the icon's content description and, resolved
            // again a few steps later, as the visible label.
            String iconDescription = ResultUtils.stringResource(composer, R.string.movie_detail_action_download);
            Modifier sizeModifier = androidx.compose.foundation.layout.c.p(Modifier.Companion, 20);
            ButtonComposable.ButtonIcon(downloadIcon, iconDescription, sizeModifier, 0L, composer, 384, 8);
            // Separates the icon from the text by Dimens.iconSpacing; the spacer is the only child
            // that does not depend on the type scale or the resources.
            Spacers.Spacer(androidx.compose.foundation.layout.c.p(Modifier.Companion, Dimens.iconSpacing), composer, 0);
            label = ResultUtils.stringResource(composer, R.string.movie_detail_action_download);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
            }
            // The type scale is read from its composition local inside a trace section labelled
            // after the MaterialTheme getter, as in the other text cases.
            Typography typeScale = (Typography) composer.consume(LocalTypography.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Medium weight is passed explicitly; the rest of the styling comes from
            // typeScale.textStyle.
            TextComposable.Text(label, null, 0L, 0L, null, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, typeScale.textStyle, composer, 196608, 0, 65502);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return UnitResult.INSTANCE;
        }
        // Reached only when the flag test says nothing changed and the composer is skipping;
        // earlier content stays in place.
        composer.skipToGroupEnd();
        return UnitResult.INSTANCE;
    }
}
