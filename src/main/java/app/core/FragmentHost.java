/*
 * Subclass of FragmentManager with no members of its own, so it behaves as the base class.
 */
package app.core;

public final class FragmentHost extends androidx.fragment.app.FragmentManager {}
