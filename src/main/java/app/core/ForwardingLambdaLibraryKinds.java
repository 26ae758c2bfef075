/*
 * Runs the ForwardingLambda kinds that call into library code, choosing a case by the kind number
 * copied from the owner and casting the single argument and the owner's target to the types that
 * case expects. The navigation case resolves a back-stack entry's destination through the target
 * graph holder, and the window case changes the window's insets and returns a disposable handle.
 * The serializer and recomposer cases hand both values to a library static, and any other kind
 * throws.
 */
package app.core;

import androidx.compose.ui.geometry.Rect;
import androidx.navigation.NavBackStackEntry;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import com.dramerix.iptvverse.data.local.StoredRecentChannel;



import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * ForwardingLambda's other kinds, kept here verbatim. Library lambdas: Recomposer.g (16: effectJob$lambda$10$lambda$9,
 * over Recomposer's private stateLock), kotlinx-serialization's ObjectSerializer.a (7) and PolymorphicSerializer.b (14)
 * (private descriptor lambdas reading each serializer's private _annotations), navigation's private
 * Navigator.navigate$lambda$1 (6), the window insets effect (10: WindowInsetsControllerCompat's private mImpl, and an
 * applyBehavior() no member of its Impl matches). 0, 2-5, 8, 9, 13, 15, 17-28 and the default build in
 * ForwardingLambda; 7 and 14 also build there, through each serializer's public descriptor annotations. Nothing creates any of them.
 */
final class ForwardingLambdaLibraryKinds {
    final int kind;
    final Object target;

    /**
     * Kind and target are copied once, so later changes to the owner's fields do not reach this
     * instance.
     */
    ForwardingLambdaLibraryKinds(ForwardingLambda owner) {
        this.kind = owner.kind;
        this.target = owner.target;
    }

    /**
     * The argument must have the type its case casts to; a mismatch throws ClassCastException
     * before any work is done.
     */
    Object invoke(Object arg) {
        switch (this.kind) {
            case 6:
                NavBackStackEntry navBackEntry = (NavBackStackEntry) arg;
                Intrinsics.checkNotNullParameter(navBackEntry, "backStackEntry");
                NavDestination navDestination = navBackEntry.getDestination();
                if (navDestination == null) {
                    navDestination = null;
                }
                if (navDestination != null) {
                    SavedStateHolder savedState = navBackEntry.savedState;
                    savedState.getState();
                    NavGraphHolder navGraphHolder = (NavGraphHolder) this.target;
                    // A destination the graph holder cannot find yields null, and one equal to the
                    // entry's own destination returns the entry unchanged; otherwise the navigator
                    // navigates to the found destination with a copy carrying the entry's saved
                    // state.
                    NavDestination find = navGraphHolder.find(navDestination);
                    if (find == null) {
                        return null;
                    }
                    if (find.equals(navDestination)) {
                        return navBackEntry;
                    }
                    return navGraphHolder.getNavigator().navigate(find, find.copyWith(savedState.getState()));
                }
                // An entry without a destination also yields null.
                return null;
            case 7:
                return ObjectSerializer.a((ObjectSerializer) this.target, (ClassSerialDescriptorBuilder) arg);
            case 10:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                Window window = (Window) this.target;
                View decorView = window.getDecorView();
                InsetsController insetsController = new InsetsController(window, decorView);
                InsetsControllerImpl impl = insetsController.impl;
                impl.hide(519);
                impl.applyBehavior();
                return new DisposableHandle2(insetsController, 12);
            case 14:
                return PolymorphicSerializer.b((PolymorphicSerializer) this.target, (ClassSerialDescriptorBuilder) arg);
            case 16:
                // Here the argument is the Throwable handed to the recomposer's lambda.
                return Recomposer.g((Recomposer) this.target, (Throwable) arg);
            default:
                // A kind with no case here, for example 0 or 2, ends up at this line, and the
                // message names that kind.
                throw new IllegalArgumentException("ForwardingLambda kind " + this.kind);
        }
    }
}
