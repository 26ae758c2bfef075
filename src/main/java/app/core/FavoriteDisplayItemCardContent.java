/*
 * Draws the inside of a favorite item's card as a Compose box that fills the card. Genre items get
 * a genre collage; other items get an image loaded through a remembered Coil ImageRequest. A
 * rating badge may follow in the top-start corner and a circular icon button in the top-end
 * corner. The card calls invoke with its ColumnScope, the Composer and the changed flags. All data
 * comes from the five constructor fields, and replace groups are opened and closed in nested
 * order.
 */
package app.core;

import coil.request.CachePolicy;
import coil.request.ImageRequest;
import androidx.compose.foundation.layout.Arrangement;
import android.content.Context;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Card content as a three-argument function; its fields are read on every composition and never
 * changed here.
 */
public final class FavoriteDisplayItemCardContent implements Function3 {
   public final FavoriteDisplayItem item;
   /**
    * Passed unchanged to genreCollage, so only the genre branch uses it.
    */
   public final PlayerViewModel onClick;
   /**
    * Badge text; null or blank hides the badge, and TV items never show it even when it is set.
    */
   public final String ratingText;
   /**
    * When false the top-end icon button is drawn; when true that corner stays empty.
    */
   public final boolean showDivider;
   /**
    * Click callback handed to the top-end IconButton.
    */
   public final Function0 dividerContent;

   public FavoriteDisplayItemCardContent(FavoriteDisplayItem item, PlayerViewModel onClick, String ratingText, boolean showDivider, Function0 dividerContent) {
      this.item = item;
      this.onClick = onClick;
      this.ratingText = ratingText;
      this.showDivider = showDivider;
      this.dividerContent = dividerContent;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ColumnScope scope = (ColumnScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$Card");
      // When the changed flags and getSkipping both allow it, the whole body is skipped and the
      // previous output is kept.
      if ((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Trace events are emitted only while a composition trace runs; the matching
         // traceEventEnd comes at the end of the else branch.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2021920155, changed, -1, "com.dramerix.iptvverse.ui.screens.FavoriteDisplayItemCard.<anonymous>.<anonymous> (FavoritesScreen.kt:756)");
         }

         Modifier modifier = ModifierCompanion.INSTANCE;
         // Shared fill-max-size modifier, used for the outer box and for both image views so the
         // picture covers the whole card.
         Modifier fillMaxSize = androidx.compose.foundation.layout.c.c;
         Alignment topStart = Alignment2.topStart;
         // The outer box aligns children top-start; the badge and button override this with their
         // own align modifiers.
         MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
         int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = FirebaseAuthHolder.materializeModifier(composer, fillMaxSize);
         NodeConstructor constructor = UiNodeFactory.constructor;
         // invalidApplier reports a composer without an applier, which cannot build layout nodes.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // On first composition a new layout node is created; on recomposition the existing node
         // is reused and only the setters below update it.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Composer boxUpdater = Updater.constructor_impl(composer);
         NodeSetter setMeasurePolicy = UiNodeFactory.setMeasurePolicy;
         Updater.set_impl_2(boxUpdater, boxPolicy, setMeasurePolicy);
         NodeSetter setCompositionLocals = UiNodeFactory.setCompositionLocals;
         Updater.set_impl_2(boxUpdater, localMap, setCompositionLocals);
         NodeSetter setCompositeKeyHash = UiNodeFactory.setCompositeKeyHash;
         // The key hash is written only when the node is new or the remembered hash differs, so
         // unchanged recompositions skip this setter.
         if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), keyHash)) {
            StringConcat.updateCompositeKeyHash(keyHash, boxUpdater, keyHash, setCompositeKeyHash);
         }

         NodeSetter setModifier = UiNodeFactory.setModifier;
         Updater.set_impl_2(boxUpdater, boxModifier, setModifier);
         // Box scope used below to align the badge to top-start and the button to top-end.
         androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a_3;
         FavoriteDisplayItem item = this.item;
         boolean isGenre = item.isGenre;
         ContentType2 contentType = item.itemType;
         // Each branch has its own group key, so Compose keeps the genre, TV and poster layouts
         // apart when an item changes branch and does not reuse slots across them.
         if (isGenre) {
            composer.startReplaceGroup(-810480625);
            FavoritesScreenContent.genreCollage(item, onClick, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-810186156);
            ContentScale crop = ContentScale.Companion.getCrop();
            String imageUrl = item.imageUrl;
            // TV items show a centered TV icon with the image drawn over it; every other type goes
            // to the poster branch.
            if (contentType == ContentType2.TV) {
               composer.startReplaceGroup(-810178685);
               MeasurePolicy centerPolicy = BoxLayout.boxMeasurePolicy(Alignment2.center, false);
               int innerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
               CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier innerModifier = FirebaseAuthHolder.materializeModifier(composer, modifier);
               if (composer.getApplier() == null) {
                  ComposablesKt.invalidApplier();
               }

               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               Composer innerUpdater = StringConcat.composeNode(composer, centerPolicy, setMeasurePolicy, innerLocalMap, setCompositionLocals);
               if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                  StringConcat.updateCompositeKeyHash(innerKeyHash, innerUpdater, innerKeyHash, setCompositeKeyHash);
               }

               Updater.set_impl_2(innerUpdater, innerModifier, setModifier);
               ImageVector tvIcon = DimensionTokens.tvIcon();
               Modifier iconModifier = androidx.compose.foundation.layout.c.p(modifier, 48);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
               }

               ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               // Icon at 48 dp, tinted onSurface at 60 % alpha; it lies beneath the image, which
               // is the later child of the same box.
               ButtonComposable.Icon(tvIcon, null, iconModifier, ColorValue.withAlpha(colorScheme.onSurface, 0.6F), composer, 432, 0);
               Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
               composer.startReplaceGroup(5004770);
               // The request is rebuilt only when imageUrl differs from the last composition or
               // nothing is stored yet; recomposing with the same URL reuses the stored request.
               boolean urlChanged = composer.changed(imageUrl);
               Object request = composer.rememberedValue();
               if (urlChanged || request == Composer.Companion.getEmpty()) {
                  ImageRequest.Builder builder = new ImageRequest.Builder(context);
                  builder.data(imageUrl);
                  builder.crossfade(0);
                  // Disk and memory caching are both enabled, so a revisited card can be served
                  // from a cache.
                  builder.diskCachePolicy(CachePolicy.ENABLED).memoryCachePolicy(CachePolicy.ENABLED);
                  request = builder.build();
                  composer.updateRememberedValue(request);
               }

               ImageRequest imageRequest = (ImageRequest) request;
               composer.endReplaceGroup();
               // The image fills the whole box and, being added after the icon, draws above it.
               AsyncImageView.displayImage(imageRequest, item.name, fillMaxSize, composer, 1573248);
               composer.endNode();
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-808542567);
               int placeholderRes;
               // MOVIES gets the movie placeholder; every other non-TV type falls back to the
               // series placeholder.
               switch (contentType) {
                  case MOVIES:
                     placeholderRes = R.drawable.ic_placeholder_movie;
                     break;
                  default:
                     placeholderRes = R.drawable.ic_placeholder_series;
                     break;
               }

               // Prefer the poster image when one is set
               String posterUrl = item.tmdbPosterUrl;
               // imageUrl is kept only when tmdbPosterUrl is null; an empty poster string still
               // replaces it.
               if (posterUrl != null) {
                  imageUrl = posterUrl;
               }

               Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
               composer.startReplaceGroup(5004770);
               boolean urlChanged = composer.changed(imageUrl);
               Object request = composer.rememberedValue();
               if (urlChanged || request == Composer.Companion.getEmpty()) {
                  ImageRequest.Builder builder = new ImageRequest.Builder(context);
                  builder.data(imageUrl);
                  builder.crossfade(0);
                  builder.diskCachePolicy(CachePolicy.ENABLED).memoryCachePolicy(CachePolicy.ENABLED);
                  request = builder.build();
                  composer.updateRememberedValue(request);
               }

               ImageRequest imageRequest = (ImageRequest) request;
               composer.endReplaceGroup();
               // The same drawable serves as both the error painter and the placeholder painter.
               Painter errorPainter = TimeUtil.rememberPainter(composer, placeholderRes);
               Painter placeholderPainter = TimeUtil.rememberPainter(composer, placeholderRes);
               // Crop scales the poster to cover the full card, clipping whatever overflows.
               AsyncImageView.displayImageWithPlaceholder(imageRequest, item.name, fillMaxSize, placeholderPainter, errorPainter, crop, composer, 384, 64480);
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
         }

         // Rating badge
         composer.startReplaceGroup(-718763532);
         // The badge is skipped for TV items and for null or blank rating text; only the empty
         // group is recorded then.
         if (contentType != ContentType2.TV) {
            String ratingText = this.ratingText;
            if (ratingText != null && !TextChecks.isBlank(ratingText)) {
               Modifier alignedModifier = boxScope.a(modifier, topStart);
               float outerPadding = 4;
               // Applies 4 dp of outer padding, then a 70 % black background with 4 dp rounded
               // corners; because padding comes first, the background sits inset from the card
               // edge.
               Modifier backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.l(alignedModifier, outerPadding), ColorValue.withAlpha(ColorValue.black, 0.7F), DpUtil.roundedCornerShape(outerPadding));
               float spacing = 2;
               // Inner padding of 6 and 2 dp around the star and text.
               Modifier badgeModifier = androidx.compose.foundation.layout.a_2.m(backgroundModifier, 6, spacing);
               MeasurePolicy badgePolicy = BoxLayout.boxMeasurePolicy(topStart, false);
               int badgeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
               CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier badgeNodeModifier = FirebaseAuthHolder.materializeModifier(composer, badgeModifier);
               if (composer.getApplier() == null) {
                  ComposablesKt.invalidApplier();
               }

               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               Composer badgeUpdater = StringConcat.composeNode(composer, badgePolicy, setMeasurePolicy, badgeLocalMap, setCompositionLocals);
               if (badgeUpdater.getInserting() || !Intrinsics.areEqual(badgeUpdater.rememberedValue(), badgeKeyHash)) {
                  StringConcat.updateCompositeKeyHash(badgeKeyHash, badgeUpdater, badgeKeyHash, setCompositeKeyHash);
               }

               Updater.set_impl_2(badgeUpdater, badgeNodeModifier, setModifier);
               Alignment.Vertical centerVertically = Alignment2.centerVertically;
               Arrangement.Horizontal defaultSpacing = Arrangements.defaultSpacing;
               // The row spaces the star and the text 2 dp apart and centers them vertically.
               MeasurePolicy rowPolicy = ColumnLayoutHelper.rowMeasurePolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 54);
               int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
               CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier rowModifier = FirebaseAuthHolder.materializeModifier(composer, modifier);
               if (composer.getApplier() == null) {
                  ComposablesKt.invalidApplier();
               }

               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               Composer rowUpdater = StringConcat.composeNode(composer, rowPolicy, setMeasurePolicy, rowLocalMap, setCompositionLocals);
               if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                  StringConcat.updateCompositeKeyHash(rowKeyHash, rowUpdater, rowKeyHash, setCompositeKeyHash);
               }

               Updater.set_impl_2(rowUpdater, rowModifier, setModifier);
               ImageVector starIcon = CoroutineLauncher.starIcon();
               long starColor = ColorKt.Color(4294951175L);
               // Star at 12 dp in a fixed color, with the content description "Rating".
               ButtonComposable.Icon(starIcon, "Rating", androidx.compose.foundation.layout.c.p(modifier, 12), starColor, composer, 3504, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
               }

               Typography typography = (Typography) composer.consume(LocalTypography.local);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               TextStyle bodyMedium = typography.bodyMedium;
               FontWeight fontWeight = FontWeights.bold;
               // Bold white rating text in the theme's bodyMedium style.
               TextComposable.Text(ratingText, null, ColorValue.white, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 196992, 0, 65498);
               // Closes the row node and then the badge box node, in reverse order of opening.
               composer.endNode();
               composer.endNode();
            }
         }

         composer.endReplaceGroup();
         composer.startReplaceGroup(-718712584);
         // When showDivider is false, a 32 dp circular button with a 50 % black background sits 4
         // dp in from the top-end corner and calls dividerContent on click; its icon comes from a
         // shared lambda.
         if (!this.showDivider) {
            Modifier buttonModifier = androidx.compose.foundation.layout.c.p(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.l(boxScope.a(modifier, Alignment2.topEnd), 4), ColorValue.withAlpha(ColorValue.black, 0.5F), DpUtil.circleShape), 32);
            ComposableLambda buttonContent = FunctionScopeSingletons.iconButtonContent;
            IconButtonKt.IconButton(this.dividerContent, buttonModifier, false, null, null, (kotlin.jvm.functions.Function2) buttonContent, composer, 196608, 28);
         }

         if (StringConcat.endGroupIsTracing(composer)) {
            ComposerKt.traceEventEnd();
         }
      }

      // Returns Unit because the content lambda produces no value.
      return Unit.INSTANCE;
   }
}
