package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each constructor fixes kind (the first sets 2, the second 0, the third 1). The shared value
 * fields hold different types per kind, and invoke casts them back by kind, so a value put in the
 * wrong slot fails with ClassCastException.
 */
public final class ComposeContentLambda extends LambdaBase implements TwoArgFunction {
    // Selects which composable the stored arguments are passed to.
    public final int kind;
    public final Object value1;
    public final Object value2;
    public final boolean enabled;
    public final Object value3;
    public final ComposableLambda content;
    public final Object value4;
    public final int changed;

    public ComposeContentLambda(Chainable chainable, SheetController sheetController, boolean enabled, ChipState chipState, ComposableLambda composableLambda, ComposableLambda composableLambda2, int changed) {
        // Arity 2, matching invoke's Composer and Number arguments.
        super(2);
        this.kind = 2;
        this.value1 = chainable;
        this.value2 = sheetController;
        this.enabled = enabled;
        this.value3 = chipState;
        this.content = composableLambda;
        this.value4 = composableLambda2;
        this.changed = changed;
    }

    public ComposeContentLambda(ComposableLambda composableLambda, NoArgFunction function0, Chainable chainable, boolean enabled, MenuState menuState, ButtonDefaults2 buttonDefaults2, int changed) {
        super(2);
        this.kind = 0;
        this.content = composableLambda;
        this.value2 = function0;
        this.value1 = chainable;
        this.enabled = enabled;
        this.value3 = menuState;
        this.value4 = buttonDefaults2;
        this.changed = changed;
    }

    public ComposeContentLambda(ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, ComposableLambda composableLambda4, boolean enabled, NoArgFunction function0, int changed) {
        super(2);
        this.kind = 1;
        this.content = composableLambda;
        this.value1 = composableLambda2;
        this.value3 = composableLambda3;
        this.value4 = composableLambda4;
        this.enabled = enabled;
        this.value2 = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ComposableLambda composableLambda = this.content;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                MenuState menuState = (MenuState) this.value3;
                // The lowest bit is set before updating the flags. For example, changed 4 becomes
                // 5, and 5 stays 5.
                MenuDimens.render(composableLambda, (NoArgFunction) this.value2, (Chainable) this.value1, this.enabled, menuState, (ButtonDefaults2) this.value4, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposableLambda composableLambda2 = (ComposableLambda) this.value1;
                ComposableLambda composableLambda3 = (ComposableLambda) this.value3;
                ComposableLambda composableLambda4 = (ComposableLambda) this.value4;
                SurfaceLayout.render(composableLambda, composableLambda2, composableLambda3, composableLambda4, this.enabled, (NoArgFunction) this.value2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                SettingsLayout.render((Chainable) this.value1, (SheetController) this.value2, this.enabled, (ChipState) this.value3, composableLambda, (ComposableLambda) this.value4, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        // Every kind returns UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }
}
