/*
 * Holds an immutable set of window flags. enabled, focusable and wrap come from the caller, while
 * the secure-flag policy is always Inherit, visible is always true and tag is always empty.
 */
package app.core;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class ModifierFlags {
    public final boolean enabled;
    public final boolean focusable;
    public final SecureFlagPolicy mode;
    public final boolean visible;
    public final String tag;
    public final boolean wrap;

    // Bits 0, 1 and 2 select enabled, focusable and wrap.
    public ModifierFlags(int i) {
        // For example, 5 (binary 101) gives enabled true, focusable false and wrap true, and
        // higher bits are ignored.
        this((i & 1) != 0, (i & 2) != 0, (i & 4) != 0);
    }

    public ModifierFlags(boolean enabled, boolean focusable, boolean wrap) {
        SecureFlagPolicy policy = SecureFlagPolicy.Inherit;
        this.enabled = enabled;
        this.focusable = focusable;
        this.mode = policy;
        this.wrap = wrap;
        this.visible = true;
        this.tag = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ModifierFlags) {
            ModifierFlags modifierFlags = (ModifierFlags) obj;
            // tag is left out of the comparison, which changes nothing because both constructors
            // set it to an empty string.
            if (this.enabled == modifierFlags.enabled && this.focusable == modifierFlags.focusable && this.mode == modifierFlags.mode && this.wrap == modifierFlags.wrap && this.visible == modifierFlags.visible) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines exactly the five fields that equals compares, so objects that are equal also
        // hash equally.
        return Boolean.hashCode(this.visible) + MiscUtils.hashBoolean((this.mode.hashCode() + MiscUtils.hashBoolean(Boolean.hashCode(this.enabled) * 31, 31, this.focusable)) * 31, 31, this.wrap);
    }
}
