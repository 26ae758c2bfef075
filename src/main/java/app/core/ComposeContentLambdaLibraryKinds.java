package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * ComposeContentLambda's other kinds, kept here verbatim. Kind 1 restarts material3's private
 * NavigationBarItemLayout (NavigationBarKt; NavigationRailItemLayout has the same private shape), as
 * SurfaceLayout.render: indicator ripple, indicator, icon, label, the always-show-label flag and the animation
 * progress. The default restarts material3's private SliderKt.SliderImpl(Modifier, SliderState, boolean,
 * MutableInteractionSource, thumb, track) as SettingsLayout.render (SettingsLayout is material3's Slider, and
 * SheetController its SliderState). Kind 0 (material3's DropdownMenuItemContent as MenuDimens.render) builds in
 * ComposeContentLambda.
 */
final class ComposeContentLambdaLibraryKinds {
    final int kind;
    final ComposeContentLambda owner;

    ComposeContentLambdaLibraryKinds(ComposeContentLambda owner) {
        this.kind = owner.kind;
        this.owner = owner;
    }

    Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ComposableLambda composableLambda = owner.content;
        switch (i) {
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposableLambda composableLambda2 = (ComposableLambda) owner.value1;
                ComposableLambda composableLambda3 = (ComposableLambda) owner.value3;
                ComposableLambda composableLambda4 = (ComposableLambda) owner.value4;
                SurfaceLayout.render(composableLambda, composableLambda2, composableLambda3, composableLambda4, owner.enabled, (NoArgFunction) owner.value2, composer2, RecomposeScopeImplKt.updateChangedFlags(owner.changed | 1));
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                SettingsLayout.render((Modifier) owner.value1, (SheetController) owner.value2, owner.enabled, (MutableInteractionSource) owner.value3, composableLambda, (ComposableLambda) owner.value4, composer3, RecomposeScopeImplKt.updateChangedFlags(owner.changed | 1));
                break;
        }
        // Every kind returns UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }
}
