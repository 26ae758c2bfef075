package app.core;

import android.app.Activity;
import android.graphics.RectF;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import com.dramerix.iptvverse.R;

import io.ktor.client.engine.cio.UtilsKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;
import io.ktor.http.cio.RequestResponseBuilder;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Two-argument lambda whose behaviour is selected by {@code kind}. */
public final class BinaryLambda implements Function2 {
    public final int kind;
    public final Object captured;

    public BinaryLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                FloatRect bounds = GeometryUtils.toFloatRect((RectF) a);
                FloatRect area = GeometryUtils.toFloatRect((RectF) b);
                boolean included;
                switch (((BoundsMatcher) this.captured).kind) {
                    case 4:
                        included = bounds.overlaps(area);
                        break;
                    default: {
                        // The center is packed as two floats: x in the high 32 bits, y in the low 32 bits.
                        long center = bounds.getCenter();
                        float centerX = Float.intBitsToFloat((int) (center >> 32));
                        float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
                        float left = area.left;
                        included = centerX >= left & centerX < area.right & centerY >= area.top
                                & centerY < area.bottom;
                        break;
                    }
                }
                return included;
            }
            case 1:
                return ComposerKt.a((RememberManager) this.captured, ((Integer) a).intValue(), b);
            case 2:
                ((DurationConsumer) this.captured).accept(((Duration) b).nanoseconds);
                return Unit.INSTANCE;
            case 3:
                return RememberSaveableKt.a((Saver) this.captured, (SaverScope) a, (MutableState) b);
            case 4:
                return SafeCollector_commonKt.a((SafeCollector) this.captured, ((Integer) a).intValue(),
                        (ContextElement) b);
            case 5: {
                float x = (Float) a;
                float y = (Float) b;
                ScrollNode node = (ScrollNode) this.captured;
                CoroutineBuilders.launch(node.getCoroutineScope(), null, null, new ScrollByLambda(node, x, y, null), 3);
                return Boolean.TRUE;
            }
            case 6:
                return SnapshotStateObserver.a((SnapshotStateObserver) this.captured, (Set) a, (Snapshot) b);
            case 7: {
                CharSequence sequence = (CharSequence) a;
                int charIndex = ((Integer) b).intValue();
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                int index = StringUtils.indexOfAny(sequence, (char[]) this.captured, charIndex, false);
                if (index < 0) {
                    return null;
                }
                Integer start = index;
                Integer length = 1;
                return new ValuePair(start, length);
            }
            case 8: {
                CharSequence sequence = (CharSequence) a;
                int startAt = ((Integer) b).intValue();
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                List stringList = (List) this.captured;
                int size = stringList.size();
                ValuePair result = null;
                ValuePair match;
                search: {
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
                        startAt = startAt < 0 ? 0 : startAt;
                        IntProgression range = new IntProgressionImpl(startAt, sequence.length(), 1);
                        boolean isString = sequence instanceof String;
                        int step = range.step;
                        int last = range.last;
                        if (isString) {
                            if (step > 0 && startAt <= last || step < 0 && last <= startAt) {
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
                    Integer length = ((String) match.second).length();
                    result = new ValuePair(match.first, length);
                }
                return result;
            }
            case 9: {
                Activity activity = (Activity) a;
                String basePlanId = (String) b;
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(basePlanId, "basePlanId");
                AuthViewModel viewModel = (AuthViewModel) this.captured;
                viewModel.getClass();
                MutableStateFlow uiState = viewModel.uiState;
                if (!((AuthUiState) uiState.getValue()).isSignedIn) {
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            AuthUiState.copy$default((AuthUiState) value, false, false, null, null, null, null, null, false, null,
                            null, null, null, null, null, null, false, false, null, null, false, null, null, null,
                            null, null, false, null, null, null, null, false, false, false, false, false, false,
                            viewModel.getString(R.string.error_signin_for_premium), null, null, null, null, null,
                            false, false, null, null, false, false, null, false, null, false, null, null, false,
                            null, false, false, null, false, null, null, null, -1, -129, 1048575))) {}
                } else if (!(Boolean) viewModel.billing.isReady.getValue()) {
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            AuthUiState.copy$default((AuthUiState) value, false, false, null, null, null, null, null, false, null,
                            null, null, null, null, null, null, false, false, null, null, false, null, null, null,
                            null, null, false, null, null, null, null, false, false, false, false, false, false,
                            viewModel.getString(R.string.error_billing_not_ready), null, null, null, null, null,
                            false, false, null, null, false, false, null, false, null, false, null, null, false,
                            null, false, false, null, false, null, null, null, -1, -129, 1048575))) {}
                } else {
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
                        CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                                new StartPurchaseLambda(viewModel, activity, basePlanId, null), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10:
                return URLParserKt.a((URLBuilder) this.captured, (String) a, (List) b);
            case 11:
                return UtilsKt.a((RequestResponseBuilder) this.captured, (String) a, (String) b);

            case 12: {
                ScopeRef scopeRef = (ScopeRef) a;
                float delta = (Float) b;
                Intrinsics.checkNotNullParameter(scopeRef, "<unused var>");
                PlayerController2 playerState = (PlayerController2) this.captured;
                MutableStateFlow listener = playerState.uiListener;
                // Vertical drags beyond the threshold show or hide the overlay.
                if (delta < -50.0f) {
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
            case 13: {
                // Aligns along the width only; the result is packed as (x << 32 | y).
                Rect2Info size = (Rect2Info) a;
                DirectionMode direction = (DirectionMode) b;
                int width = (int) (size.packed >> 32);
                long packed = (long) ((Mapper) this.captured).map(0, width, direction) << 32 | 0 & 0xffffffffL;
                return new PackedIntPair(packed);
            }
            case 14: {
                // Aligns along the height only.
                Rect2Info size = (Rect2Info) a;
                int height = (int) (size.packed & 0xffffffffL);
                long packed = ((VerticalMapper) this.captured).map(0, height) & 0xffffffffL | (long) 0 << 32;
                return new PackedIntPair(packed);
            }
            default: {
                Rect2Info size = (Rect2Info) a;
                DirectionMode direction = (DirectionMode) b;
                long aligned = ((OffsetAligner) this.captured).align(0L, size.packed, direction);
                return new PackedIntPair(aligned);
            }
        }
    }
}
