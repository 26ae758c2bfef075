package app.core;

import app.core.AL;
import app.core.Jy0;
import app.core.WI0;
import app.core.m21;

public final class FloatFlagHolder extends Jy0 implements WI0 {
    public float amount;
    public boolean enabled;

    @Override
    public final Object m(AL density, Object obj) {
        m21 parentData;
        if (obj instanceof m21) {
            parentData = (m21) obj;
        } else {
            parentData = null;
        }
        if (parentData == null) {
            parentData = new m21();
        }
        parentData.a_3 = this.amount;
        parentData.b = this.enabled;
        return parentData;
    }
}
