package app.core;

/**
 * The two colour roles ColorRoles names.
 */
public enum RoleValue {
    DEFAULT_VALUE,
    ALTERNATE_VALUE
}
