package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * ComposableContentLambda's kind 0, moved aside verbatim: compose-foundation's own context-menu item
 * (ContextMenuScope.item), drawn through foundation's internal ContextMenuItem with its internal ContextMenuColors
 * (MenuItemUi.item, MenuColors here); it stays out of the build, and no ComposableContentLambda the app creates has
 * this kind.
 */
final class ComposableContentLambdaLibraryKinds {
    final int variant;
    final Object first;
    final Object second;
    final Object third;

    ComposableContentLambdaLibraryKinds(ComposableContentLambda owner) {
        this.variant = owner.variant;
        this.first = owner.first;
        this.second = owner.second;
        this.third = owner.third;
    }

    Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is the change-bit mask passed by the composer.
        int iIntValue = ((Number) obj3).intValue();
        switch (this.variant) {
            case 0:
                MenuColors colors = (MenuColors) obj;
                Composer composer = (Composer) obj2;
                // When the bits under mask 6 carry no state for colors, the composer is asked
                // directly: 4 means changed, 2 means unchanged.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.changed(colors) ? 4 : 2;
                }
                // Masking with 19 and comparing with 18 tests for "colors unchanged with bit 16
                // set and bit 0 clear". For example, 18 lets the composer skip, while 20 (changed)
                // gives 20 & 19 = 16 and runs the body.
                if (composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
                    // Every traceEventStart is guarded by the same check as its traceEventEnd, so
                    // the two stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(424163756, iIntValue, -1, "androidx.compose.foundation.contextmenu.ContextMenuScope.item.<anonymous> (ContextMenuUi.android.kt:290)");
                    }
                    String str = (String) ((Function2) this.first).invoke(composer, 0);
                    // A blank label goes to ErrorHelper.fail before MenuItemUi.item is called.
                    if (StringUtils.isBlank(str)) {
                        ErrorHelper.fail("Label must not be blank");
                    }
                    // Shifts the change bits under mask 14 up six places into mask 896. For
                    // example, changed (4) becomes 256.
                    MenuItemUi.item(str, colors, BaseModifier.INSTANCE, (Function3) this.second, (NoArgFunction) this.third, composer, (iIntValue << 6) & 896);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipped, the output from the previous pass is kept.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                throw new IllegalArgumentException("ComposableContentLambda kind " + this.variant);
        }
    }
}
