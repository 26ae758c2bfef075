package app.core;

import androidx.compose.ui.layout.HorizontalAlignmentLine;

/** The text baselines a measured child reports, as fields. */
public final class AlignmentLineKt {
    public static final HorizontalAlignmentLine FirstBaseline = androidx.compose.ui.layout.AlignmentLineKt.getFirstBaseline();
    public static final HorizontalAlignmentLine LastBaseline = androidx.compose.ui.layout.AlignmentLineKt.getLastBaseline();

    private AlignmentLineKt() {
    }
}
