/*
 * Value type for a vector group: a name, rotation with a pivot, scale and translation, plus a
 * children list and a paths list, all in final fields. equals compares every one of these fields,
 * and hashCode folds each of them in. Iterating a group hands out a new ReadOnlyIterator over it.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class VectorGroup extends ComponentBase implements Iterable, KMappedMarker {
    public final List children;
    public final String name;
    public final ArrayList paths;
    public final float pivotX;
    public final float pivotY;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;

    public VectorGroup(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list, ArrayList arrayList) {
        this.name = str;
        this.rotation = f;
        this.pivotX = f2;
        this.pivotY = f3;
        this.scaleX = f4;
        this.scaleY = f5;
        this.translationX = f6;
        this.translationY = f7;
        this.children = list;
        this.paths = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof VectorGroup)) {
                VectorGroup vectorGroup = (VectorGroup) obj;
                // Strings and lists go through CommonUtils.areEqual, while the floats are compared
                // directly with !=.
                if (!CommonUtils.areEqual(this.name, vectorGroup.name) || this.rotation != vectorGroup.rotation || this.pivotX != vectorGroup.pivotX || this.pivotY != vectorGroup.pivotY || this.scaleX != vectorGroup.scaleX || this.scaleY != vectorGroup.scaleY || this.translationX != vectorGroup.translationX || this.translationY != vectorGroup.translationY || !CommonUtils.areEqual(this.children, vectorGroup.children) || !CommonUtils.areEqual(this.paths, vectorGroup.paths)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from name's hash times 31 and feeds each float result in as the seed of
        // the next call, from rotation through translationY. The children list is folded in next,
        // and the paths' hash is added last.
        return this.paths.hashCode() + ComposeTextUtil.hashListWithSeed(this.children, ComposeTextUtil.hashFloat(this.translationY, ComposeTextUtil.hashFloat(this.translationX, ComposeTextUtil.hashFloat(this.scaleY, ComposeTextUtil.hashFloat(this.scaleX, ComposeTextUtil.hashFloat(this.pivotY, ComposeTextUtil.hashFloat(this.pivotX, ComposeTextUtil.hashFloat(this.rotation, this.name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31));
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Each call creates a new ReadOnlyIterator, so separate iterations do not share a
        // position.
        return new ReadOnlyIterator(this);
    }
}
