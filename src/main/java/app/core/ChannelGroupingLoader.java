/*
 * Builds a reordered episode list for the captured MediaItem2 and publishes it into the captured
 * MutableState. Episodes are split by isFavorite, and the non-favorites are bucketed by
 * parentSeasonId. Each favorite, sorted by MessageComparator(12), is then followed by its bucket,
 * sorted by MessageComparator(13). create copies the two captured fields into a new instance bound
 * to the given continuation, and invoke runs invokeSuspend on that copy, so each launch works on
 * its own instance. A null episodes list publishes EmptyList. Non-favorites whose parentSeasonId
 * matches no favorite's episodeId are left out.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptyList;

/**
 * Publishes the entries ordered as: each favorite entry (sorted), followed by the
 * non-favorite entries whose season key matches that favorite's id (sorted).
 */
public final class ChannelGroupingLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the computed list; it is written once per run, as the last step of invokeSuspend.
     */
    public final MutableState $result$delegate;
    /**
     * Source of the episodes; it is only read here.
     */
    public final MediaItem2 $type;

    // As ComposeStateCollector hands it to a dispatcher, before it runs.
    public ChannelGroupingLoader(MediaItem2 mediaItem2, MutableState mutableState) {
        this(mediaItem2, mutableState, null);
    }

    public ChannelGroupingLoader(MediaItem2 mediaItem2, MutableState mutableState, Continuation continuation2) {
        // The arity 2 matches the Function2 contract used by invoke: a scope and a continuation.
        super(2, continuation2);
        this.$type = mediaItem2;
        this.$result$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ChannelGroupingLoader(this.$type, this.$result$delegate, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelGroupingLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension points,
        // so it never returns the COROUTINE_SUSPENDED marker fetched above.
        ResultChecks.throwOnFailure(obj);
        // Stays as the published value when episodes is null. It is also the fallback for
        // favorites that have no bucket.
        Iterable iterable = EmptyList.INSTANCE;
        Iterable episodes = this.$type.episodes;
        if (episodes != null) {
            Iterable iterable2 = episodes;
            ArrayList arrayList2 = new ArrayList();
            for (Object next : iterable2) {
                if (((UiEpisode) next).isFavorite) {
                    arrayList2.add(next);
                }
            }
            Iterable iterable3 = episodes;
            ArrayList arrayList3 = new ArrayList();
            for (Object next2 : iterable3) {
                if (!((UiEpisode) next2).isFavorite) {
                    arrayList3.add(next2);
                }
            }
            Iterable iterable4 = arrayList3;
            // LinkedHashMap keeps season keys in first-seen order and accepts a null key.
            // Non-favorites without a parentSeasonId share one bucket, which a favorite whose
            // episodeId is null would pick up.
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            for (Object next3 : iterable4) {
                String str = ((UiEpisode) next3).parentSeasonId;
                Object obj2 = linkedHashMap2.get(str);
                if (obj2 == null) {
                    obj2 = new ArrayList();
                    linkedHashMap2.put(str, obj2);
                }
                ((List) obj2).add(next3);
            }
            // For example, favorites A and B with non-favorites x (season A) and y (season C) give
            // [A, x, B]. B has no bucket, and y is never reached.
            Iterable sortedWith = CollectionUtils.sortedWith(new MessageComparator(12), arrayList2);
            ArrayList arrayList4 = new ArrayList();
            for (Object next4 : sortedWith) {
                UiEpisode episode = (UiEpisode) next4;
                arrayList4.add(episode);
                // Entries without a matching group fall back to the empty list.
                Iterable list = (List) linkedHashMap2.get(episode.episodeId);
                if (list == null) {
                    list = iterable;
                }
                // Each bucket is sorted separately, so ordering only applies within one favorite's
                // children.
                arrayList4.addAll(CollectionUtils.sortedWith(new MessageComparator(13), list));
            }
            iterable = arrayList4;
        }
        float f = SeriesDetailScreenKt.contentPadding;
        this.$result$delegate.setValue(iterable);
        return Unit.INSTANCE;
    }
}
