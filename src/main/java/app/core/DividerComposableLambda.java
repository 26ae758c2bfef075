package app.core;

import app.core.A20;
import app.core.D20;
import app.core.Ky0;
import app.core.ag0;
import app.core.cV0;
import app.core.vt1;
import app.core.z20;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DividerComposableLambda extends ag0 implements D20 {
    public final z20 action;
    public final long primaryColor;
    public final A20 content;
    public final int flags;
    public final long secondaryColor;
    public final int count;
    public final Ky0 modifier;
    public final float elevation;

    public DividerComposableLambda(z20 action, Ky0 modifier, long j, long j2, int i, float f, A20 content, int i2) {
        super(2);
        this.action = action;
        this.modifier = modifier;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.count = i;
        this.elevation = f;
        this.content = content;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Restart lambda that replays cV0.b with the captured arguments. The incoming int is
        // ignored, and the low bit is forced into the captured flags before they are updated.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        z20 action = this.action;
        Ky0 modifier = this.modifier;
        cV0.b(action, modifier, this.primaryColor, this.secondaryColor, this.count, this.elevation, this.content, composer, updatedFlags);
        return vt1.a;
    }
}
