package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.D20;
import app.core.Hy0;
import app.core.Lm1;
import app.core.YR;
import app.core.kc0;
import app.core.vt1;

public final class ContentSectionLambda implements D20 {
    public final AnnotatedText header;
    public final Hy0 modifier;
    public final Lm1 items;
    public final LayoutCallback callbacks;
    public final int columns;
    public final boolean enabled;
    public final int pageIndex;
    public final int count;
    public final YR style;
    public final int changed;

    public ContentSectionLambda(AnnotatedText annotatedText, Hy0 modifier, Lm1 items, LayoutCallback callbacks, int columns, boolean enabled, int pageIndex, int count, YR style, int changed) {
        this.header = annotatedText;
        this.modifier = modifier;
        this.items = items;
        this.callbacks = callbacks;
        this.columns = columns;
        this.enabled = enabled;
        this.pageIndex = pageIndex;
        this.count = count;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        YR style = this.style;
        AnnotatedText annotatedText = this.header;
        Hy0 modifier = this.modifier;
        Lm1 items = this.items;
        LayoutCallback callbacks = this.callbacks;
        int columns = this.columns;
        boolean enabled = this.enabled;
        int pageIndex = this.pageIndex;
        int count = this.count;
        kc0.b(annotatedText, modifier, items, callbacks, columns, enabled, pageIndex, count, style, composer, updateChangedFlags);
        return vt1.a;
    }

}
