package app.core;

/** A message value (ServiceMessage, the values ConfigHolder holds). */
public interface FloatValue {
}
