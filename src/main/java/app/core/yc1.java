package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/* Summary: Static helpers merged under one short name: the node-building steps of a compose layout
 * (store the composite key hash, set policy and locals, close the group and node), string
 * concatenation, and the throwable a handler message carries. */
public final class yc1 {
    private yc1() {
    }

    /* Stores the composite key hash and hands it to the node's setter. */
    public static void s(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /* Sets the measure policy and the composition locals on the node being built. */
    public static Composer e(Composer composer, Object measurePolicy, Function2 policySetter, Object locals, Function2 localsSetter) {
        Composer updater = Updater.constructor_impl(composer);
        Updater.set_impl_2(updater, measurePolicy, policySetter);
        Updater.set_impl_2(updater, locals, localsSetter);
        return updater;
    }

    /* Closes the replace group and the node, and tells whether a trace is in progress. */
    public static boolean A(Composer composer) {
        composer.endReplaceGroup();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    public static String k(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }

    /* The throwable carried by a message, ready to be thrown. */
    public static RuntimeException h(Object cause) {
        return cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException((Throwable) cause);
    }
}
