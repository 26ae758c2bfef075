/*
 * Float value store for a LayoutNodeState owner. W and a forward to the owner, and putValue
 * records a float under a ValueKey in the owner's SparseStateMap, creating that map on first use
 * and storing it back on the owner.
 */
package app.core;

import app.core.AL;

import java.util.Arrays;

public final class PropertyValues implements AL {
    public final LayoutNodeState owner;
    public boolean dirty;
    public long minDistance;
    public long frameCount;

    public PropertyValues(LayoutNodeState layoutNodeWrapper) {
        this.owner = layoutNodeWrapper;
        // Integer.MAX_VALUE packed into both 32-bit halves
        this.minDistance = 9223372034707292159L;
        this.frameCount = 0;
    }

    @Override
    public final float W() {
        return this.owner.W();
    }

    @Override
    public final float a() {
        return this.owner.a();
    }

    public final void putValue(ValueKey key, float f) {
        LayoutNodeState layoutNodeState = this.owner;
        SparseStateMap stateMap = layoutNodeState.stateMap;
        if (stateMap == null) {
            stateMap = new SparseStateMap();
            layoutNodeState.stateMap = stateMap;
        }
        // A negative search result means the key is absent.
        int index = BinarySearchUtils.binarySearch((ValueKey[]) stateMap.keys, key);
        // An absent key is appended at index size with type 3. A present key whose value differs
        // gets the new value and type 1. A present key with an equal value and type 2 gets type 0,
        // and any other unchanged entry is left as it is.
        if (index < 0) {
            int i2 = stateMap.size;
            // Full arrays are doubled together, so keys, values and types keep the same length:
            // size 4 grows all three to 8.
            if (i2 == ((ValueKey[]) stateMap.keys).length) {
                Object[] copyOf = Arrays.copyOf((ValueKey[]) stateMap.keys, i2 * 2);
                ComposeHelpers.checkNotNullExpressionValue(copyOf, "copyOf(...)");
                stateMap.keys = (ValueKey[]) copyOf;
                float[] copyOf2 = Arrays.copyOf((float[]) stateMap.values, i2 * 2);
                ComposeHelpers.checkNotNullExpressionValue(copyOf2, "copyOf(...)");
                stateMap.values = copyOf2;
                byte[] copyOf3 = Arrays.copyOf((byte[]) stateMap.types, i2 * 2);
                ComposeHelpers.checkNotNullExpressionValue(copyOf3, "copyOf(...)");
                stateMap.types = copyOf3;
            }
            ((ValueKey[]) stateMap.keys)[i2] = key;
            ((byte[]) stateMap.types)[i2] = (byte) 3;
            ((float[]) stateMap.values)[i2] = f;
            stateMap.size++;
        } else if (((float[]) stateMap.values)[index] != f) {
            ((float[]) stateMap.values)[index] = f;
            ((byte[]) stateMap.types)[index] = (byte) 1;
        } else if (((byte[]) stateMap.types)[index] == 2) {
            ((byte[]) stateMap.types)[index] = (byte) 0;
        }
    }
}
