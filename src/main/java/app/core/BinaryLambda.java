/*
 * Implements many unrelated two-argument callbacks in one class. The constructor fixes a kind
 * number and one captured object, and invoke switches on the kind to decide how to cast the
 * captured object and both arguments. Some kinds search a character sequence for delimiters and
 * return a (start, length) pair or null. One kind runs the premium purchase checks of the auth
 * view model, and one turns drag distances into showing or hiding player controls. Others compute
 * packed alignment offsets or run library callbacks. Only the two final fields are kept, so each
 * call depends on its arguments and whatever the captured object holds.
 */
package app.core;

import android.app.Activity;
import android.graphics.RectF;


import com.dramerix.iptvverse.R;


import java.util.function.LongConsumer;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.lifecycle.ViewModelKt;
import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.ranges.IntProgression;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import io.ktor.http.HttpHeaders;
import io.ktor.http.URLBuilder;
import io.ktor.http.cio.RequestResponseBuilder;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Two-argument lambda whose behaviour is selected by {@code kind}. */
public final class BinaryLambda implements Function2 {
    /**
     * Selects the branch in invoke. Kinds 5 and 6 throw, and any number without its own case falls
     * to the two-axis alignment branch.
     */
    public final int kind;
    /**
     * Its expected type depends on kind: a LongConsumer, a char array, an AuthViewModel, a List of
     * strings, an alignment and so on. Pairing a kind with the wrong object fails with
     * ClassCastException at invoke, not here.
     */
    public final Object captured;

    public BinaryLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            // Forwards the Duration's nanoseconds to the captured consumer and ignores the first
            // argument.
            case 2:
                ((LongConsumer) this.captured).accept(((Duration) b).nanoseconds);
                return Unit.INSTANCE;
            case 7: {
                CharSequence sequence = (CharSequence) a;
                int charIndex = ((Integer) b).intValue();
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                // The position comes from StringUtils.indexOfAny over the captured char array,
                // starting at charIndex. A negative value is treated as no match and the branch
                // returns null.
                int index = StringUtils.indexOfAny(sequence, (char[]) this.captured, charIndex, false);
                if (index < 0) {
                    return null;
                }
                // Every delimiter here is one character, so the length is fixed at 1. If
                // indexOfAny returns 4, the result is (4, 1).
                Integer start = index;
                Integer length = 1;
                return new ValuePair(start, length);
            }
            case 9: {
                Activity activity = (Activity) a;
                String basePlanId = (String) b;
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(basePlanId, "basePlanId");
                // Starting a purchase passes three gates in order: signed in, billing ready and
                // not already premium. A coroutine is launched only when all three pass. A failing
                // gate leaves an error message in uiState instead.
                AuthViewModel viewModel = (AuthViewModel) this.captured;
                viewModel.getClass();
                MutableStateFlow uiState = viewModel.uiState;
                if (!((AuthUiState) uiState.getValue()).isSignedIn) {
                    Object value;
                    // The compareAndSet loop rereads the state and retries until no other writer
                    // changed it between the read and the write. This puts the message on top of
                    // the latest state rather than overwriting a newer one.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            AuthUiState.copy$default((AuthUiState) value, false, false, null, null, null, null, null, false, null,
                            null, null, null, null, null, null, false, false, null, null, false, null, null, null,
                            null, null, false, null, null, null, null, false, false, false, false, false, false,
                            viewModel.getString(R.string.error_signin_for_premium), null, null, null, null, null,
                            false, false, null, null, false, false, null, false, null, false, null, null, false,
                            null, false, false, null, false, null, null, null, -1, -129, 1048575))) {}
                } else if (!(Boolean) viewModel.billing.isReady.getValue()) {
                    // This gate is reached only for a signed-in user, and it reads the billing
                    // object's isReady state flow.
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            AuthUiState.copy$default((AuthUiState) value, false, false, null, null, null, null, null, false, null,
                            null, null, null, null, null, null, false, false, null, null, false, null, null, null,
                            null, null, false, null, null, null, null, false, false, false, false, false, false,
                            viewModel.getString(R.string.error_billing_not_ready), null, null, null, null, null,
                            false, false, null, null, false, false, null, false, null, false, null, null, false,
                            null, false, false, null, false, null, null, null, -1, -129, 1048575))) {}
                } else {
                    // A user who is already premium gets an error instead of a second purchase.
                    AuthUiState current = (AuthUiState) uiState.getValue();
                    if (current.isPremium) {
                        Object value;
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                AuthUiState.copy$default((AuthUiState) value, false, false, null, null, null, null, null, false,
                                null, null, null, null, null, null, null, false, false, null, null, false, null, null,
                                null, null, null, false, null, null, null, null, false, false, false, false, false,
                                false, viewModel.getString(R.string.error_already_premium), null, null, null, null,
                                null, false, false, null, null, false, false, null, false, null, false, null, null,
                                false, null, false, false, null, false, null, null, null, -1, -129, 1048575))) {}
                    } else {
                        // The work runs in the view model's scope, so it is tied to the view
                        // model's lifetime and not to this callback. The activity and base plan id
                        // are handed to the purchase lambda.
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                new StartPurchaseLambda(viewModel, activity, basePlanId, null), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                PointerInputChange scopeRef = (PointerInputChange) a;
                float delta = (Float) b;
                Intrinsics.checkNotNullParameter(scopeRef, "<unused var>");
                PlayerController2 playerState = (PlayerController2) this.captured;
                MutableStateFlow listener = playerState.controlsShown;
                // Vertical drags beyond the threshold show or hide the overlay.
                if (delta < -50.0f) {
                    // Showing is blocked while locked is true, but the hide branch below runs even
                    // when locked. A delta of -80 on an unlocked player sets controlsShown to
                    // true, a delta of 80 sets it to false, and any delta from -50 to 50 changes
                    // nothing. Each change is followed by refreshAutoHide.
                    if (!((Boolean) playerState.locked.getValue()).booleanValue()) {
                        listener.setValue(Boolean.TRUE);
                        playerState.refreshAutoHide();
                    }
                } else if (delta > 50.0f) {
                    listener.setValue(Boolean.FALSE);
                    playerState.refreshAutoHide();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                CharSequence sequence = (CharSequence) a;
                int startAt = ((Integer) b).intValue();
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                // Holds the captured delimiter strings. The result is the earliest position at or
                // after startAt where any of them occurs, paired with the matched string's length,
                // or null.
                List stringList = (List) this.captured;
                int size = stringList.size();
                ValuePair result = null;
                ValuePair match;
                search: {
                    // A single delimiter takes the direct indexOf path instead of testing every
                    // position.
                    if (size == 1) {
                        String single = (String) CollectionUtils.firstElement(stringList);
                        int index = StringUtils.indexOf(sequence, single, startAt, false, 4);
                        if (index >= 0) {
                            Integer start = index;
                            match = new ValuePair(start, single);
                        } else {
                            match = null;
                        }
                    } else {
                        // Every other list size, including an empty list, is scanned position by
                        // position, and an empty list always yields null. A negative start is
                        // clamped to 0. With step 1 the last position equals sequence.length(), so
                        // the scan also tries the position just past the final character.
                        startAt = startAt < 0 ? 0 : startAt;
                        IntProgression range = new IntProgression(startAt, sequence.length(), 1);
                        // Strings and other CharSequence types use different region-matching
                        // helpers, but both loops follow the same steps.
                        boolean isString = sequence instanceof String;
                        int step = range.getStep();
                        int last = range.getLast();
                        if (isString) {
                            if (step > 0 && startAt <= last || step < 0 && last <= startAt) {
                                while (true) {
                                    // At each position the delimiters are tried in list order and
                                    // the first match wins. With ["ab", "a"] and "xab", position 0
                                    // fails and position 1 gives (1, 2), while ["a", "ab"] gives
                                    // (1, 1).
                                    Iterator iterator = stringList.iterator();
                                    Object candidate;
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        String str = (String) candidate;
                                        if (StringRegions.regionMatches(0, startAt, str.length(), str,
                                                (String) sequence, false)) {
                                            break;
                                        }
                                    }
                                    String found = (String) candidate;
                                    if (found != null) {
                                        Integer start = startAt;
                                        match = new ValuePair(start, found);
                                        break search;
                                    }
                                    // The scan stops after testing the last position. If no
                                    // position matched, the branch yields null.
                                    if (startAt == last) {
                                        break;
                                    }
                                    startAt += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startAt <= last || step < 0 && last <= startAt) {
                            while (true) {
                                Iterator iterator = stringList.iterator();
                                Object candidate;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    String str = (String) candidate;
                                    if (StringUtils.regionMatchesChar(str, 0, sequence, startAt, str.length(), false)) {
                                        break;
                                    }
                                }
                                String found = (String) candidate;
                                if (found != null) {
                                    Integer start = startAt;
                                    match = new ValuePair(start, found);
                                    break search;
                                }
                                if (startAt == last) {
                                    break;
                                }
                                startAt += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                if (match != null) {
                    // The matched string is replaced by its length, so the single-delimiter path
                    // and the scanning path return the same (start, length) shape.
                    Integer length = ((String) match.second).length();
                    result = new ValuePair(match.first, length);
                }
                return result;
            }
            case 13: {
                // Aligns along the width only; the result is packed as (x << 32 | y).
                IntSize size = (IntSize) a;
                LayoutDirection direction = (LayoutDirection) b;
                int width = (int) (size.getPackedValue() >> 32);
                // align places a zero-width item inside the width. For a centring alignment and
                // width 100 the x offset is 50, which is packed as 50L << 32 with y left at 0.
                long packed = (long) ((Alignment.Horizontal) this.captured).align(0, width, direction) << 32 | 0 & 0xffffffffL;
                return new PackedIntPair(packed);
            }
            case 14: {
                // Aligns along the height only.
                IntSize size = (IntSize) a;
                // The height is the low 32 bits of the packed size. The vertical offset goes in
                // the low half, masked so a negative offset does not spill into the high bits, and
                // x stays 0.
                int height = (int) (size.getPackedValue() & 0xffffffffL);
                long packed = ((Alignment.Vertical) this.captured).align(0, height) & 0xffffffffL | (long) 0 << 32;
                return new PackedIntPair(packed);
            }
            // Both RectF arguments are converted to Compose rects before the captured strategy
            // decides inclusion, and its boolean is returned boxed.
            case 0:
                // ui-text's inclusion strategy lambda (BinaryLambdaLibraryKinds), through the strategy's public isIncluded.
                return ((TextInclusionStrategy) this.captured).isIncluded(
                        RectHelper_androidKt.toComposeRect((RectF) a), RectHelper_androidKt.toComposeRect((RectF) b));
            // Kinds 1, 3, 4, 10 and 11 are the libraries' own lambdas, each body the public (or public in bytecode)
            // calls of the private lambda it stands for: compose-runtime's ComposerKt.removeCurrentGroup$lambda$2 (1)
            // and RememberSaveableKt.mutableStateSaver$lambda$6$lambda$5 (3), kotlinx-coroutines'
            // SafeCollector_commonKt.checkContext$lambda$0 (4), ktor's URLParserKt.parseQuery$lambda$1 (10) and cio's
            // UtilsKt.writeHeaders$lambda$1 (11).
            case 1: {
                // Slot b may pass more than one instanceof test, and each matching cleanup is
                // applied in turn. A value that matches none is left alone, and a is ignored.
                RememberManager manager = (RememberManager) this.captured;
                if (b instanceof ComposeNodeLifecycleCallback) {
                    manager.releasing((ComposeNodeLifecycleCallback) b);
                }
                if (b instanceof RememberObserverHolder) {
                    manager.forgetting((RememberObserverHolder) b);
                }
                if (b instanceof RecomposeScopeImpl) {
                    ((RecomposeScopeImpl) b).release();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Only snapshot-backed states can be saved, because the saved copy reuses the
                // original state's mutation policy.
                if (!(b instanceof SnapshotMutableState)) {
                    throw new IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                SnapshotMutableState state = (SnapshotMutableState) b;
                Object saved = ((Saver) this.captured).save((SaverScope) a, state.getValue());
                // When the saver returns null, null is returned rather than a state holding null.
                // Otherwise a new mutable state is built with the saved value and the same policy.
                return saved != null ? SnapshotStateKt.mutableStateOf(saved, state.getPolicy()) : null;
            }
            case 4: {
                // Folds over emission context elements. count is the running total, and each
                // element is looked up by its key in the collector's context.
                int count = ((Integer) a).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) b;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = ((SafeCollector) this.captured).collectContext.get(key);
                if (key != Job.Key) {
                    // For a non-Job key, an element that differs from the collector's own makes
                    // the result Integer.MIN_VALUE, and an identical element adds one.
                    return element != collectElement ? Integer.MIN_VALUE : count + 1;
                }
                Job collectJob = (Job) collectElement;
                // For the Job key, the emitting job's transitive parent must be the collector's
                // job. Otherwise the emission is rejected with the invariant message.
                Job emissionParentJob = SafeCollector_commonKt.transitiveCoroutineParent((Job) element, collectJob);
                if (emissionParentJob != collectJob) {
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParentJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                }
                // A null collector job leaves the count unchanged, because the collect context
                // then has no Job element to match.
                return collectJob == null ? count : count + 1;
            }
            // Appends every value of one query parameter to the builder's encoded parameters. a is
            // the parameter name and b is its list of values.
            case 10:
                ((URLBuilder) this.captured).getEncodedParameters().appendAll((String) a, (List) b);
                return Unit.INSTANCE;
            case 11: {
                String key = (String) a;
                // Content-Length and Expect are filtered out, and every other header is written as
                // one line.
                if (!Intrinsics.areEqual(key, HttpHeaders.INSTANCE.getContentLength()) && !Intrinsics.areEqual(key, HttpHeaders.INSTANCE.getExpect())) {
                    ((RequestResponseBuilder) this.captured).headerLine(key, (String) b);
                }
                return Unit.INSTANCE;
            }
            // Kinds 5 and 6 are the libraries' own lambdas (BinaryLambdaLibraryKinds); the app creates none.
            case 5:
            case 6:
                // Asking for either kind fails at once with the kind number in the message.
                throw new IllegalArgumentException("BinaryLambda kind " + this.kind);
            // Foundation's wrap-content lambda for both axes (BinaryLambdaLibraryKinds), through the public Alignment.align.
            default: {
                // The width comes from the high 32 bits of the packed size and the height from the
                // low 32 bits through the int cast. Both go to alignInEmptySpace with the layout
                // direction.
                long size = ((IntSize) a).getPackedValue();
                return new PackedIntPair(AlignmentCalls.alignInEmptySpace((Alignment) this.captured, (int) (size >> 32), (int) size, (LayoutDirection) b));
            }
        }
    }
}
