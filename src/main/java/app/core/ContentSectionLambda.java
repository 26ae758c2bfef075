/*
 * Keeps every argument of one text section call so Compose can run it again. When invoked with a
 * Composer, it calls ComposeBridges.basicText with the captured annotated text, modifier, style,
 * callback, counts, flag and map. The flags it passes are derived from the captured changed value
 * rather than from the incoming argument.
 */
package app.core;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.vt1;
import androidx.compose.ui.Modifier;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ContentSectionLambda implements Function2 {
    public final AnnotatedString header;
    public final Modifier modifier;
    public final TextStyle items;
    public final Function1 callbacks;
    public final int columns;
    public final boolean enabled;
    public final int pageIndex;
    public final int count;
    public final Map style;
    public final int changed;

    public ContentSectionLambda(AnnotatedString annotatedText, Modifier modifier, TextStyle items, Function1 callbacks, int columns, boolean enabled, int pageIndex, int count, Map style, int changed) {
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
        // Bit 0 of the captured flags is forced on before updateChangedFlags. For example, changed
        // 6 becomes 7 before the update.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Map style = this.style;
        AnnotatedString annotatedText = this.header;
        Modifier modifier = this.modifier;
        TextStyle items = this.items;
        Function1 callbacks = this.callbacks;
        int columns = this.columns;
        boolean enabled = this.enabled;
        int pageIndex = this.pageIndex;
        int count = this.count;
        // The arguments follow basicText's parameter order, with the Composer and the updated
        // flags last.
        ComposeBridges.basicText(annotatedText, modifier, items, callbacks, columns, enabled, pageIndex, count, style, composer, updateChangedFlags);
        return vt1.a;
    }

}
