/*
 * Holds the arguments of one PlaylistGridItemCard call so Compose can rerun it during
 * recomposition. invoke passes the saved playlist, flags and click callbacks back in, together
 * with the Composer it receives.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRestartLambda implements Function2 {
    public final boolean $canEdit;
    public final int $changed;
    public final boolean $isFavorite;
    public final boolean $isLocked;
    public final boolean $isSelected;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final PlaylistItem $playlist;

    public ComposeRestartLambda(PlaylistItem playlist, boolean z, Function0 function0, Function0 function02, boolean z2, boolean z3, int i) {
        this.$playlist = playlist;
        this.$isSelected = z;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.$isFavorite = z2;
        this.$canEdit = z3;
        this.$changed = i;
        this.$isLocked = false;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the force bit, so the card recomposes instead of being skipped.
        MainScreenKt.PlaylistGridItemCard(this.$playlist, this.$isSelected, this.$onClick, this.$onLongClick, this.$isFavorite, this.$canEdit, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
