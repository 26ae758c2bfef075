/*
 * Compose modifier node that hands a Row or Column its weight and fill settings: modifyParentData
 * reuses incoming RowColumnParentData, or makes new data when the incoming object is null or of
 * another type, then overwrites weight and fill.
 */
package app.core;

import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class FloatFlagHolder extends Modifier.Node implements ParentDataModifierNode {
    public float amount;
    public boolean enabled;

    @Override
    public final Object modifyParentData(Density density, Object obj) {
        RowColumnParentData parentData;
        if (obj instanceof RowColumnParentData) {
            parentData = (RowColumnParentData) obj;
        } else {
            parentData = null;
        }
        if (parentData == null) {
            parentData = new RowColumnParentData();
        }
        parentData.setWeight(this.amount);
        parentData.setFill(this.enabled);
        return parentData;
    }
}
