package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

/** The first steps of a Row node just started: its measure policy and composition locals. */
public final class RowHelpers {
    private RowHelpers() {
    }

    public static Composer setUpRow(Composer composer, MeasurePolicy measurePolicy, NodeSetter setMeasurePolicy,
            CompositionLocalMap localMap, NodeSetter setLocals) {
        Composer rowComposer = Updater.constructor_impl(composer);
        Updater.set_impl_2(rowComposer, measurePolicy, setMeasurePolicy);
        Updater.set_impl_2(rowComposer, localMap, setLocals);
        return rowComposer;
    }
}
