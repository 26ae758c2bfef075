package app.core;

/** A payload carried by a job or a request. */
public interface Payload {
}
