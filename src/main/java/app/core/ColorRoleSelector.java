/*
 * Acts as a no-argument callback over two shared Compose states, and the kind number chosen at
 * construction decides what one call does. Kinds 1 to 5 put a ColorRole into the first state and
 * set the second to true. Kind 0 and kinds 6 and up instead clear a flag held in the first state
 * and set the second to null, except kinds 8 and 9, which null both. Each call returns vt1.a.
 */
package app.core;

import app.core.vt1;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ColorRoleSelector implements Function0 {
    public final int kind;
    public final MutableState role;
    public final MutableState visible;

    /**
     * The two states come first and the kind last; the kind never changes after construction, so
     * one instance always takes the same branch.
     */
    public ColorRoleSelector(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.role = mutableState;
        this.visible = mutableState2;
    }

    @Override
    public final Object invoke() {
        // The field names fit only kinds 1 to 5; in the other kinds the first state holds a flag
        // and the second holds something that is nulled.
        switch (this.kind) {
            case 0:
                CustomThemeBuilderScreenKt.setBooleanState(this.role, false);
                this.visible.setValue(null);
                break;
            case 1:
                // Kinds 1 to 5 share one shape: store the role, then mark the second state true.
                // For example, kind 3 stores TERTIARY and kind 5 stores SURFACE.
                ColorRole selectedRole = ColorRole.PRIMARY;
                MutableState mutableState1 = this.role;
                mutableState1.setValue(selectedRole);
                MutableState visibleState = this.visible;
                CustomThemeBuilderScreenKt.setBooleanState(visibleState, true);
                break;
            case 2:
                mutableState1 = this.role;
                selectedRole = ColorRole.SECONDARY;
                mutableState1.setValue(selectedRole);
                visibleState = this.visible;
                CustomThemeBuilderScreenKt.setBooleanState(visibleState, true);
                break;
            case 3:
                mutableState1 = this.role;
                selectedRole = ColorRole.TERTIARY;
                mutableState1.setValue(selectedRole);
                visibleState = this.visible;
                CustomThemeBuilderScreenKt.setBooleanState(visibleState, true);
                break;
            case 4:
                mutableState1 = this.role;
                selectedRole = ColorRole.BACKGROUND;
                mutableState1.setValue(selectedRole);
                visibleState = this.visible;
                CustomThemeBuilderScreenKt.setBooleanState(visibleState, true);
                break;
            case 5:
                mutableState1 = this.role;
                selectedRole = ColorRole.SURFACE;
                mutableState1.setValue(selectedRole);
                visibleState = this.visible;
                CustomThemeBuilderScreenKt.setBooleanState(visibleState, true);
                break;
            // Kinds 6 and 7 run the same steps; the flag is cleared through
            // FavoritesScreenContent.setStateValue before the second state is nulled.
            case 6:
                FavoritesScreenContent.setStateValue(this.role, false);
                this.visible.setValue(null);
                break;
            case 7:
                FavoritesScreenContent.setStateValue(this.role, false);
                this.visible.setValue(null);
                break;
            // Kinds 8 and 9 run the same steps and write null straight into both states, with no
            // flag helper.
            case 8:
                this.role.setValue(null);
                this.visible.setValue(null);
                break;
            case 9:
                this.role.setValue(null);
                this.visible.setValue(null);
                break;
            case 10:
                RecentlyWatchedUi.updateFlag(this.role, false);
                this.visible.setValue(null);
                break;
            // Kind 10 and every kind not listed above, including negative ones, clear the flag
            // through RecentlyWatchedUi.updateFlag and null the second state.
            default:
                RecentlyWatchedUi.updateFlag(this.role, false);
                this.visible.setValue(null);
                break;
        }
        return vt1.a;
    }
}
