/*
 * Runs a ResultHandler2's body for a few of its kinds, chosen by the kind copied from the handler,
 * using the two operands that handler carries. Kind 13 does most of the work: it narrows a font
 * list by style and weight, checks the async typeface cache, and returns either an immediate
 * result or one backed by a newly started AsyncFontListLoader; families that are not font lists go
 * to the platform typefaces instead. Kinds 14, 20, 21 and 22 are short: they remove a posted
 * block, track a saveable key, build a SaveableStateScope, and place measured children. Any other
 * kind throws when invoked.
 */
package app.core;

import android.app.PendingIntent;
import android.graphics.Typeface;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import com.dramerix.iptvverse.MainActivity;
import com.dramerix.iptvverse.data.local.DownloadItem;
import com.dramerix.iptvverse.data.local.M3uChannel;

import io.ktor.http.HeaderValueParam;
import io.ktor.http.auth.HeaderValueEncoding;
import io.ktor.http.auth.HttpAuthHeader;
import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteWriteChannel;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.android.HandlerContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.sync.Mutex;
import androidx.navigation.NavHostController;

/**
 * ResultHandler2's kinds 13, 14 and 20-22, kept here verbatim (kind 3 builds in ResultHandler2,
 * over CancellationRegistry): kotlinx-coroutines-android's
 * HandlerContext.scheduleResumeAfterDelay lambda reading its private handler (kind 14), foundation's
 * LazySaveableStateHolder lambdas (kind 20: SaveableStateProvider$lambda$4$lambda$3 over its private
 * previouslyComposedKeys; kind 21: Companion.saver$lambda$2, its constructor on the package-private class), ui's
 * placement lambda of LayoutMeasurePolicy3 (kind 22; that compose-ui copy would implement MeasurePolicy's mangled
 * measure-3p2s80s, which Java cannot), ui-text's font resolving lambda (kind 13: FontFamilyResolverImpl's private
 * resolve$lambda$5 over its private fontListFontFamilyTypefaceAdapter and platformFamilyTypefaceAdapter), so they
 * stay out of the build; no ResultHandler2 the app creates has one of these kinds. Kinds 4-6 run in ResultHandler2
 * through the public calls their lambdas make. Kind 22's block is Foundation's package-private
 * LinksTextMeasurePolicy and its private BasicTextKt.measureWithTextRangeMeasureConstraints (LayoutMeasurePolicy3
 * builds); that measure runs through its internal, public-in-bytecode TextRangeLayoutModifier and
 * TextRangeLayoutMeasureScope as PlacementUtil.resolvePlacements
 * (TextRangeLinks), and its placement as TextRangeLinks.place, so kind 22 also builds in ResultHandler2.
 */final class ResultHandler2LibraryKinds {
    /**
     * Chooses the branch of invoke; it is fixed when the object is built.
     */
    final int kind;
    /**
     * The first operand; its type depends on the kind: FontProvider for 13, HandlerContext for 14,
     * SaveableStateScope for 20, SaveableStateRegistry for 21, and the child list for 22.
     */
    final Object first;
    final Object second;

    /**
     * Copies the handler's fields once, so a later reassignment of a field on the handler does not
     * reach this object.
     */
    ResultHandler2LibraryKinds(ResultHandler2 handler) {
        this.kind = handler.kind;
        this.first = handler.first;
        this.second = handler.second;
    }

    /**
     * The meaning of obj depends on the kind: the completion callback for 13, the restored state
     * map for 21, and the PlacementScope for 22; kinds 14 and 20 ignore it.
     */
    Object invoke(Object obj) {
        switch (this.kind) {
            // Picks a typeface for the request. A font-list family always yields an
            // ImmutableResult or an AsyncResult, so the platform path further down runs only for
            // other families.
            case 13: {
                FontProvider fontProvider = (FontProvider) this.first;
                TypefaceRequest typefaceRequest = (TypefaceRequest) this.second;
                Function1 originalComplete = (Function1) obj;
                FontListAdapter fontListAdapter = fontProvider.fontListAdapter;
                FontLoader fontLoader = fontProvider.fontLoader;
                TypefaceFallback fallback = fontProvider.defaultTypeface;
                FontFamily family = typefaceRequest.fontFamily;
                Object resolved;
                if (family instanceof FontListFamily) {
                    List fonts = ((FontListFamily) family).fonts;
                    FontWeight weight = typefaceRequest.fontWeight;
                    int style = typefaceRequest.fontStyle;
                    // Fonts matching both the requested weight and style.
                    ArrayList matching = new ArrayList<>(fonts.size());
                    int fontCount = fonts.size();
                    for (int index = 0; index < fontCount; index++) {
                        Object font = fonts.get(index);
                        if (Intrinsics.areEqual(((FontEntry) font).weight, weight) && ((FontEntry) font).style == style) {
                            matching.add(font);
                        }
                    }
                    // No exact weight-and-style match was found, so a nearest-weight search
                    // follows.
                    if (matching.isEmpty()) {
                        ArrayList sameStyle = new ArrayList<>(fonts.size());
                        int styleCount = fonts.size();
                        for (int index = 0; index < styleCount; index++) {
                            Object font = fonts.get(index);
                            if (((FontEntry) font).style == style) {
                                sameStyle.add(font);
                            }
                        }
                        // Narrows the search to fonts of the requested style only when at least
                        // one exists; otherwise every font stays a candidate whatever its style.
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        // In each search below, a candidate below the target keeps the heaviest
                        // such weight as lighter, a candidate above keeps the lightest as heavier,
                        // and an exact weight stops the loop with both set to it.
                        int target = weight.weight;
                        // Falls back to the nearest available weight; the search direction depends on the requested weight.
                        if (weight.compareTo(FontWeight.NORMAL_MIN) < 0) {
                            // Requests below NORMAL_MIN prefer a lighter weight. For example,
                            // weight 300 with fonts at 100, 200 and 600 gives lighter 200 and
                            // heavier 600, so the fonts at 200 are chosen.
                            FontWeight lighter = null;
                            FontWeight heavier = null;
                            int candidateCount = fonts.size();
                            for (int index = 0; index < candidateCount; index++) {
                                FontWeight candidate = ((FontEntry) fonts.get(index)).weight;
                                int order = Intrinsics.compare(candidate.weight, target);
                                int candidateWeight = candidate.weight;
                                if (order < 0) {
                                    if (lighter == null || Intrinsics.compare(candidateWeight, lighter.weight) > 0) {
                                        lighter = candidate;
                                    }
                                } else {
                                    // Because order is not negative here, this test passes only
                                    // when the candidate's weight equals the target.
                                    if (Intrinsics.compare(candidateWeight, target) <= 0) {
                                        lighter = candidate;
                                        heavier = lighter;
                                        break;
                                    }
                                    if (heavier == null || Intrinsics.compare(candidateWeight, heavier.weight) < 0) {
                                        heavier = candidate;
                                    }
                                }
                            }
                            // Falls back to the nearest heavier weight only when no lighter font
                            // exists. If both are null because the list is empty, matching stays
                            // empty and the fallback typeface is used.
                            if (lighter == null) {
                                lighter = heavier;
                            }
                            matching = new ArrayList<>(fonts.size());
                            int filterCount = fonts.size();
                            for (int index = 0; index < filterCount; index++) {
                                Object font = fonts.get(index);
                                if (Intrinsics.areEqual(((FontEntry) font).weight, lighter)) {
                                    matching.add(font);
                                }
                            }
                        } else {
                            // Requests above NORMAL_MAX mirror the light case: the nearest heavier
                            // weight wins, and a lighter one is used only when nothing heavier
                            // exists.
                            FontWeight upperNormal = FontWeight.NORMAL_MAX;
                            if (weight.compareTo(upperNormal) > 0) {
                                FontWeight lighter = null;
                                FontWeight heavier = null;
                                int candidateCount = fonts.size();
                                for (int index = 0; index < candidateCount; index++) {
                                    FontWeight candidate = ((FontEntry) fonts.get(index)).weight;
                                    int order = Intrinsics.compare(candidate.weight, target);
                                    int candidateWeight = candidate.weight;
                                    if (order < 0) {
                                        if (lighter == null || Intrinsics.compare(candidateWeight, lighter.weight) > 0) {
                                            lighter = candidate;
                                        }
                                    } else {
                                        if (Intrinsics.compare(candidateWeight, target) <= 0) {
                                            lighter = candidate;
                                            heavier = lighter;
                                            break;
                                        }
                                        if (heavier == null || Intrinsics.compare(candidateWeight, heavier.weight) < 0) {
                                            heavier = candidate;
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                matching = new ArrayList<>(fonts.size());
                                int filterCount = fonts.size();
                                for (int index = 0; index < filterCount; index++) {
                                    Object font = fonts.get(index);
                                    if (Intrinsics.areEqual(((FontEntry) font).weight, lighter)) {
                                        matching.add(font);
                                    }
                                }
                            } else {
                                // Requests from NORMAL_MIN through NORMAL_MAX first look only at
                                // weights at or below NORMAL_MAX and prefer a heavier one there.
                                // For example, 450 with fonts at 300 and 700 picks 300, because
                                // 700 is outside this range.
                                FontWeight lighter = null;
                                FontWeight heavier = null;
                                int candidateCount = fonts.size();
                                for (int index = 0; index < candidateCount; index++) {
                                    FontWeight candidate = ((FontEntry) fonts.get(index)).weight;
                                    if (Intrinsics.compare(candidate.weight, upperNormal.weight) <= 0) {
                                        int order = Intrinsics.compare(candidate.weight, target);
                                        int candidateWeight = candidate.weight;
                                        if (order < 0) {
                                            if (lighter == null || Intrinsics.compare(candidateWeight, lighter.weight) > 0) {
                                                lighter = candidate;
                                            }
                                        } else {
                                            if (Intrinsics.compare(candidateWeight, target) <= 0) {
                                                lighter = candidate;
                                                heavier = lighter;
                                                break;
                                            }
                                            if (heavier == null || Intrinsics.compare(candidateWeight, heavier.weight) < 0) {
                                                heavier = candidate;
                                            }
                                        }
                                    }
                                }
                                // When both are null, meaning no candidate was at or below
                                // NORMAL_MAX, the filter below matches nothing and the second
                                // search runs.
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                matching = new ArrayList<>(fonts.size());
                                int filterCount = fonts.size();
                                for (int index = 0; index < filterCount; index++) {
                                    Object font = fonts.get(index);
                                    if (Intrinsics.areEqual(((FontEntry) font).weight, lighter)) {
                                        matching.add(font);
                                    }
                                }
                                // The second search looks only at weights at or above NORMAL_MAX.
                                // For example, 450 with fonts at 600 and 700 picks 600, the
                                // lightest of them.
                                if (matching.isEmpty()) {
                                    FontWeight lowerBound = FontWeight.NORMAL_MAX;
                                    FontWeight nearestLighter = null;
                                    FontWeight nearestHeavier = null;
                                    int boundedCount = fonts.size();
                                    for (int index = 0; index < boundedCount; index++) {
                                        FontWeight candidate = ((FontEntry) fonts.get(index)).weight;
                                        // lowerBound is never null here, so only the weight
                                        // comparison decides which candidates are kept.
                                        if (lowerBound == null || Intrinsics.compare(candidate.weight, lowerBound.weight) >= 0) {
                                            int order = Intrinsics.compare(candidate.weight, target);
                                            int candidateWeight = candidate.weight;
                                            if (order < 0) {
                                                if (nearestLighter == null || Intrinsics.compare(candidateWeight, nearestLighter.weight) > 0) {
                                                    nearestLighter = candidate;
                                                }
                                            } else {
                                                if (Intrinsics.compare(candidateWeight, target) <= 0) {
                                                    nearestLighter = candidate;
                                                    nearestHeavier = nearestLighter;
                                                    break;
                                                }
                                                if (nearestHeavier == null || Intrinsics.compare(candidateWeight, nearestHeavier.weight) < 0) {
                                                    nearestHeavier = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (nearestHeavier != null) {
                                        nearestLighter = nearestHeavier;
                                    }
                                    matching = new ArrayList<>(fonts.size());
                                    int boundedFilterCount = fonts.size();
                                    for (int index = 0; index < boundedFilterCount; index++) {
                                        Object font = fonts.get(index);
                                        if (Intrinsics.areEqual(((FontEntry) font).weight, nearestLighter)) {
                                            matching.add(font);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Walks the matched fonts in order. Fonts before the first cached hit go into
                    // pending; a cached typeface ends the walk; running out of fonts uses the
                    // fallback typeface.
                    AsyncTypefaceCache asyncCache = fontListAdapter.asyncCache;
                    int matchCount = matching.size();
                    int fontIndex = 0;
                    List pending = null;
                    // Uses the first cached typeface; fonts not cached yet are collected for async loading.
                    while (true) {
                        ValuePair pair;
                        if (fontIndex < matchCount) {
                            FontEntry font = (FontEntry) matching.get(fontIndex);
                            CacheKey cacheKey = new CacheKey(font);
                            CacheResult cached;
                            // Both caches are read under one lock, and the result cache is checked
                            // before the permanent one.
                            synchronized ((CacheLock) asyncCache.lock) {
                                cached = (CacheResult) ((ResultCacheMap) asyncCache.resultCache).get(cacheKey);
                                if (cached == null) {
                                    cached = (CacheResult) ((PermanentCache) asyncCache.permanentCache).get(cacheKey);
                                }
                            }
                            if (cached == null) {
                                if (pending == null) {
                                    pending = Lists.mutableListOf(new FontEntry[]{font});
                                } else {
                                    pending.add(font);
                                }
                                fontIndex++;
                                continue;
                            }
                            Object cachedTypeface = cached.typeface;
                            // A cache entry with no typeface is skipped without being queued, so
                            // that font is neither used nor loaded again here.
                            if (cachedTypeface == null) {
                                fontIndex++;
                                continue;
                            }
                            // Adjusts the cached typeface to the requested weight and style before
                            // it is returned.
                            Object synthesized = TypefaceSynthesis.synthesize(typefaceRequest.resourceKey, cachedTypeface, font, typefaceRequest.fontWeight, typefaceRequest.fontStyle);
                            pair = new ValuePair(pending, synthesized);
                        } else {
                            // Reached when no matched font had a cached typeface, including when
                            // matching is empty.
                            Object fallbackTypeface = fallback.invoke(typefaceRequest);
                            pair = new ValuePair(pending, fallbackTypeface);
                        }
                        List toLoad = (List) pair.first;
                        Object initialTypeface = pair.second;
                        // With nothing pending, the chosen typeface is final and goes into an
                        // ImmutableResult built with true.
                        if (toLoad == null) {
                            resolved = new ImmutableResult(initialTypeface, true);
                            break;
                        }
                        AsyncTypefaceCache loaderCache = fontListAdapter.asyncCache;
                        // The loader gets the preferred fonts that were not cached, the typeface
                        // to use until they load, and the caller's completion callback obj.
                        AsyncFontListLoader loader = new AsyncFontListLoader(toLoad, initialTypeface, typefaceRequest, loaderCache, originalComplete, fontLoader);
                        // Starts the load UNDISPATCHED in the adapter's scope, so it begins
                        // running in the current thread before this call returns; the AsyncResult
                        // is then built over the same loader.
                        Coroutines.launch(fontListAdapter.scope, null, CoroutineStart.UNDISPATCHED, new FontLoadBlock(loader, null), 1);
                        resolved = new AsyncResult(loader);
                        break;
                    }
                } else {
                    resolved = null;
                }
                // Only families that are not font lists reach here. A null or DefaultFontFamily
                // family uses the default typeface, a GenericFontFamily uses a named one, and any
                // other family fails.
                if (resolved == null) {
                    PlatformFamilyAdapter platformAdapter = fontProvider.platformAdapter;
                    FontFamily requestFamily = typefaceRequest.fontFamily;
                    PlatformTypefaces typefaces = (PlatformTypefaces) platformAdapter.typefaces;
                    int requestStyle = typefaceRequest.fontStyle;
                    FontWeight requestWeight = typefaceRequest.fontWeight;
                    ImmutableResult immediate;
                    resolve: {
                        Typeface typeface;
                        if (requestFamily != null && !(requestFamily instanceof DefaultFontFamily)) {
                            if (!(requestFamily instanceof GenericFontFamily)) {
                                immediate = null;
                                break resolve;
                            }
                            typeface = typefaces.createNamed((GenericFontFamily) requestFamily, requestWeight, requestStyle);
                        } else {
                            typeface = typefaces.createDefault(requestWeight, requestStyle);
                        }
                        immediate = new ImmutableResult(typeface, true);
                    }
                    // immediate is null only for a family that is neither default nor generic, so
                    // that case ends in an IllegalStateException.
                    if (immediate == null) {
                        throw new IllegalStateException("Could not load font");
                    }
                    resolved = immediate;
                }
                return resolved;
            }
            // Removes from the context's b the exact PostedBlock instance held in second, and
            // returns Unit.
            case 14:
                ((HandlerContext) this.first).b.removeCallbacks((PostedBlock) this.second);
                return Unit.INSTANCE;
            // Tracks the key as active and returns a DisposeAction of kind 4 over the same scope
            // and key, so the later disposal acts on exactly the key tracked here.
            case 20:
                SaveableStateScope saveableStateScope = (SaveableStateScope) this.first;
                KeySet activeKeys = saveableStateScope.activeKeys;
                Object key = this.second;
                activeKeys.track(key);
                return new DisposeAction(4, saveableStateScope, key);
            // Builds a fresh scope from the registry in first, the state map passed as obj, and
            // the holder in second.
            case 21:
                return new SaveableStateScope((SaveableStateRegistry) this.first, (Map) obj, (SaveableStateHolder) this.second);
            // Places each resolved child at the position given by its offset provider; a null list
            // places nothing.
            case 22: {
                PlacementScope placementScope = (PlacementScope) obj;
                Function0 function0 = (Function0) ((LayoutMeasurePolicy3) this.second).placementSource;
                ArrayList placements = PlacementUtil.resolvePlacements((List) this.first, function0);
                if (placements != null) {
                    int size = placements.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ValuePair pair = (ValuePair) placements.get(i2);
                        Placeable placeable = (Placeable) pair.first;
                        Function0 offsetProvider = (Function0) pair.second;
                        // A child without an offset provider is placed at packed position 0L.
                        PlacementScope.placeAt(placementScope, placeable, offsetProvider != null ? ((PackedIntPair) offsetProvider.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            // Any kind not handled above is refused, and the message carries its number.
            default:
                throw new IllegalArgumentException("ResultHandler2 kind " + this.kind);
        }
    }
}
