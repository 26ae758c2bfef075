package app.core;

/** What a WrapperBase delegates to. */
public interface DelegateTarget {
}
