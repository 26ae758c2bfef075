/*
 * Adapts one of two owners into a PlacementScope, and kind selects which. Kind 0 reads density,
 * font scale, layout direction and width from a LayoutNodeState and resolves ruler values through
 * its parents. Any other kind reads these from a HoverTrackingView and its root node, and leaves
 * value resolution to the superclass.
 */
package app.core;

public final class DensityDelegate2 extends PlacementScope {
    public final int kind;
    public final Object delegate;

    public DensityDelegate2(Object delegate, int kind) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final float getFontScale() {
        switch (kind) {
            case 0:
                return ((LayoutNodeState) delegate).getFontScale();
            default:
                return ((HoverTrackingView) delegate).getDensity().getFontScale();
        }
    }

    @Override
    public final float getDensity() {
        switch (kind) {
            case 0:
                return ((LayoutNodeState) delegate).getDensity();
            default:
                return ((HoverTrackingView) delegate).getDensity().getDensity();
        }
    }

    @Override
    public float resolveValue(ValueKey key) {
        switch (kind) {
            case 0: {
                // A key with its own calculation is answered by calling it with this scope and NaN
                // as the default, so the parent walk is skipped.
                LambdaBase calculation = key.calculation;
                float result = Float.NaN;
                if (calculation != null) {
                    result = ((Number) ((SuspendFunction2) calculation).invoke(this, Float.NaN)).floatValue();
                } else {
                    LayoutNodeState node = (LayoutNodeState) delegate;
                    // When skipRulers is set, the result stays NaN and no reader is registered.
                    if (!node.skipRulers) {
                        LayoutNodeState current = node;

                        // Walk up the parents until one of them holds a value for this key
                        while (true) {
                            SparseStateMap values = current.rulerValues;
                            int index;
                            float value;
                            // A negative index from BinarySearchUtils.indexOf counts as a miss and
                            // gives NaN, the same as a node with no value map.
                            if (values != null && (index = BinarySearchUtils.indexOf((ValueKey[]) values.keys, key)) >= 0) {
                                value = ((float[]) values.values)[index];
                            } else {
                                value = Float.NaN;
                            }

                            if (!Float.isNaN(value)) {
                                // The asking node's layout node is registered as a reader on the
                                // holder before the value is converted.
                                current.registerReader(node.getLayoutNode(), key);
                                Coordinates source = current.getCoordinates();
                                Coordinates target = node.getCoordinates();
                                switch (key.orientation) {
                                    case 0: {
                                        // The ruler value becomes the low half of a packed point
                                        // whose high half is half the source's width, and the low
                                        // half of the mapped point is returned. For width 200 and
                                        // value 40, the point (100, 40) in the source is mapped
                                        // into the target and its second coordinate is returned.
                                        long halfWidth = Float.floatToRawIntBits((int) (source.size() >> 32) / 2.0F);
                                        return Float.intBitsToFloat((int) (target.localPositionOf(source,
                                                Float.floatToRawIntBits(value) & 0xffffffffL | halfWidth << 32)
                                                & 0xffffffffL));
                                    }

                                    default: {
                                        // This mirrors the case above: the value goes in the high
                                        // half and half the source height in the low half, and the
                                        // high half of the mapped point is returned.
                                        float halfHeight = (int) (source.size() & 0xffffffffL) / 2.0F;
                                        return Float.intBitsToFloat((int) (target.localPositionOf(source,
                                                (long) Float.floatToRawIntBits(value) << 32
                                                | Float.floatToRawIntBits(halfHeight) & 0xffffffffL) >> 32));
                                    }
                                }
                            }

                            LayoutNodeState parent = current.getParent();
                            // When the root is reached with no value found, the reader is still
                            // registered on the root and NaN is returned.
                            if (parent == null) {
                                current.registerReader(node.getLayoutNode(), key);
                                return result;
                            }

                            current = parent;
                        }
                    }
                }

                return result;
            }
            default:
                return super.resolveValue(key);
        }
    }

    @Override
    public final LayoutDirection getParentLayoutDirection() {
        switch (kind) {
            case 0:
                return ((LayoutNodeState) delegate).getLayoutDirection();
            default:
                return ((HoverTrackingView) delegate).getLayoutDirectionValue();
        }
    }

    @Override
    public final int getParentWidth() {
        switch (kind) {
            case 0:
                return ((LayoutNodeState) delegate).layoutWidth();
            default:
                return ((HoverTrackingView) delegate).getRoot().layoutDelegate.measureDelegate.width;
        }
    }
}
