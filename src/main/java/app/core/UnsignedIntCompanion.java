package app.core;

/** The companion of UnsignedInt (its ORDER). */
public final class UnsignedIntCompanion {
}
