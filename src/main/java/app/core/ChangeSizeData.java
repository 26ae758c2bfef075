/*
 * Immutable value describing a size change: an alignment, a size function and a finite animation
 * spec. Equality, hash and text form also include a clip setting, which is always true because no
 * clip field is stored.
 */
package app.core;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

public final class ChangeSizeData {
    public final Alignment alignment;
    public final Function1 size;
    public final FiniteAnimationSpec animationSpec;

    public ChangeSizeData(Alignment alignment, Function1 function1, FiniteAnimationSpec animationSpec) {
        this.alignment = alignment;
        this.size = function1;
        this.animationSpec = animationSpec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ChangeSizeData) {
            ChangeSizeData changeSizeData = (ChangeSizeData) obj;
            // animationSpec is compared with its own equals, so it must be non-null on the
            // receiver.
            return ComposeHelpers.isEqual(this.alignment, changeSizeData.alignment) && ComposeHelpers.isEqual(this.size, changeSizeData.size) && this.animationSpec.equals(changeSizeData.animationSpec);
        }
        return false;
    }

    public final int hashCode() {
        // Computes ((alignment * 31 + size) * 31 + spec) * 31 + 1231, where 1231 is
        // Boolean.hashCode(true); if all three component hashes were 0, the result would be 1231.
        return Boolean.hashCode(true) + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        Alignment alignment = this.alignment;
        Function1 function1 = this.size;
        FiniteAnimationSpec animationSpec = this.animationSpec;
        // Produces text such as ChangeSize(alignment=A, size=F, animationSpec=S, clip=true).
        StringBuilder sb = new StringBuilder("ChangeSize(alignment=");
        sb.append(alignment);
        sb.append(", size=");
        sb.append(function1);
        sb.append(", animationSpec=");
        sb.append(animationSpec);
        sb.append(", clip=");
        sb.append(true);
        sb.append(")");
        return sb.toString();
    }
}
