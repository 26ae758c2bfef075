/*
 * Emits a navigation rail as a composable. NavigationRail works out which arguments changed and
 * fills in default window insets when they are not reused from a restart. It then wraps the
 * content in a remembered lambda that applies those insets and draws it inside a surface with the
 * given colors. When nothing changed it skips, and in every case it registers a restart scope that
 * can rerun it with the same arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.WeakHashMap;
import androidx.compose.ui.Modifier;

public abstract class RailComposables {
    public static final float DefaultRailPadding;

    static {
        DefaultRailPadding = 4;
        // These reads only force RailDefaults to initialize.
        float railDimension1 = RailDefaults.dimension;
        float railDimension2 = RailDefaults.dimension;
        float railDimension3 = RailDefaults.dimension;
        float railDimension4 = RailDefaults.dimension;
        float railDimension5 = RailDefaults.dimension;
    }

    public static final void NavigationRail(Modifier chainable, long containerColor, long contentColor, RailInsets windowInsets,
            ComposableLambda content, Composer composer, int changed) {
        // Each parameter owns a three-bit slot in changed, starting at bit 1. A slot holding 2, 16
        // or 128 means unchanged, and 4, 32 or 256 means changed; the code fills a slot in only
        // when the caller left it zero.
        Composer restartComposer = composer.startRestartGroup(118552648);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(chainable) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(containerColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(contentColor) ? 256 : 128;
        }
        // The slot at bits 10-12 is marked static. When the caller gave nothing for the insets
        // slot at bits 13-15, that slot is marked unchanged.
        int flags = dirty | 0xc00;
        if ((changed & 0x6000) == 0) {
            flags = dirty | 0x2c00;
        }
        if ((0x30000 & changed) == 0) {
            flags |= restartComposer.changedInstance(content) ? 131072 : 65536;
        }
        RailInsets insets;
        // The body is skipped only when every slot reads unchanged and bit 0 is clear. A changed
        // modifier puts 4 instead of 2 in its slot, so the masked value differs from 74898 and the
        // body runs.
        if ((0x12493 & flags) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            insets = windowInsets;
        } else {
            restartComposer.startDefaults();
            int resolvedFlags;
            // Bit 0 with valid defaults means a restart, so the caller's insets are kept instead
            // of being recomputed.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // Both branches clear bits 13-15, the insets slot, before the flags are passed on.
                resolvedFlags = flags & ~0xe000;
                insets = windowInsets;
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1546379058, 6, -1,
                            "androidx.compose.material3.NavigationRailDefaults.<get-windowInsets> (NavigationRail.kt:297)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2011811170, 6, -1,
                            "androidx.compose.material3.internal.<get-systemBarsForVisualComponents> (SystemBarsDefaultInsets.android.kt:23)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-282936756, 6, -1,
                            "androidx.compose.foundation.layout.<get-systemBars> (WindowInsets.android.kt:186)");
                }
                WeakHashMap insetsCache = InsetsHolder.viewCache;
                InsetsHolder holder = InsetsHolder.current(restartComposer);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Defaults to the system bar insets on the vertical and start sides.
                int sides = InsetSides.vertical | InsetSides.start;
                insets = new RailInsets(holder.systemBars, sides);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                resolvedFlags = flags & ~0xe000;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(118552648, resolvedFlags, -1,
                        "androidx.compose.material3.NavigationRail (NavigationRail.kt:118)");
            }
            ComposableLambda railContent = ComposableLambdaKt.rememberComposableLambda(-2092683357, true,
                    new RailContent(insets, content, 1), restartComposer, 54);
            // Shifting by 3 moves each slot one parameter later. containerColor's bits 4-6 land at
            // 7-9 and contentColor's bits 7-9 land at 10-12, matching their positions in the
            // surface call.
            int shiftedFlags = resolvedFlags << 3;
            // Bits 22-23 mark the content lambda static. The default mask 114 sets bits 1, 4, 5
            // and 6, so the null and zero arguments in positions 1, 4, 5 and 6 take the surface's
            // defaults.
            SurfaceLayout.surface(chainable, null, containerColor, contentColor, 0.0F, 0.0F, null, railContent, restartComposer,
                    resolvedFlags & 0xe | 0xc00000 | shiftedFlags & 0x380 | shiftedFlags & 0x1c00, 114);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Passing the resolved insets lets a restart reuse them instead of recomputing the
            // default.
            endRestartGroup.updateScope(new RailUpdateScope(chainable, containerColor, contentColor, insets, content, changed));
        }
    }
}
