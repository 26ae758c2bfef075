/*
 * Holds shared Compose Saver objects, each built once at class load from a save function and a
 * restore function. Those functions come from a few dispatch classes whose constructor integer
 * picks the behaviour, so each pair of numbers decides what a saver stores and rebuilds. Three
 * entries are NullableSaver instances rather than plain Savers, and saveIfNonNull helps save a
 * value that may be null.
 */
package app.core;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SaverRegistry {
    /**
     * Each field pairs a SaveRestoreDispatch selector for saving with a SwitchFunction or
     * SaverRestoreFunctions selector for restoring; changing a number changes only that one saver.
     */
    public static final Saver textFieldSaver = SaverKt.Saver(new SaveRestoreDispatch(9), new SwitchFunction(22));
    public static final Saver lazyListSaver = SaverKt.Saver(new SaveRestoreDispatch(16), new SaverRestoreFunctions(4));
    public static final Saver pagerStateSaver = SaverKt.Saver(new SaveRestoreDispatch(24), new SaverRestoreFunctions(7));
    public static final Saver scrollStateSaver = SaverKt.Saver(new SaveRestoreDispatch(26), new SaverRestoreFunctions(8));
    public static final Saver drawerStateSaver = SaverKt.Saver(new SaveRestoreDispatch(27), new SaverRestoreFunctions(9));
    public static final Saver sheetStateSaver = SaverKt.Saver(new SaveRestoreDispatch(14), new SaverRestoreFunctions(1));
    public static final Saver tabStateSaver = SaverKt.Saver(new SaveRestoreDispatch(25), new SaverRestoreFunctions(10));
    public static final Saver dialogStateSaver = SaverKt.Saver(new SaveRestoreDispatch(28), new SaverRestoreFunctions(11));
    public static final Saver menuStateSaver = SaverKt.Saver(new SaveRestoreDispatch(29), new SaverRestoreFunctions(12));
    /**
     * The only plain Saver here whose save side comes from SaverDispatcher instead of
     * SaveRestoreDispatch.
     */
    public static final Saver rememberSaveableSaver = SaverKt.Saver(new SaverDispatcher(0), new SwitchFunction(21));
    public static final Saver textRangeSaver = SaverKt.Saver(new SaveRestoreDispatch(10), new SwitchFunction(23));
    public static final Saver offsetSaver = SaverKt.Saver(new SaveRestoreDispatch(11), new SwitchFunction(24));
    public static final Saver sizeSaver = SaverKt.Saver(new SaveRestoreDispatch(12), new SwitchFunction(25));
    public static final Saver rectSaver = SaverKt.Saver(new SaveRestoreDispatch(13), new SwitchFunction(26));
    public static final Saver colorSaver = SaverKt.Saver(new SaveRestoreDispatch(15), new SwitchFunction(27));
    public static final Saver dpSaver = SaverKt.Saver(new SaveRestoreDispatch(17), new SwitchFunction(28));
    public static final Saver insetsSaver = SaverKt.Saver(new SaveRestoreDispatch(18), new SwitchFunction(29));

    /**
     * These six fields are assigned in the static block below, which runs after all the inline
     * initializers above it.
     */
    public static final NullableSaver defaultSpecsHolder;

    public static final NullableSaver fallbackSpecs;

    public static final NullableSaver emptySpecs;
    public static final Saver boundsSaver;
    public static final Saver pointSaver;
    public static final Saver valueSaver;

    static {
        // Unlike the others, this pair reuses shared lambda instances from SharedLambdas and
        // InstanceLambdas instead of building new selector objects.
        Function2 defaultSpecsInner = SharedLambdas.saveInstance;
        Function1 defaultSpecsConverter = InstanceLambdas.restoreInstance;
        defaultSpecsHolder = new NullableSaver(defaultSpecsInner, defaultSpecsConverter);

        SaveRestoreDispatch fallbackConfig = new SaveRestoreDispatch(19);
        SaverRestoreFunctions fallbackRestore = new SaverRestoreFunctions(0);
        fallbackSpecs = new NullableSaver(fallbackConfig, fallbackRestore);

        SaveRestoreDispatch emptyConfig = new SaveRestoreDispatch(20);
        SaverRestoreFunctions emptyRestore = new SaverRestoreFunctions(2);
        emptySpecs = new NullableSaver(emptyConfig, emptyRestore);

        boundsSaver = SaverKt.Saver(new SaveRestoreDispatch(21), new SaverRestoreFunctions(3));

        pointSaver = SaverKt.Saver(new SaveRestoreDispatch(22), new SaverRestoreFunctions(5));

        valueSaver = SaverKt.Saver(new SaveRestoreDispatch(23), new SaverRestoreFunctions(6));
    }

    /**
     * Returns what saver.save produces for a non-null value. A null value skips save entirely and
     * gives Boolean.FALSE, and so does a null save result, so callers can't tell those two cases
     * apart.
     */
    public static final Object saveIfNonNull(Object value, Saver saver, SaverScope scope) {
        Object saved;
        if (value != null && (saved = saver.save(scope, value)) != null) return saved;

        return Boolean.FALSE;
    }
}
