/*
 * Compose measure policy with three layouts chosen by an int variant. Variant 0 sizes itself from
 * the incoming constraints and hands the children and this policy to ResultHandler2 for placement.
 * Variant 1 measures the child tagged SliderPart.THUMB, then the SliderPart.TRACK child, and
 * writes the track height and combined width into the ThumbTrackState payload. Any other variant
 * measures the child with layout id "text", but only when the ComposableLambda payload is
 * non-null, and enforces minimum heights from TextPadding.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.LayoutIdKt;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class LayoutMeasurePolicy3 implements MeasurePolicy {
    /**
     * Decides both the branch and what payload must be: a ThumbTrackState for 1, a possibly null
     * ComposableLambda for other values above 1.
     */
    public final int variant;
    public final Object payload;

    public LayoutMeasurePolicy3(Object obj, int i) {
        this.variant = i;
        this.payload = obj;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List<? extends Measurable> list, long j) {
        Placeable el2 = null;
        switch (this.variant) {
            case 0: {
                int i = Constraints.width(j);
                int h = Constraints.height(j);
                ResultHandler2 id1 = new ResultHandler2(22, list, this);
                return measureScope.layout(i, h, TextFieldMeasurePolicy.INSTANCE, id1);
            }
            case 1: {
                // The thumb is measured first; the track gets the width left beside it.
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Measurable measurable = list.get(i);
                    // The first THUMB child found is used; the search for TRACK starts again from
                    // the list head.
                    if (LayoutIdKt.getLayoutId(measurable) == SliderPart.THUMB) {
                        Placeable k = measurable.getChunk(j);
                        int size2 = list.size();
                        for (int i1 = 0; i1 < size2; i1++) {
                            Measurable measurable2 = list.get(i1);
                            if (LayoutIdKt.getLayoutId(measurable2) == SliderPart.TRACK) {
                                Placeable k1 = measurable2.getChunk(Constraints.copy(0, OffsetConstraints.offset(-k.width, 0, 2, j), 0, 0, 0, 11));
                                // Width is thumb plus track and height the taller of the two: a
                                // 20x20 thumb and 280x4 track give a 300x20 layout.
                                int i2 = k.width + k1.width;
                                int max = Math.max(k1.height, k.height);
                                float f = k1.height;
                                ThumbTrackState b = (ThumbTrackState) this.payload;
                                b.floatState.setFloatValue(f);
                                b.intState.setIntValue(i2);
                                // With that example the track gets offsets 10 and (20-4)/2 = 8,
                                // and the thumb gets round(range*280), e.g. 140 for a range of
                                // 0.5, and 0.
                                PairDrawBlock gc = new PairDrawBlock(k1, k.width / 2, (max - k1.height) / 2, k, CoroutineIntrinsics.roundToInt(b.getRange() * k1.width), (max - k.height) / 2);
                                return measureScope.layout(i2, max, TextFieldMeasurePolicy.INSTANCE, gc);
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
                // Thrown when no child is THUMB; the inner throw covers a THUMB without a TRACK.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            default: {
                // With a null payload nothing is measured and el2 stays null, so width is 0 and
                // both baselines are null.
                if (((ComposableLambda) this.payload) != null) {
                    Iterator<? extends Measurable> it3 = list.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Measurable el = it3.next();
                        if (Intrinsics.areEqual(LayoutIdKt.getLayoutId(el), "text")) {
                            el2 = el.getChunk(Constraints.copy(0, j, 0, 0, 0, 11));
                            break;
                        }
                    }
                }
                int max2 = Math.max(el2 != null ? el2.width : 0, 0);
                int minHeight = measureScope.toPxInt(TextPadding.spacing);
                // Height is the larger of the spacing minimum and top padding plus text height,
                // e.g. max(48, 16+20) = 48 in px.
                int max3 = Math.max(minHeight, measureScope.roundToPx(TextPadding.top) + 0 + (el2 != null ? el2.height : 0));
                TextPlacementLambda placement = new TextPlacementLambda(el2, null, measureScope, max2, max3, el2 != null ? Integer.valueOf(el2.get(AlignmentLineKt.FirstBaseline)) : null, el2 != null ? Integer.valueOf(el2.get(AlignmentLineKt.LastBaseline)) : null);
                return measureScope.layout(max2, max3, TextFieldMeasurePolicy.INSTANCE, placement);
            }
        }
    }
}
