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

/**
 * BinaryLambda's library kinds, moved aside verbatim: foundation's text inclusion strategies (kind 0: FloatRect is
 * compose's geometry Rect, whose center getter is the mangled getCenter-F1C5BW0, which Java cannot call; BoundsMatcher is
 * the merged strategy lambda), compose-runtime's lambdas calling ComposerKt.a (1), RememberSaveableKt.a (3) and
 * SnapshotStateObserver.a (6), kotlinx-coroutines' SafeCollector_commonKt.a (4), foundation's scroll-by lambda (5: its
 * ScrollByLambda), ktor's URLParserKt.a (10) and cio's UtilsKt.a (11), and foundation's wrap-content alignment lambda
 * for both axes (15 and above: Alignment.align is the mangled align-KFBX0sM); they stay out of the build, and no
 * BinaryLambda the app creates has one of these kinds. Kinds 0 (through TextInclusionStrategy.isIncluded) and 15 and
 * above (through Alignment.align, AlignmentCalls.kt) are also built in BinaryLambda.
 */
final class BinaryLambdaLibraryKinds {
    final int kind;
    final Object captured;

    BinaryLambdaLibraryKinds(BinaryLambda owner) {
        this.kind = owner.kind;
        this.captured = owner.captured;
    }

    Object invoke(Object a, Object b) {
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
            case 10:
                return URLParserKt.a((URLBuilder) this.captured, (String) a, (List) b);
            case 11:
                return UtilsKt.a((RequestResponseBuilder) this.captured, (String) a, (String) b);

            default: {
                Rect2Info size = (Rect2Info) a;
                DirectionMode direction = (DirectionMode) b;
                long aligned = ((OffsetAligner) this.captured).align(0L, size.packed, direction);
                return new PackedIntPair(aligned);
            }
        }
    }
}
