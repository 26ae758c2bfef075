package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

/**
 * ComposableLambdas2's kind 0 (cursorHandleModifier, foundation's drawCursorHandle), moved here verbatim and left out of
 * the build: its drawer is the private drawWithCache block of foundation's AndroidCursorHandle, drawn through foundation's
 * internal createHandleImage. No constant the app uses has index 0.
 */
final class ComposableLambdas2LibraryKinds {
    private ComposableLambdas2LibraryKinds() {
    }

    static Object invoke(int index, Object p0, Object p1, Object p2) {
        Modifier emptyModifier = Modifier.Companion;
        switch (index) {
            case 0: {
                Modifier modifier = (Modifier) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // Must pair with the endReplaceGroup below. The trace start and end between them
                // must also stay paired on every path.
                composer.startReplaceGroup(-2126899193);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2126899193, changed, -1,
                            "androidx.compose.foundation.text.drawCursorHandle.<anonymous> (AndroidCursorHandle.android.kt:87)");
                }
                // Reading the color through consume subscribes this composition to
                // SelectionColorsLocal, so a newly provided value recomposes this block.
                long handleColor = ((SelectionColorSet) composer.consume(SelectionColorsLocal.LOCAL)).handleColor;
                // The drawer is cached per handle color. A new color builds a new drawer; the same
                // color reuses the cached one.
                boolean colorChanged = composer.changed(handleColor);
                Object remembered = composer.rememberedValue();
                if (colorChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new CursorHandleDrawer(handleColor, 0);
                    composer.updateRememberedValue(remembered);
                }
                // The incoming modifier comes first in the chain and the cached drawing modifier
                // is appended after it.
                Modifier result = modifier.then(androidx.compose.ui.draw.a_2.b(emptyModifier, (CacheDrawBlock) remembered));
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return result;
            }
            default:
                return null;
        }
    }
}
