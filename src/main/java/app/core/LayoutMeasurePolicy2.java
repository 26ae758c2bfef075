/*
 * Measure policy with two behaviours picked by kind. Kind 0 hands a layout direction to a
 * ViewTracker and reports an empty 0 by 0 layout. Any other kind splits the children by parent
 * data: those without ModifierFactory data are measured against rectangles from one function and
 * paired with their top-left offsets, while those with it go, together with another function, to
 * GridHeader2.collect. Both results go to a SwitchLambda used as the placement block, and the
 * layout takes the full maximum constraints.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public final class LayoutMeasurePolicy2 implements LayoutPolicy {
    /**
     * 0 for the direction-only case; any other value runs the rectangle measurement, with
     * offsetMap and footer then read as functions.
     */
    public final int kind;
    public final Object offsetMap;
    public final Object footer;

    public LayoutMeasurePolicy2(int kind, Object offsetMap, Object footer) {
        this.kind = kind;
        this.offsetMap = offsetMap;
        this.footer = footer;
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        int kind = this.kind;

        switch (kind) {
            case 0: {
                ViewTracker barrierScope = (ViewTracker) this.offsetMap;
                LayoutDirectionValue direction = (LayoutDirectionValue) this.footer;
                // Kind 0 only records the direction; no child is measured.
                barrierScope.setParentLayoutDirection(direction);

                PlacementBlock _cron1timePolicy = PlacementBlock.NONE;
                return scope.layout(0, 0, EmptyLinesMap.EMPTY, _cron1timePolicy);
            }

            default: {
                int this_cron = measurables.size();
                List measureScope = new ArrayList(this_cron);

                int index = 0;
                int count = measurables.size();
                for (; index < count; ++index) {
                    Object obj = measurables.get(index);
                    MeasurableNode measurable = (MeasurableNode) obj;
                    Object parentData = measurable.getParentData();

                    // Children keep their order, so the i-th entry here lines up with the i-th
                    // rectangle below.
                    if (!(parentData instanceof ModifierFactory)) {
                        measureScope.add(obj);
                    }
                }

                NoArgFunction viewpagerPolicy = (NoArgFunction) this.footer;
                // A null result means no rectangles: pagerState stays null and none of these
                // children is measured.
                List patchedPositions = (List) viewpagerPolicy.invoke();

                ArrayList pagerState;
                if (patchedPositions != null) {
                    int positionCount = patchedPositions.size();
                    pagerState = new ArrayList(positionCount);

                    int size = patchedPositions.size();
                    for (int positionMap = 0; positionMap < size; ++positionMap) {
                        EmissionSink2 position = (EmissionSink2) patchedPositions.get(positionMap);

                        ValuePair pair = null;
                        // A null rectangle yields no pair, so pagerState can be shorter than the
                        // rectangle list; positionMap indexes measureScope directly, so there must
                        // be at least as many such children as rectangles.
                        if (position != null) {
                            MeasurableNode measurable = (MeasurableNode) measureScope.get(positionMap);

                            // Size is floored: left 10.4 and right 50.9 give width floor(40.5) =
                            // 40.
                            float x = (float) Math.floor(position.right - position.left);
                            int width = (int) x;
                            float y = (float) Math.floor(position.bottom - position.top);
                            int height = (int) y;
                            long constraint = OffsetConstraints.of(width, height, 5);
                            MeasuredChild placeable = measurable.measure(constraint);

                            float offsetX = position.left;
                            // Offsets are rounded instead: left 10.4 becomes x 10, top 7.6 becomes
                            // y 8.
                            int intX = Math.round(offsetX);

                            float offsetY = position.top;
                            int intY = Math.round(offsetY);

                            long l_intX = (long) intX;
                            long l_intY = (long) intY;

                            // x fills the high 32 bits and y the low; masking y keeps a negative y
                            // from filling the high bits, e.g. x 10 and y -3 give
                            // 0x0000000AFFFFFFFD.
                            long packed = l_intX << 32 | l_intY & 0xffffffffL;

                            PackedIntPair offset = new PackedIntPair(packed);
                            pair = new ValuePair(placeable, offset);
                        }

                        if (pair != null) {
                            pagerState.add(pair);
                        }
                    }
                } else {
                    pagerState = null;
                }

                int measurableCount = measurables.size();
                ArrayList parentDataItems = new ArrayList(measurableCount);

                int itemIndex = 0;
                count = measurables.size();
                for (; itemIndex < count; ++itemIndex) {
                    Object obj = measurables.get(itemIndex);
                    MeasurableNode measurable = (MeasurableNode) obj;
                    Object parentData = measurable.getParentData();

                    // The opposite test from the first loop, so every child lands in exactly one
                    // of the two lists.
                    if (parentData instanceof ModifierFactory) {
                        parentDataItems.add(obj);
                    }
                }

                NoArgFunction pagerPolicy = (NoArgFunction) this.offsetMap;
                ArrayList collected = GridHeader2.collect(parentDataItems, pagerPolicy);

                // The layout claims the full maximum size of the incoming constraints.
                int maxWidth = ConstraintValues.maxWidth(constraints);
                int maxHeight = ConstraintValues.maxHeight(constraints);

                SwitchLambda footer = new SwitchLambda(18, pagerState, collected);

                return scope.layout(maxWidth, maxHeight, EmptyLinesMap.EMPTY, footer);
            }
        }
    }
}
