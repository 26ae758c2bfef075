/*
 * Suspend block that, once a snapshot's current value equals its target entry, completes each
 * entry listed in stateHolder and prunes a CacheTable down to the target's id. invoke builds a
 * fresh copy through create and runs invokeSuspend at once; the body never suspends and returns
 * Unit on every path. Both steps also need the controller's entry flow to have nothing to peek, or
 * the target to equal the captured key; otherwise nothing changes.
 */
package app.core;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.State;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavHostController;

public final class CacheEvictionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateSnapshot snapshot;
    public final NavHostController cache;
    public final NavBackStackEntry key;
    public final CacheTable table;
    public final State stateHolder;
    public final ComposeNavigator owner;

    public CacheEvictionJob(final StateSnapshot snapshot, final NavHostController cache, final NavBackStackEntry key, final CacheTable table, final State stateHolder, final ComposeNavigator owner, final Continuation continuation) {
        super(2, continuation);
        this.snapshot = snapshot;
        this.cache = cache;
        this.key = key;
        this.table = table;
        this.stateHolder = stateHolder;
        this.owner = owner;
    }

    @Override // app.core.SuspendBlock
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new CacheEvictionJob(this.snapshot, this.cache, this.key, this.table, this.stateHolder, this.owner, continuation);
    }

    @Override // app.core.SuspendFunction2
    public final Object invoke(final Object obj, final Object obj2) {
        return ((CacheEvictionJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // app.core.SuspendBlock
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(obj);
        final Object current = this.snapshot.source.currentValue();
        final State targetState = this.snapshot.targetState;
        if (LangUtils.areEqual(current, targetState.getValue()) && (this.cache.holder.entryFlow.peek() == null || LangUtils.areEqual(targetState.getValue(), this.key))) {
            // Each entry in the stateHolder list is marked complete through the owner's navigator
            // state before the table is pruned.
            final Iterator it = ((Iterable) this.stateHolder.getValue()).iterator();
            while (it.hasNext()) {
                this.owner.getState().complete((NavBackStackEntry) it.next());
            }

            final CacheTable table = this.table;
            final long[] metadata = table.metadata;
            // The table keeps one metadata byte per slot, eight to a long, and the scan covers
            // words 0 through length. A metadata array shorter than two words gives a negative
            // length, so the scan is skipped.
            final int length = metadata.length - 2;
            if (length >= 0) {
                int i = 0;
                while (true) {
                    long jN = metadata[i];
                    // The whole-word mask test lets a word be passed over without visiting its
                    // eight bytes one by one.
                    if ((((~jN) << 7) & jN & (-9187201950435737472L)) != -9187201950435737472L) {
                        // i2 is 8 for every word before the last and 7 for the last. With length 3
                        // and i = 1, ~(1 - 3) = 1 shifts to 0 and i2 = 8; at i = 3, ~0 = -1 shifts
                        // to 1 and i2 = 7.
                        final int i2 = 8 - ((~(i - length)) >>> 31);
                        for (int i3 = 0; i3 < i2; i3++) {
                            // A metadata byte below 128 marks an occupied slot. The slot's index
                            // is the word index times eight plus the byte position, so word 2,
                            // byte 5 gives slot 21.
                            if ((jN & 0xffL) < 128L) {
                                final int i4 = (i << 3) + i3;
                                final Object obj2 = table.keys[i4];
                                final float value = table.values[i4];
                                // Every occupied slot whose key differs from the target entry's id
                                // is removed, so at most the target's own entry survives.
                                if (!LangUtils.areEqual(obj2, ((NavBackStackEntry) targetState.getValue()).getId())) {
                                    table.size--;
                                    final long[] metadata2 = table.metadata;
                                    final int i5 = table.capacity;
                                    final int i6 = i4 >> 3;
                                    final int i8 = (i4 & 7) << 3;
                                    // Removal writes marker 254 into the slot's byte in place and
                                    // also into a second metadata position computed from the slot
                                    // index and capacity, so both copies of that byte agree. Only
                                    // the key is nulled; the values array is left as it was.
                                    metadata2[((i4 - 7) & i5) + (i5 & 7) >> 3] = metadata2[i6] = (metadata2[i6] & ~(255L << i8)) | (254L << i8);
                                    table.keys[i4] = null;
                                }
                            }
                            // Shifting right by eight brings the next slot's byte into the low
                            // position tested above.
                            jN >>= 8;
                        }
                        // Only the shortened last word has i2 below 8, so this ends the scan right
                        // after it.
                        if (i2 != 8) {
                            break;
                        }
                    }
                    if (i == length) {
                        break;
                    }
                    i++;
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
