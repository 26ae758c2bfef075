/*
 * Holds two static aliases for RoleValue's DEFAULT_VALUE and ALTERNATE_VALUE constants.
 */
package app.core;

public abstract class ColorRoles {
    public static final RoleValue defaultRole = RoleValue.DEFAULT_VALUE;
    public static final RoleValue alternateRole = RoleValue.ALTERNATE_VALUE;
}
