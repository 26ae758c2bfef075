package app.core;

public interface ServiceMessage extends FloatValue {
    /** The value this provider supplies (ContextProvider2: a package name or the event store). */
    Object get();
}
