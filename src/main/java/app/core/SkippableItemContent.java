/*
 * Composable body for one lazy-layout item: it composes the item at the captured index and key
 * through the LazyLayoutItemProvider, or skips the whole group when the composer allows it.
 */
package app.core;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import app.core.vt1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

public final class SkippableItemContent implements Function2 {
    public final LazyLayoutItemProvider content;
    public final int itemIndex;
    public final Object itemKey;

    public SkippableItemContent(int i, LazyLayoutItemProvider lh0, Object obj) {
        this.content = lh0;
        this.itemIndex = i;
        this.itemKey = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        int i2 = i & 1;
        // The low two bits of the changed flags equal 2 only when the parent reports nothing
        // changed; shouldExecute then decides, and a skipped call must end with skipToGroupEnd.
        if (composer.shouldExecute((i & 3) != 2, i2)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(980966366, i, -1, "androidx.compose.foundation.lazy.layout.SkippableItem.<anonymous> (LazyLayoutItemContentFactory.kt:126)");
            }
            this.content.Item(this.itemIndex, this.itemKey, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return vt1.a;
    }
}
