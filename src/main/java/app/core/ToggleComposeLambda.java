/*
 * Keeps the arguments of one LoginComposables.loginStatusOverlay call so Compose can run it again.
 * When invoked with a Composer, it calls the overlay with the captured values and flags derived
 * from the captured changed value.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.vt1;
import kotlin.jvm.functions.Function2;

public final class ToggleComposeLambda implements Function2 {
    public final boolean expanded;
    public final boolean selected;
    /**
     * Holds the ProviderType, which is passed third to the overlay.
     */
    public final ProviderType model;
    /**
     * Holds the PlaylistEntry, which is passed fourth to the overlay.
     */
    public final PlaylistEntry colors;
    public final boolean enabled;
    public final int changed;

    public ToggleComposeLambda(boolean expanded, boolean selected, ProviderType providerType, PlaylistEntry playlistEntry, boolean enabled, int changed) {
        this.expanded = expanded;
        this.selected = selected;
        this.model = providerType;
        this.colors = playlistEntry;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on before updateChangedFlags. For example, changed 4 becomes 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean expanded = this.expanded;
        boolean selected = this.selected;
        boolean enabled = this.enabled;
        ProviderType providerType = this.model;
        PlaylistEntry playlistEntry = this.colors;
        // enabled is passed after the provider type and entry, not in its declaration position
        // among the booleans.
        LoginComposables.loginStatusOverlay(expanded, selected, providerType, playlistEntry, enabled, composer, updateChangedFlags);
        return vt1.a;
    }
}
