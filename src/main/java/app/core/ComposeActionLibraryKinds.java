package app.core;

import app.core.vt1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * ComposeAction's library kind, moved aside verbatim: 3 restarts compose-runtime's LaunchedEffect through its private
 * EffectsKt.a (LaunchedEffect$lambda$4 in runtime 1.9.0). It stays out of the build; kind 3 runs in ComposeAction through
 * the public LaunchedEffect(block, composer, changed) that the lambda calls.
 */
final class ComposeActionLibraryKinds implements Function2 {
    public final int type;
    public final Object target;
    public final int changedFlags;

    ComposeActionLibraryKinds(Object target, int changedFlags, int type) {
        this.type = type;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (type) {
            case 3:
            {
                // Unlike the other cases, the incoming changed value is passed on and the call's
                // own result is returned.
                int intValue = changed;
                return EffectsKt.a((Function2) target, changedFlags, composer, intValue);
            }
            default:
                throw new IllegalArgumentException("ComposeActionLibraryKinds kind " + type);
        }
    }
}
