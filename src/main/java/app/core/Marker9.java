package app.core;

/** Empty marker interface. */
public interface Marker9 {}
