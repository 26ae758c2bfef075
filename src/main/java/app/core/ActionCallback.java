/*
 * Runs one of several small actions picked by kind, each on the held MutableState and the held
 * callback, and always returns Unit. In every branch the state is updated or read before the
 * callback runs. A callback that reads the same state therefore sees the new value. Kinds 0 and 1
 * do the same thing, as do kinds 7, 8 and every value outside 0 to 8.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class ActionCallback implements Function0 {
    public final int kind;
    public final Function0 $onDeleteAll;
    public final MutableState $showDeleteAllConfirm$delegate;

    /**
     * kind is stored as given and only chooses the switch branch in invoke. The callback and the
     * state are kept as passed, and one pair serves every branch.
     */
    public ActionCallback(Function0 onDeleteAll, MutableState showDeleteAllConfirm, int kind) {
        this.kind = kind;
        this.$onDeleteAll = onDeleteAll;
        this.$showDeleteAllConfirm$delegate = showDeleteAllConfirm;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        int i = this.kind;
        Unit unit2 = Unit.INSTANCE;
        Function0 function0 = this.$onDeleteAll;
        MutableState mutableState = this.$showDeleteAllConfirm$delegate;
        switch (i) {
            case 0:
                // The helper is passed false before the callback runs, so the callback runs after
                // that state change.
                DownloadsScreenKt.MovieDetailScreen$lambda$9(mutableState, false);
                function0.invoke();
                unit = unit2;
                break;
            case 1:
                DownloadsScreenKt.MovieDetailScreen$lambda$9(mutableState, false);
                function0.invoke();
                unit = unit2;
                break;
            case 2:
                // Here the state must hold a Number. The callback runs only when its float value
                // is strictly above 150: 150.0 does nothing, while 150.5 calls it.
                if (((Number) mutableState.getValue()).floatValue() > 150.0f) {
                    function0.invoke();
                }
                unit = unit2;
                break;
            case 3:
                // The Boolean state is set to false before the callback, not after.
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                unit = unit2;
                break;
            case 4:
                // The callback fires only when the helper reports false for this state. A true
                // result skips it, but Unit is still returned.
                if (!ParentalControlScreenKt.showPinDialog$lambda$1(mutableState)) {
                    function0.invoke();
                }
                unit = unit2;
                break;
            case 5:
                if (!PlayerComposables.isFlagSet(mutableState)) {
                    function0.invoke();
                }
                unit = unit2;
                break;
            case 6:
                // Here the state holds a Job or null. A held job is cancelled with no cause and
                // then the callback runs. A null value skips straight to the callback.
                Job job = (Job) mutableState.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                function0.invoke();
                unit = unit2;
                break;
            case 7:
                SettingsScreenKt.ChangeParentalPinDialog$lambda$1$lambda$0$lambda$2(mutableState, false);
                function0.invoke();
                unit = unit2;
                break;
            case 8:
                SettingsScreenKt.ChangeParentalPinDialog$lambda$1$lambda$0$lambda$2(mutableState, false);
                function0.invoke();
                unit = unit2;
                break;
            default:
                SettingsScreenKt.ChangeParentalPinDialog$lambda$1$lambda$0$lambda$2(mutableState, false);
                function0.invoke();
                unit = unit2;
                break;
        }
        return unit;
    }
}
